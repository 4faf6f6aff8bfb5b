/*
 * Receives a loaded list of poems for PoetryLyricsActivity, advances the activity's page counter
 * and passes the list to showPoems. Both kinds run the same two steps, so the kind only tells the
 * creating call sites apart, and the returned Unit satisfies the Function1 contract.
 */
package com.mobile.shannon.pax.discover.poetrylyrics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class PoetryLyricsListCallback implements Function1 {
    
    public final int kind;
    public final PoetryLyricsActivity activity;
    
    public PoetryLyricsListCallback(PoetryLyricsActivity poetryLyricsActivity, int kind) {
        this.kind = kind;
        this.activity = poetryLyricsActivity;
    }
    
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = (List) obj;
        switch (i) {
            case 0 :
                PoetryLyricsActivity activity = this.activity;
                // The counter rises before the list is shown, and it rises on every delivery,
                // including an empty list.
                activity.page++;
                PoetryLyricsActivity.showPoems(activity, list);
                return Unit.INSTANCE;
            default:
                PoetryLyricsActivity activity2 = this.activity;
                activity2.page++;
                PoetryLyricsActivity.showPoems(activity2, list);
                return Unit.INSTANCE;
        }
    }
}
