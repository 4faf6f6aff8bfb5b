package tagutil

import android.content.Context
import com.mobile.shannon.pax.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice

/** Tags of the writing exercise; the picker hands the picked label to the callback. */
object TagUtils {
    private fun labels(context: Context): List<Pair<String, String>> = listOf(
        "ALL" to context.getString(R.string.all), "JMS" to context.getString(R.string.middle_school),
        "NEMT" to context.getString(R.string.high_school), "CET4" to "CET4", "CET6" to "CET6",
        "GE" to context.getString(R.string.postgraduate), "GRE" to "GRE", "TOEFL" to context.getString(R.string.toefl)
    )

    @JvmStatic
    fun getTagLabel(context: Context, tag: String?): String {
        val labels = labels(context)
        return (labels.firstOrNull { it.first == tag } ?: labels[0]).second
    }

    @JvmStatic
    fun showTagPicker(context: Context, tag: String?, callback: (String) -> Unit) {
        val labels = labels(context)
        MaterialDialog(context).show {
            listItemsSingleChoice(items = labels.map { it.second },
                initialSelection = labels.indexOfFirst { it.first == tag }.coerceAtLeast(0),
                waitForPositiveButton = false) { _, _, label -> callback(label.toString()) }
        }
    }
}
