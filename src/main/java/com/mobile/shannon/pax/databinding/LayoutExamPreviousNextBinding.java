/*
 * Binds a row that holds previous and next card buttons. bind requires both children under a
 * LinearLayout root and stores that root twice, as rootView and rootContainer.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;

/**
 * Binding for the previous and next buttons.
 */
public final class LayoutExamPreviousNextBinding implements ViewBinding {

    public final LinearLayout rootContainer;
    public final CardView previousBtn;
    public final CardView nextBtn;
    public final LinearLayout rootView;

    public LayoutExamPreviousNextBinding(LinearLayout rootView, LinearLayout rootContainer, CardView previousBtn, CardView nextBtn) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.previousBtn = previousBtn;
        this.nextBtn = nextBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The next button is looked up before the previous one, so when both are missing the error
     * names mNextBtn.
     */
    public static LayoutExamPreviousNextBinding bind(View rootView) {
        int id = R.id.mNextBtn;
        CardView nextBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (nextBtn != null) {
            // The cast runs between the two lookups, so a root that has a next button but is not a
            // LinearLayout throws ClassCastException.
            LinearLayout rootContainer = (LinearLayout) rootView;
            id = R.id.mPreviousBtn;
            CardView previousBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (previousBtn != null) {
                // The constructor takes previous before next, the reverse of the lookup order, and
                // the cast root fills both root arguments.
                return new LayoutExamPreviousNextBinding(rootContainer, rootContainer, previousBtn, nextBtn);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
