// Stands in for the support library's ViewCompat (android.support.v4, not served by Maven Central),
// as the swipelayout library calls it: androidx's ViewCompat does the work.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static int getLayoutDirection(View view) { return androidx.core.view.ViewCompat.getLayoutDirection(view); }

    public static void postInvalidateOnAnimation(View view) { androidx.core.view.ViewCompat.postInvalidateOnAnimation(view); }
}
