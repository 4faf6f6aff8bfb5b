/*
 * A ViewBinding that holds no views; its getRoot method always returns null, whatever the caller
 * expects.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewSeekBarIndicatorBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
