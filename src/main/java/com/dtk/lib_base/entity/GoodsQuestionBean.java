/*
 * getGoodsQuestions returns a list of these, filled by Gson with no setters. answer holds a single
 * answer text while answerCount is a separate total.
 */
package com.dtk.lib_base.entity;

/** A buyer's question on a goods and the first answer to it. */
public class GoodsQuestionBean {

    private String question;
    private String answer;
    /**
     * Stays 0 when the answer omits it.
     */
    private int answerCount;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public int getAnswerCount() {
        return answerCount;
    }
}
