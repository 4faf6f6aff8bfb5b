/*
 * Flow-layout adapter that shows tags to filter by. Each tag is shown as "ALL" or "#tag". Only the
 * tag equal to selectedTag gets its ColorUtils colour on both text and underline. The others use
 * the theme's light text colour with a transparent underline. selectedTag is read when each view
 * is built.
 */
package com.mobile.shannon.pax.mywork

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.ColorUtils
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import utils.ResourceUtils

class TagFilterAdapter(
    list: ArrayList<String>,
    private val activity: FragmentActivity,
    private val tagLayout: TagFlowLayout
) : TagAdapter<String>(list) {

    /**
     * Starts as "ALL", so a literal "ALL" entry in the list is highlighted until another tag is
     * chosen.
     */
    var selectedTag = "ALL"

    override fun getView(parent: FlowLayout, position: Int, tag: String): View {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.item_work_choose_tag, tagLayout, false)

        val mTagText = contentView.findViewById<TextView>(R.id.mWordText)
        val mTagUnderline = contentView.findViewById<View>(R.id.mWordUnderline)
        // "ALL" is shown without the # prefix, so for example the tag "math" shows as "#math".
        mTagText.text = if (tag == "ALL") "ALL" else "#$tag"
        if (selectedTag == tag) {
            mTagText.setTextColor(ColorUtils.INSTANCE.getExamColor(tag))
            mTagUnderline.setBackgroundColor(ColorUtils.INSTANCE.getExamColor(tag))
        } else {
            mTagText.setTextColor(ResourceUtils.getThemeColor(activity, R.attr.mainTextColorLight))
            mTagUnderline.setBackgroundColor(Color.TRANSPARENT)
        }
        return contentView
    }
}
