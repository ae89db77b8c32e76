/*
 * Names the extra key under which screens hand a bean to each other; the class has no instances.
 */
package com.dtk.lib_base;

/** Keys of the extras and arguments that screens hand each other. */
public final class IntentKeys {

    public static final String INTENT_BEAN = "intent_bean";

    private IntentKeys() {
    }
}
