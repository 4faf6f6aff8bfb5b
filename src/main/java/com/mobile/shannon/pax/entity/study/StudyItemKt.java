/*
 * Holds seven string keys prefixed BOARD_, each value identical to its field name. They name the
 * boards for today's goal, sign-in, exam, translation exercise, other resources, word book and
 * word recitation.
 */
package com.mobile.shannon.pax.entity.study;

public final class StudyItemKt {

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BOARD_TODAY_GOAL = "BOARD_TODAY_GOAL";

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BOARD_SIGN_IN = "BOARD_SIGN_IN";

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BOARD_EXAM = "BOARD_EXAM";

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BOARD_TRANSLATION_EXERCISE = "BOARD_TRANSLATION_EXERCISE";

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BOARD_OTHER_RESOURCE = "BOARD_OTHER_RESOURCE";

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BOARD_WORD_BOOK = "BOARD_WORD_BOOK";

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BOARD_RECITE_WORD = "BOARD_RECITE_WORD";
}
