/*
 * Receives list results for the samples screen and writes them into SamplesActivity. Kind 0 takes
 * the category list, stores it, picks a selected category and then starts loading samples. Any
 * other kind takes a loaded page, advances pageIndex and hands the list to onSamplesLoaded. invoke
 * always returns Unit, and obj must be a List for every kind.
 */
package com.mobile.shannon.pax.discover.sample;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SamplesResultCallback implements Function1 {
    public final int kind;
    public final SamplesActivity activity;

    public SamplesResultCallback(SamplesActivity samplesActivity, int i) {
        this.kind = i;
        this.activity = samplesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        int kind = this.kind;
        List list = (List) obj;
        switch (kind) {
            case 0:
                // Keep the current category when the loaded list is empty; the list loads in it
                this.activity.categories = list;
                String str = (String) kotlin.collections.CollectionsKt.firstOrNull(list);
                if (str == null) {
                    str = this.activity.selectedCategory;
                }
                this.activity.selectedCategory = str;
                this.activity.loadSamples();
                unit = Unit.INSTANCE;
                break;
            case 1:
                // The index is raised before onSamplesLoaded runs, so an index of 0 is already 1
                // when the list is handled.
                this.activity.pageIndex++;
                this.activity.onSamplesLoaded(list);
                unit = Unit.INSTANCE;
                break;
            default:
                this.activity.pageIndex++;
                this.activity.onSamplesLoaded(list);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
