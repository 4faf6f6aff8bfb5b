/*
 * Two-argument picker callback: it shows the chosen label in the text view, then saves the first
 * element of the Pair at that index in dataList. Variant 0 saves it as the input language for the
 * adapter's generateType, and any other variant saves it as the output language.
 */
package com.mobile.shannon.pax.aigc;

import android.widget.TextView;

import com.mobile.shannon.pax.controllers.AppFlags;

import java.util.ArrayList;

public final class AIGenerateTextCallback implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final TextView textView;
    public final AIGenerateAdapter adapter;
    public final ArrayList dataList;

    public AIGenerateTextCallback(int variant, TextView textView, AIGenerateAdapter adapter, ArrayList dataList) {
        this.variant = variant;
        this.textView = textView;
        this.adapter = adapter;
        this.dataList = dataList;
    }

    @Override
    public final Object invoke(Object position, Object label) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The index must lie within dataList, and the entry there must be a Pair whose first
        // element is a String; otherwise get or a cast throws.
        int index = (Integer) position;
        String text = (String) label;
        switch (this.variant) {
            case 0:
                // The label is shown before the save, so the view updates even if the save then
                // fails.
                this.textView.setText(text);
                AppFlags.saveInputLanguage(this.adapter.generateType, (String) ((kotlin.Pair) this.dataList.get(index)).getFirst());
                return unit;
            default:
                this.textView.setText(text);
                AppFlags.saveOutputLanguage(this.adapter.generateType, (String) ((kotlin.Pair) this.dataList.get(index)).getFirst());
                return unit;
        }
    }
}
