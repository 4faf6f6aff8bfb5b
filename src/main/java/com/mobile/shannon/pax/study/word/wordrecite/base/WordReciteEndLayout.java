/*
 * Holds the layout resource id of the word recite end screen for code that inflates it.
 */
package com.mobile.shannon.pax.study.word.wordrecite.base;

import com.mobile.shannon.pax.R;

public abstract class WordReciteEndLayout {

    public static final int layoutId = R.layout.layout_recite_word_end;
}
