/*
 * Callback that takes one result object, appends items or strings taken from it to a
 * caller-supplied ArrayList, and returns Unit. The kind fixed at construction decides how the
 * argument is read. Kinds 0 and 1 add a whole List, kind 2 extracts prediction strings from a
 * DiscoverSearchPrediction, and every other value reads an AutoCompleteResponse. The list is only
 * appended to, never cleared, so repeated calls accumulate entries.
 */
package com.mobile.shannon.pax.controllers;

import com.mobile.shannon.pax.entity.dictionary.AutoCompleteResponse;
import com.mobile.shannon.pax.entity.file.DiscoverSearchPrediction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListAppendingFunction implements Function1 {
    // Selects how the incoming value is added to target.
    public final int kind;
    /**
     * Supplied by the caller and changed in place, so the caller sees the appended entries after
     * each invoke.
     */
    public final ArrayList target;

    public ListAppendingFunction(ArrayList arrayList, int i) {
        this.kind = i;
        this.target = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ArrayList arrayList = this.target;
        switch (kind) {
            // Kinds 0 and 1 do the same thing. The argument must be a List, and a null one makes
            // addAll throw.
            case 0:
                List list = (List) obj;
                arrayList.addAll(list);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                arrayList.addAll(list2);
                return Unit.INSTANCE;
            case 2:
                DiscoverSearchPrediction predictions = (DiscoverSearchPrediction) obj;
                Collection<DiscoverSearchPrediction.Prediction> predictionItems = predictions.getPredictions();
                // A null or empty prediction list adds nothing. Entries whose text is null are
                // skipped, so predictions "a", null, "b" append "a" and "b" in that order.
                if (predictionItems != null && !predictionItems.isEmpty()) {
                    List<DiscoverSearchPrediction.Prediction> items = predictions.getPredictions();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        String prediction = ((DiscoverSearchPrediction.Prediction) it.next()).getPrediction();
                        if (prediction != null) {
                            arrayList2.add(prediction);
                        }
                    }
                    List predictionList = kotlin.collections.CollectionsKt.toList(arrayList2);
                    arrayList.addAll(predictionList);
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 2 lands here, so the argument must then be an
            // AutoCompleteResponse or the cast fails.
            default:
                AutoCompleteResponse autoCompleteResponse = (AutoCompleteResponse) obj;
                Collection<String> predictions2 = autoCompleteResponse.getPredictions();
                // Skips null or empty prediction lists; otherwise the strings are appended in
                // order.
                if (predictions2 != null && !predictions2.isEmpty()) {
                    List<String> predictions3 = autoCompleteResponse.getPredictions();
                    arrayList.addAll(predictions3);
                }
                return Unit.INSTANCE;
        }
    }
}
