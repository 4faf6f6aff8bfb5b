/*
 * Window-insets listener that records the bottom mandatory system gesture inset on the bottom
 * sheet behaviour and recomputes its peek height; the insets are returned unchanged and the
 * relative padding is ignored.
 */
package app.ui.widget;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.mobile.shannon.pax.widget.BottomSheetBehavior1;

public final /* synthetic */ class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior1 behavior;

    public /* synthetic */ BottomSheetInsetsListener(BottomSheetBehavior1 bottomSheetBehavior1) {
        this.behavior = bottomSheetBehavior1;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        this.behavior.gestureInsetBottom = windowInsetsCompat.getMandatorySystemGestureInsets().bottom;
        // Called after the inset is stored, so the peek height uses the new value.
        this.behavior.updatePeekHeight();
        return windowInsetsCompat;
    }
}
