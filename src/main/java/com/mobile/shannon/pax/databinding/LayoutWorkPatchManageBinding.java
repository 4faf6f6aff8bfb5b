package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout layout_work_patch_manage (the select-mode bar of the work list).
 */
public final class LayoutWorkPatchManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mPatchAddBtn;

  @NonNull
  public final View mPatchCloseBtn;

  @NonNull
  public final LinearLayout mPatchContentLayout;

  @NonNull
  public final View mPatchDoneBtn;

  private LayoutWorkPatchManageBinding(@NonNull LinearLayout rootView, @NonNull View mPatchAddBtn, @NonNull View mPatchCloseBtn, @NonNull View mPatchDoneBtn) {
    this.rootView = rootView;
    this.mPatchAddBtn = mPatchAddBtn;
    this.mPatchCloseBtn = mPatchCloseBtn;
    this.mPatchContentLayout = rootView;
    this.mPatchDoneBtn = mPatchDoneBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkPatchManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mPatchAddBtn;
      View mPatchAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPatchAddBtn == null) {
        break missingId;
      }

      id = R.id.mPatchCloseBtn;
      View mPatchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPatchCloseBtn == null) {
        break missingId;
      }

      id = R.id.mPatchDoneBtn;
      View mPatchDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPatchDoneBtn == null) {
        break missingId;
      }

      return new LayoutWorkPatchManageBinding((LinearLayout) rootView, mPatchAddBtn, mPatchCloseBtn, mPatchDoneBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
