/*
 * Implements ViewBinding without holding any views; its getRoot always returns null.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogMembershipUpgradeBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
