package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;

/**
 * Binding for the previous and next buttons. The next button must exist, but no field keeps it.
 */
public final class LayoutExamPreviousNextBinding implements ViewBinding {

    public final LinearLayout rootContainer;
    public final CardView previousBtn;
    public final LinearLayout rootView;

    public LayoutExamPreviousNextBinding(LinearLayout rootView, LinearLayout rootContainer, CardView previousBtn) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.previousBtn = previousBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The next button is checked first, so if it is missing the root is never cast. Throws
     * ClassCastException if the root is not a LinearLayout.
     */
    public static LayoutExamPreviousNextBinding bind(View rootView) {
        int id = R.id.mNextBtn;
        if (((CardView) ViewBindings.findChildViewById(rootView, id)) != null) {
            LinearLayout rootContainer = (LinearLayout) rootView;
            id = R.id.mPreviousBtn;
            CardView previousBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (previousBtn != null) {
                return new LayoutExamPreviousNextBinding(rootContainer, rootContainer, previousBtn);
            }
        }
        // The message names the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
