/*
 * Wraps one of two icon actions of a word card as a no-argument Kotlin function, so it can be
 * handed to code that runs it later. The image view, pager adapter, translation and word are
 * captured at construction. They are passed unchanged to a static handler on WordCardPagerAdapter,
 * and that handler's return value becomes the result of invoke.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card;

import android.widget.ImageView;

import com.mobile.shannon.pax.entity.dictionary.WordEntity;
import com.mobile.shannon.pax.entity.dictionary.WordTranslation;

import kotlin.jvm.functions.Function0;

public final class WordCardActionInvoker implements Function0 {

    public final int mode;
    public final ImageView imageView;
    public final WordCardPagerAdapter pagerAdapter;
    public final WordTranslation translation;
    public final WordEntity wordEntity;

    public WordCardActionInvoker(final ImageView imageView, final WordCardPagerAdapter pagerAdapter, final WordTranslation translation, final WordEntity wordEntity, final int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.pagerAdapter = pagerAdapter;
        this.translation = translation;
        this.wordEntity = wordEntity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls handleIconAction; any other mode, including 1, calls
        // handleIconSecondaryAction with the same four arguments in the same order.
        switch (this.mode) {
            default: {
                final WordEntity wordEntity = this.wordEntity;
                final WordCardPagerAdapter pagerAdapter = this.pagerAdapter;
                return WordCardPagerAdapter.handleIconSecondaryAction(imageView, pagerAdapter, translation, wordEntity);
            }
            case 0: {
                final WordEntity wordEntity = this.wordEntity;
                final WordCardPagerAdapter pagerAdapter = this.pagerAdapter;
                return WordCardPagerAdapter.handleIconAction(imageView, pagerAdapter, translation, wordEntity);
            }
        }
    }
}
