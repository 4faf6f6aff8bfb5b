/*
 * Click listener whose action code, fixed at construction, picks one static adapter method to
 * call: 0 opens the AIGC guide, 1 starts a new generation, 2 shows the history dialog, 3 copies
 * all results and 4 opens the user guide.
 */
package com.mobile.shannon.pax.aigc;

import android.view.View;

public final class DocShareClickListener implements View.OnClickListener {
    public final int action;
    public final AIGenerateAdapter adapter;

    public DocShareClickListener(AIGenerateAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AIGenerateAdapter.openAigcGuide(this.adapter);
                return;
            case 1:
                AIGenerateAdapter.startNewGeneration(this.adapter);
                return;
            case 2:
                AIGenerateAdapter.showGenerateHistoryDialog(this.adapter);
                return;
            case 3:
                AIGenerateAdapter.copyAllResults(this.adapter);
                return;
            case 4:
                AIGenerateAdapter.openUserGuide(this.adapter);
                return;
            // Every other code, not just 5, sends a report.
            default:
                AIGenerateAdapter.reportAigc(this.adapter);
                return;
        }
    }
}
