/*
 * Click listener that opens one of three adapter dialogs and passes them the item list and
 * TextView it was built with; the action code fixed at construction picks which dialog opens.
 */
package com.mobile.shannon.pax.aigc;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class AIGenerateListClickListener implements View.OnClickListener {
    public final int action;
    public final AIGenerateAdapter adapter;
    public final ArrayList items;
    public final TextView textView;

    public AIGenerateListClickListener(int action, TextView textView, AIGenerateAdapter adapter, ArrayList items) {
        this.action = action;
        this.adapter = adapter;
        this.items = items;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AIGenerateAdapter.showSourceLanguageDialog(this.adapter, this.items, this.textView);
                return;
            case 1:
                AIGenerateAdapter.showTargetLanguageDialog(this.adapter, this.items, this.textView);
                return;
            // Any action other than 0 or 1, including negative values, opens the option dialog.
            default:
                AIGenerateAdapter.showOptionDialog(this.adapter, this.items, this.textView);
                return;
        }
    }
}
