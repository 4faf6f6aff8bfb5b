/*
 * An immutable event holding a single boolean, set at construction and read through
 * getShowTranslation.
 */
package com.mobile.shannon.pax.entity.event;

public final class WordListShowTranslationEvent {

    private final boolean showTranslation;

    public WordListShowTranslationEvent(boolean showTranslation) {
        this.showTranslation = showTranslation;
    }

    public final boolean getShowTranslation() {
        return this.showTranslation;
    }
}
