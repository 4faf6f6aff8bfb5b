/*
 * Supplies tag views for a TagFlowLayout in one of two styles, fixed by which public constructor
 * is used. The constructor taking an ArrayList and a nullable layout gives the outline style, a
 * plain keyword view. The one taking a List and a non-null layout gives the discover style: its
 * text is trimmed, set in the reading font, and colored by the dark theme or by the tag's own
 * text. getView inflates each view against the layout without attaching it.
 */
package com.mobile.shannon.pax.aigc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.ColorUtils
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class TagFlowAdapter private constructor(
        dataSet: List<String>,
        private val context: Context,
        private val tagFlowLayout: TagFlowLayout?,
        private val viewType: Int
) : TagAdapter<String>(dataSet) {
  companion object {
    private const val TYPE_OUTLINE = 0
    private const val TYPE_DISCOVER = 1
  }

  constructor(dataSet: List<String>, context: Context, tagFlowLayout: TagFlowLayout) : this(dataSet, context, tagFlowLayout, TYPE_DISCOVER)

  constructor(dataSet: ArrayList<String>, context: Context, tagFlowLayout: TagFlowLayout?) : this(dataSet, context, tagFlowLayout, TYPE_OUTLINE)

  override fun getView(parent: FlowLayout, position: Int, wordText: String?): View {
    return when (viewType) {
      TYPE_OUTLINE -> {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_keyword, tagFlowLayout, false)
        view.findViewById<TextView>(R.id.mWordText).text = wordText
        view
      }

      else -> {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_discover_tag, tagFlowLayout, false)
        val textView = view.findViewById<TextView>(R.id.mWordText)
        // Trimming happens only when the text contains a space, so a tag with tabs or newlines but
        // no space keeps them.
        textView.text = if (wordText.toString().contains(" ")) wordText.toString().trim() else wordText.toString()
        ReadFontUtils.applyFont(textView, true)
        textView.setTextColor(if (PaxDeviceHelper.isDarkTheme())
          ContextCompat.getColor(com.mobile.shannon.pax.PaxApplication.instance, R.color.textColorDarkMode)
        else
          ColorUtils.INSTANCE.getTagColor(textView.text.toString()))
        view
      }
    }
  }
}
