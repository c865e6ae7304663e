/*
 * Holder idiom: the JVM creates INSTANCE exactly once, when getInstance first touches this class.
 */
package com.app.letter.util;

class LetterSplitUtil$InstanceHolder {
    private static final VCallManager INSTANCE = new VCallManager();

    private LetterSplitUtil$InstanceHolder() {
    }

    public static VCallManager getInstance() {
        return INSTANCE;
    }
}
