/*
 * Click listener that sends a tap on a generated item to one of two static adapter methods, chosen
 * by the action code fixed at construction: 0 copies the stored text, and any other value starts a
 * generation that uses that text as its input.
 */
package com.mobile.shannon.pax.aigc;

import android.view.View;

public final class AIGenerateItemClickListener implements View.OnClickListener {
    public final AIGenerateAdapter adapter;
    public final String text;
    public final int action;

    public AIGenerateItemClickListener(AIGenerateAdapter adapter, String text, int action) {
        this.action = action;
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AIGenerateAdapter.copyText(this.adapter, this.text);
                return;
            default:
                AIGenerateAdapter.generateWithInput(this.adapter, this.text);
                return;
        }
    }
}
