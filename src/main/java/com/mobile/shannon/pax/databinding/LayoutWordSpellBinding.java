/*
 * Declares a ViewBinding type with no view fields and no bind or inflate factory.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutWordSpellBinding implements ViewBinding {

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
