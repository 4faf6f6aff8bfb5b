/*
 * Supplies the tab titles for a MagicIndicator CommonNavigator over a ViewPager, one tab per
 * title–fragment pair. Each title is a bold, scaling text view that turns from light grey to pink
 * when selected. Tapping a title hands the pager and that tab's index to TabClickListener. No
 * indicator is drawn.
 */
package com.mobile.shannon.pax.read

import androidx.fragment.app.Fragment
import android.content.Context
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import com.mobile.shannon.pax.discover.TabClickListener
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ReadPagerTitleAdapter(
    private val titles: ArrayList<Pair<String, Fragment>>,
    private val pager: ViewPager
) : CommonNavigatorAdapter() {
    override fun getCount() = titles.size

    /**
     * Returning null means the navigator shows no underline or indicator under the titles.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null

    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val title = ScaleTransitionPagerTitleView(context).apply {
            text = titles[i].first
            textSize = 14f
            paint.isFakeBoldText = true
            normalColor = Color.parseColor("#e5e5e5")
            selectedColor = Color.parseColor("#eb3471")
            setOnClickListener(TabClickListener(pager, i, 3))
        }
        // The reading font is applied after the view is set up, so it acts on the finished title
        // view.
        ReadFontUtils.applyFont(title, true)
        return title
    }
}
