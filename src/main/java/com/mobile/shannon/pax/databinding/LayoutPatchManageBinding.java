/*
 * Binds a patch-management bar with delete, move and exit controls. bind checks seven required
 * children in a fixed order and throws on the first one missing; otherwise it passes three of them
 * and the root to the constructor. The constructor also looks up a select-all text view by itself,
 * and getRoot returns the ConstraintLayout root.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class LayoutPatchManageBinding implements ViewBinding {
    public final LinearLayout patchDeleteBtn;
    public final ImageView patchManageExitBtn;
    public final LinearLayout patchMoveBtn;

    public final ConstraintLayout rootContainer;
    public final ConstraintLayout rootView;
    /**
     * bind does not check this view. The constructor sets it from the root, and it is null when no
     * view with that ID exists.
     */
    public final android.widget.TextView mSelectAllTv;

    public LayoutPatchManageBinding(ConstraintLayout rootView, LinearLayout patchDeleteBtn, ImageView patchManageExitBtn, ConstraintLayout rootContainer, LinearLayout patchMoveBtn) {
        this.rootView = rootView;
        this.patchDeleteBtn = patchDeleteBtn;
        this.patchManageExitBtn = patchManageExitBtn;
        this.rootContainer = rootContainer;
        this.patchMoveBtn = patchMoveBtn;
        // findViewById searches the root itself as well as its descendants, and returns null when
        // nothing matches.
        this.mSelectAllTv = rootView.findViewById(R.id.mSelectAllTv);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutPatchManageBinding bind(View rootView) {
        int id = R.id.mPatchDeleteBtn;
        LinearLayout patchDeleteBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (patchDeleteBtn != null) {
            id = R.id.mPatchDeleteIv;
            // The delete and move icon and label views must exist or bind fails, but none of them
            // is stored in the binding.
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.mPatchDeleteTv;
                if (((QuickSandFontTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.mPatchManageExitBtn;
                    ImageView patchManageExitBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (patchManageExitBtn != null) {
                        // The cast happens after the exit button is found, so a wrongly typed root
                        // passes the first four lookups before throwing ClassCastException.
                        ConstraintLayout rootContainer = (ConstraintLayout) rootView;
                        id = R.id.mPatchMoveBtn;
                        LinearLayout patchMoveBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (patchMoveBtn != null) {
                            id = R.id.mPatchMoveIv;
                            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.mPatchMoveTv;
                                if (((QuickSandFontTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    // The cast root is passed as both rootView and rootContainer.
                                    return new LayoutPatchManageBinding(rootContainer, patchDeleteBtn, patchManageExitBtn, rootContainer, patchMoveBtn);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, so the message names the first required view that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
