package helper

import android.content.Context
import com.mobile.shannon.pax.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice

/** Tag and language choices of the translation exercise; the pickers hand the picked label to the callback. */
object ExerciseOptionHelper {
    private val tags = listOf("ALL" to R.string.all, "MEDIUM" to R.string.middle_high_school, "CET" to R.string.cet46,
        "NETM" to R.string.postgraduate, "DIFFICULT" to R.string.long_difficult_sentence)
    private val languages = listOf("en" to R.string.zh2en, "zh" to R.string.en2zh)

    private fun labelOf(context: Context, options: List<Pair<String, Int>>, code: String?): String =
        context.getString((options.firstOrNull { it.first == code } ?: options[0]).second)

    private fun showPicker(context: Context, options: List<Pair<String, Int>>, code: String?, callback: (String) -> Unit) {
        MaterialDialog(context).show {
            listItemsSingleChoice(items = options.map { context.getString(it.second) },
                initialSelection = options.indexOfFirst { it.first == code }.coerceAtLeast(0),
                waitForPositiveButton = false) { _, _, label -> callback(label.toString()) }
        }
    }

    @JvmStatic
    fun getTagName(context: Context, tag: String?): String = labelOf(context, tags, tag)

    @JvmStatic
    fun getLanguageName(context: Context, language: String?): String = labelOf(context, languages, language)

    @JvmStatic
    fun showTagPicker(context: Context, tag: String?, callback: (String) -> Unit) = showPicker(context, tags, tag, callback)

    @JvmStatic
    fun showLanguagePicker(context: Context, language: String?, callback: (String) -> Unit) =
        showPicker(context, languages, language, callback)
}
