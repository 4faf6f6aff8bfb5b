// Stands in for the support library's GravityCompat (android.support.v4, not served by Maven Central),
// as the swipelayout library calls it: androidx's GravityCompat does the work.
package android.support.v4.view;

public class GravityCompat {
    public static int getAbsoluteGravity(int gravity, int layoutDirection) { return androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, layoutDirection); }
}
