/*
 * Implements ViewBinding; getRoot returns null and nothing else is declared.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemWordReviewModeBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }

}
