/*
 * Holds three string keys for the state of a question indicator; each value equals its field name,
 * so a stored state reads the same as the constant that set it.
 */
package com.mobile.shannon.pax.entity.exam;

public final class QuestionIndicatorInfoKt {

    /**
     * 未答状态
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String QUESTION_INDICATOR_UNFINISHED = "QUESTION_INDICATOR_UNFINISHED";

    /**
     * 回答正确状态
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String QUESTION_INDICATOR_RIGHT = "QUESTION_INDICATOR_RIGHT";

    /**
     * 回答错误状态
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String QUESTION_INDICATOR_ERROR = "QUESTION_INDICATOR_ERROR";
}
