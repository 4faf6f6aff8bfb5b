/*
 * Turns a list of words into tags in a TagFlowLayout. Each tag is labeled with the word's group
 * name from WordListRegistry, or a fixed fallback label when there is none. Words found in the
 * lazily fetched selection list get their exam color on both the text and the underline. Other
 * words use the theme's main text color and a transparent underline. refreshSelection redraws all
 * tags after the selection changes.
 */
package app.wordtag

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.util.ColorUtils
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import utils.ResourceUtils

class WordTagAdapter(dataSet: ArrayList<String>, val context: Context, val flowLayout: TagFlowLayout) :
    TagAdapter<String>(dataSet) {

    /**
     * The supplier is called only once, on first access, so later selection changes show up only
     * if they are made to that same list.
     */
    @Suppress("UNCHECKED_CAST")
    val selectedWords = lazy { ShareLambdaSupplier(29)() as ArrayList<String> }

    /** Redraws the tags after the selection changed. */
    fun refreshSelection() = notifyDataChanged()

    override fun getView(parent: FlowLayout, position: Int, word: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_word_category_tag, flowLayout, false)
        val wordTextView = view.findViewById<TextView>(R.id.mWordText)
        val wordUnderline = view.findViewById<View>(R.id.mWordUnderline)
        val groupName = WordListRegistry.groupNames[word]
        wordTextView.text = groupName ?: "其他"
        if (word in (selectedWords.value as ArrayList<*>)) {
            wordTextView.setTextColor(ColorUtils.INSTANCE.getExamColor(word))
            wordUnderline.setBackgroundColor(ColorUtils.INSTANCE.getExamColor(word))
        } else {
            wordTextView.setTextColor(ResourceUtils.colorOfAttr(context, R.attr.mainTextColor))
            wordUnderline.setBackgroundColor(Color.TRANSPARENT)
        }
        return view
    }
}
