/*
 * Opens one poem from a page of the poetry pager and reports a discover click event. Each adapter
 * page is a list of poems, and the listener is built with a page position and a kind that picks
 * the poem at slot 0, 1 or 2 of that page. The three branches differ only in that slot index. Each
 * one passes the poem to ReadHelper.openReadableFile with the adapter's context, builds an id and
 * title pair, and reports DISCOVER_CURATED_LIST_ITEM_CLICK under the DISCOVER category.
 */
package com.mobile.shannon.pax.discover.poetrylyrics;

import android.view.View;

import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;
import com.mobile.shannon.pax.entity.file.common.Poem;
import com.mobile.shannon.pax.read.ReadHelper;

import java.util.List;


public final class PoetryLyricsItemClickListener implements View.OnClickListener {
    
    /**
     * Kinds 0 and 1 map to those slots and any other value maps to slot 2, so the page must hold
     * an entry at that index, since List.get throws past the list's size.
     */
    public final int kind;
    public final PoetryLyricsPagerAdapter adapter;
    /**
     * Index into adapter.pages, read at click time, so it addresses whatever page sits at that
     * position when the user taps.
     */
    public final int position;
    
    public PoetryLyricsItemClickListener(PoetryLyricsPagerAdapter poetryLyricsPagerAdapter, int i, int kind) {
        this.kind = kind;
        this.adapter = poetryLyricsPagerAdapter;
        this.position = i;
    }
    
    @Override
    public final void onClick(View view) {
        // Fallback for a poem with no id, so the first element of the pair is an empty string
        // rather than null.
        String str2 = "";
        int i = this.position;
        PoetryLyricsPagerAdapter adapter = this.adapter;
        switch (this.kind) {
            case 0 :
                // The entry is passed to openReadableFile uncast, while the next lines cast the
                // same entry to Poem, so every entry of a page has to be a Poem.
                ReadHelper.openReadableFile(adapter.context, ((List) adapter.pages.get(i)).get(0));
                AnalyticsReporter companion = AnalyticsReporter.INSTANCE;
                AnalysisCategory analysisCategory = AnalysisCategory.DISCOVER;
                AnalysisEvent analysisEvent = AnalysisEvent.DISCOVER_CURATED_LIST_ITEM_CLICK;
                String[] strArr = new String[2];
                String id = ((Poem) ((List) adapter.pages.get(i)).get(0)).getId();
                if (id != null) {
                    str2 = id;
                }
                strArr[0] = str2;
                // String.valueOf turns a null title into the text "null" instead of failing.
                strArr[1] = String.valueOf(((Poem) ((List) adapter.pages.get(i)).get(0)).getTitle());
                kotlin.collections.CollectionsKt.arrayListOf(strArr);
                AnalyticsReporter.reportEvent(analysisCategory, analysisEvent);
                return;
            case 1 :
                // Same steps as the first branch, applied to the poem in slot 1.
                ReadHelper.openReadableFile(adapter.context, ((List) adapter.pages.get(i)).get(1));
                AnalyticsReporter companion2 = AnalyticsReporter.INSTANCE;
                AnalysisCategory analysisCategory2 = AnalysisCategory.DISCOVER;
                AnalysisEvent analysisEvent2 = AnalysisEvent.DISCOVER_CURATED_LIST_ITEM_CLICK;
                String[] strArr2 = new String[2];
                String id2 = ((Poem) ((List) adapter.pages.get(i)).get(1)).getId();
                if (id2 != null) {
                    str2 = id2;
                }
                strArr2[0] = str2;
                strArr2[1] = String.valueOf(((Poem) ((List) adapter.pages.get(i)).get(1)).getTitle());
                kotlin.collections.CollectionsKt.arrayListOf(strArr2);
                AnalyticsReporter.reportEvent(analysisCategory2, analysisEvent2);
                return;
            default:
                // Covers every kind other than 0 and 1, using slot 2.
                ReadHelper.openReadableFile(adapter.context, ((List) adapter.pages.get(i)).get(2));
                AnalyticsReporter companion3 = AnalyticsReporter.INSTANCE;
                AnalysisCategory analysisCategory3 = AnalysisCategory.DISCOVER;
                AnalysisEvent analysisEvent3 = AnalysisEvent.DISCOVER_CURATED_LIST_ITEM_CLICK;
                String[] strArr3 = new String[2];
                String id3 = ((Poem) ((List) adapter.pages.get(i)).get(2)).getId();
                if (id3 != null) {
                    str2 = id3;
                }
                strArr3[0] = str2;
                strArr3[1] = String.valueOf(((Poem) ((List) adapter.pages.get(i)).get(2)).getTitle());
                kotlin.collections.CollectionsKt.arrayListOf(strArr3);
                AnalyticsReporter.reportEvent(analysisCategory3, analysisEvent3);
                return;
        }
    }
}
