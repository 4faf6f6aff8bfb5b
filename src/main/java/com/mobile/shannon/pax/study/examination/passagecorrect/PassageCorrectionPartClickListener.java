/*
 * Click listener for one part of a passage-correction exercise that hands the part, its word text
 * view, its image view and the adapter to one of two static adapter actions. The constructor used
 * fixes the action: the adapter-first overload sets mode 0, which opens the edit dialog, and the
 * part-first overload sets mode 1, which resets the correction. The listener holds nothing but
 * these final references.
 */
package com.mobile.shannon.pax.study.examination.passagecorrect;

import android.view.View;
import android.widget.ImageView;

import com.mobile.shannon.pax.entity.exam.PassageCorrectionPartInfo;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

public final class PassageCorrectionPartClickListener implements View.OnClickListener {
    // Picks the adapter action this listener runs, set by the constructor used.
    public final int mode;

    public final PassageCorrectionAdapter adapter;

    public final GetWordTextView textView;

    public final ImageView imageView;

    public final PassageCorrectionPartInfo partInfo;

    /**
     * Adapter-first argument order selects mode 0, so clicks open the edit dialog for this part.
     */
    public PassageCorrectionPartClickListener(PassageCorrectionAdapter passageCorrectionAdapter, PassageCorrectionPartInfo passageCorrectionPartInfo, GetWordTextView getWordTextView, ImageView imageView) {
        this.mode = 0;
        this.adapter = passageCorrectionAdapter;
        this.partInfo = passageCorrectionPartInfo;
        this.textView = getWordTextView;
        this.imageView = imageView;
    }

    /**
     * Part-first argument order selects mode 1. The two overloads differ only in parameter order,
     * so swapping the arguments at a call site changes the action.
     */
    public PassageCorrectionPartClickListener(PassageCorrectionPartInfo passageCorrectionPartInfo, GetWordTextView getWordTextView, ImageView imageView, PassageCorrectionAdapter passageCorrectionAdapter) {
        this.mode = 1;
        this.partInfo = passageCorrectionPartInfo;
        this.textView = getWordTextView;
        this.imageView = imageView;
        this.adapter = passageCorrectionAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PassageCorrectionAdapter.showEditDialog(this.partInfo, this.textView, this.imageView, this.adapter);
                return;
            }
            // Only the constructors set mode, and only to 0 or 1, so this branch handles mode 1.
            default: {
                PassageCorrectionAdapter.resetCorrection(this.partInfo, this.textView, this.imageView, this.adapter);
                return;
            }
        }
    }
}
