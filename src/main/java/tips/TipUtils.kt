package tips

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Short tips shown over a screen's content. */
object TipUtils {
    /** Shows [text] (after [title], when given) in a snackbar over [anchor]. */
    fun showTip(anchor: View, title: String?, text: String?) {
        val message = if (title.isNullOrBlank()) text.orEmpty() else "$title\n${text.orEmpty()}"
        Snackbar.make(anchor, message, Snackbar.LENGTH_SHORT).show()
    }
}
