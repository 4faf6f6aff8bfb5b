/*
 * A word-study item with no word: studyWord returns an empty string and studyType names the recite
 * summary page.
 */
package com.mobile.shannon.pax.entity.dictionary;

public final class WordStudySummary implements WordStudy {

    @Override
    public int getItemType() {
        return WordStudy.DefaultImpls.getItemType(this);
    }

    @Override
    public String studyWord() {
        return "";
    }

    @Override
    public String studyType() {
        return "WORD_RECITE_SUMMARY_PAGE";
    }
}
