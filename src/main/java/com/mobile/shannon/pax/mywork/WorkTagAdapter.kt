/*
 * Flow-layout adapter that shows each tag as prefix plus tag text. It can override the text size
 * and applies the normal reading font. In dark mode every tag uses one fixed dark-mode text
 * colour. Otherwise the colour comes per tag from ColorUtils. prefix and textSize are read when
 * each view is built, so they must be set before the views are built.
 */
package com.mobile.shannon.pax.mywork

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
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

class WorkTagAdapter(list: List<String>,
                     private val context: Context,
                     private val tagLayout: TagFlowLayout) : TagAdapter<String>(list) {

    var prefix: String = ""
    /**
     * -1 means no override, because only values above zero are applied, in sp. Otherwise the
     * layout's own size stays.
     */
    var textSize: Float = -1F

    @SuppressLint("SetTextI18n")
    override fun getView(parent: FlowLayout, position: Int, tag: String): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_work_tag, tagLayout, false)

        val mDocText = contentView.findViewById<TextView>(R.id.mWordText)
        with (mDocText) {
            // With prefix "#" and tag "math" this shows "#math", and the default empty prefix
            // shows the bare tag.
            text = "$prefix$tag"

            if (this@WorkTagAdapter.textSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@WorkTagAdapter.textSize)
            }

            ReadFontUtils.applyNormalFont(this)

            // The dark-mode colour is resolved from the application instance, not from this
            // adapter's context.
            val color = if (PaxDeviceHelper.isDarkMode()) {
                ContextCompat.getColor(com.mobile.shannon.pax.PaxApplication.instance, R.color.textColorDarkMode)
            } else {
                ColorUtils.INSTANCE.getTagColor(tag)
            }
            mDocText.setTextColor(color)
        }

        return contentView
    }
}
