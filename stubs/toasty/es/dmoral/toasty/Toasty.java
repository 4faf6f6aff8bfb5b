// Stand-in for Toasty (es.dmoral.toasty), which no registry serves: info, warning and error toasts.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;

public class Toasty {
    private static final int INFO_COLOR = 0xFF3F51B5;
    private static final int ERROR_COLOR = 0xFFD50000;
    private static final int WARNING_COLOR = 0xFFFFA900;

    public static Toast info(Context context, int message, int duration) {
        return custom(context, context.getString(message), duration, INFO_COLOR);
    }

    public static Toast error(Context context, int message, int duration) {
        return custom(context, context.getString(message), duration, ERROR_COLOR);
    }

    public static Toast warning(Context context, CharSequence message) {
        return custom(context, message, Toast.LENGTH_SHORT, WARNING_COLOR);
    }

    private static Toast custom(Context context, CharSequence message, int duration, int tintColor) {
        Toast toast = Toast.makeText(context, message, duration);
        View view = toast.getView();
        if (view != null && view.getBackground() != null) {
            view.getBackground().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        }
        return toast;
    }
}
