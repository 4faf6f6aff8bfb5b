/*
 * View binding for the splash layout that keeps only the root ConstraintLayout. inflate creates
 * the layout detached from any parent and checks that the mCircleProgressView child exists before
 * wrapping the root. If the child is missing, it throws a NullPointerException naming the missing
 * ID.
 */
package com.mobile.pitaya.appwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;

public final class ActivitySplashWriterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivitySplashWriterBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivitySplashWriterBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_splash_writer, null, false);
        // The lookup result is used only for this existence check and is not stored.
        if (ViewBindings.findChildViewById(view, R.id.mCircleProgressView) == null) {
            String missingId = view.getResources().getResourceName(R.id.mCircleProgressView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivitySplashWriterBinding((ConstraintLayout) view);
    }
}
