/*
 * Holds the answer of getGoodsComments inside a BaseResult: a list of keyword tags and a list of
 * comments, each entry a nested static class that Gson fills by field name. Lists absent from the
 * answer stay null, so callers check before iterating.
 */
package com.dtk.lib_base.entity;

import java.util.List;

/** A goods' comments with the keyword tags drawn from them. */
public class GoodsDCommentsResponse {

    private List<Keyword> keywords;
    private List<Comment> comments;

    public List<Keyword> getKeywords() {
        return keywords;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public static class Keyword {
        private String word;
        /**
         * Gson leaves count at 0 when the answer omits it.
         */
        private int count;

        public String getWord() {
            return word;
        }

        public int getCount() {
            return count;
        }
    }

    public static class Comment {
        private String userNick;
        private String content;
        /**
         * The date stays text and is never parsed here.
         */
        private String date;

        public String getUserNick() {
            return userNick;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }
    }
}
