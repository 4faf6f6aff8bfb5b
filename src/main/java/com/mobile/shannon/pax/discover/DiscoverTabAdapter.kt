/*
 * Supplies the tab strip for a MagicIndicator CommonNavigator: the indicator line, one title view
 * per tab, and the tab count. The value of kind decides which screen target is cast to and which
 * list supplies the titles. getCount and getTitleView read the same list for kinds 1 to 5 and for
 * the else branch, so every position from 0 to getCount() - 1 points at a real entry. Each title
 * view gets its own TabClickListener carrying target, its position and a listener kind. For
 * several screens that listener kind differs from this adapter's kind, so the click lands in the
 * matching branch there. Every screen gets the same pink underline except kind 3, whose amber
 * indicator matches its amber selected title color.
 */
package com.mobile.shannon.pax.discover

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.discover.qa.MyQAActivity
import com.mobile.shannon.pax.discover.search.DiscoverSearchActivity
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.StudyMainFragment
import com.mobile.shannon.pax.user.pitayaservice.MyPitayaServiceOrderActivity
import com.mobile.shannon.pax.user.userpage.FansAndSubscribesActivity
import com.mobile.shannon.pax.user.userpage.UserActivity
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Tab navigator adapter shared by several screens; [kind] selects which screen [target] is.
 */
class DiscoverTabAdapter(val kind: Int, val target: Any?) : CommonNavigatorAdapter() {

    /**
     * Builds a new LinePagerIndicator on each call, and the branches differ only in color: #f2a000
     * for kind 3 and #eb3471 for every other kind, unknown ones included. Sizes are given in dp
     * and turned into pixels by SizeUtils; for example, the 24 dp line on a screen of density 3
     * comes out 72 px wide and 12 px tall.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        when (kind) {
            0 -> return LinePagerIndicator(context).apply {
                setColors(Color.parseColor("#eb3471"))
                this.mode = 2
                this.lineHeight = SizeUtils.dp2px(4f).toFloat()
                this.lineWidth = SizeUtils.dp2px(24f).toFloat()
                this.roundRadius = SizeUtils.dp2px(3f).toFloat()
                this.startInterpolator = AccelerateInterpolator()
                this.endInterpolator = DecelerateInterpolator(2f)
            }

            1 -> return LinePagerIndicator(context).apply {
                setColors(Color.parseColor("#eb3471"))
                this.mode = 2
                this.lineHeight = SizeUtils.dp2px(4f).toFloat()
                this.lineWidth = SizeUtils.dp2px(24f).toFloat()
                this.roundRadius = SizeUtils.dp2px(3f).toFloat()
                this.startInterpolator = AccelerateInterpolator()
                this.endInterpolator = DecelerateInterpolator(2f)
            }

            2 -> return LinePagerIndicator(context).apply {
                setColors(Color.parseColor("#eb3471"))
                this.mode = 2
                this.lineHeight = SizeUtils.dp2px(4f).toFloat()
                this.lineWidth = SizeUtils.dp2px(24f).toFloat()
                this.roundRadius = SizeUtils.dp2px(3f).toFloat()
                this.startInterpolator = AccelerateInterpolator()
                this.endInterpolator = DecelerateInterpolator(2f)
            }

            3 -> return LinePagerIndicator(context).apply {
                // Amber here matches the selectedColor that getTitleView gives kind 3 titles.
                setColors(Color.parseColor("#f2a000"))
                this.mode = 2
                this.lineHeight = SizeUtils.dp2px(4f).toFloat()
                this.lineWidth = SizeUtils.dp2px(24f).toFloat()
                this.roundRadius = SizeUtils.dp2px(3f).toFloat()
                this.startInterpolator = AccelerateInterpolator()
                this.endInterpolator = DecelerateInterpolator(2f)
            }

            4 -> return LinePagerIndicator(context).apply {
                setColors(Color.parseColor("#eb3471"))
                this.mode = 2
                this.lineHeight = SizeUtils.dp2px(4f).toFloat()
                this.lineWidth = SizeUtils.dp2px(24f).toFloat()
                this.roundRadius = SizeUtils.dp2px(3f).toFloat()
                this.startInterpolator = AccelerateInterpolator()
                this.endInterpolator = DecelerateInterpolator(2f)
            }

            5 -> return LinePagerIndicator(context).apply {
                setColors(Color.parseColor("#eb3471"))
                this.mode = 2
                this.lineHeight = SizeUtils.dp2px(4f).toFloat()
                this.lineWidth = SizeUtils.dp2px(24f).toFloat()
                this.roundRadius = SizeUtils.dp2px(3f).toFloat()
                this.startInterpolator = AccelerateInterpolator()
                this.endInterpolator = DecelerateInterpolator(2f)
            }

            else -> return LinePagerIndicator(context).apply {
                setColors(Color.parseColor("#eb3471"))
                this.mode = 2
                this.lineHeight = SizeUtils.dp2px(4f).toFloat()
                this.lineWidth = SizeUtils.dp2px(24f).toFloat()
                this.roundRadius = SizeUtils.dp2px(3f).toFloat()
                this.startInterpolator = AccelerateInterpolator()
                this.endInterpolator = DecelerateInterpolator(2f)
            }
        }
    }

    /**
     * Returns one bold title per position. Normal text is white in dark theme and black otherwise.
     * Each branch casts target to the screen its kind stands for, so a target of another type
     * throws ClassCastException. The listener kind passed on is remapped: adapter kinds 0, 1 and 2
     * keep their number, while 3, 4, 5 and any other value become listener kinds 4, 7, 8 and 9.
     */
    override fun getTitleView(context: Context, position: Int): ScaleTransitionPagerTitleView {
        when (kind) {
            0 -> {
                return ScaleTransitionPagerTitleView(context).apply {
                    // A Chinese UI shows the tag name itself. Other languages look that name up in
                    // CATEGORY_TITLES, so a tag with no entry there yields null text.
                    text = if (LanguageUtils.isChinese()) {
                        DiscoverTypeDialogHelper.getTagName(position)
                    } else {
                        (DiscoverCategories.CATEGORY_TITLES as Map<*, *>)[DiscoverTypeDialogHelper.getTagName(position)] as CharSequence?
                    }
                    textSize = 17f
                    paint.isFakeBoldText = true
                    normalColor = if (PaxDeviceHelper.isDarkTheme()) Color.WHITE else Color.BLACK
                    selectedColor = Color.parseColor("#eb3471")
                    // Listener kind 0 makes a click on the tab already selected refresh its sub
                    // fragment instead of switching pages.
                    setOnClickListener(TabClickListener(target as DiscoverMainFragment, position, 0))
                    ReadFontUtils.applyFont(this, true)
                }
            }

            1 -> {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = (target as MyQAActivity).tabLabels[position].first
                    // Non-Chinese labels use a smaller size, which kind 5 shares and the else
                    // branch sets to 15f.
                    textSize = if (LanguageUtils.isChinese()) 16f else 13f
                    paint.isFakeBoldText = true
                    normalColor = if (PaxDeviceHelper.isDarkTheme()) Color.WHITE else Color.BLACK
                    selectedColor = Color.parseColor("#eb3471")
                    setOnClickListener(TabClickListener(target, position, 1))
                }
            }

            2 -> {
                return ScaleTransitionPagerTitleView(context).apply {
                    // suggestItems entries are shown through toString, so any element type works
                    // as long as its string form is the label.
                    text = (target as DiscoverSearchActivity).suggestItems[position].toString()
                    textSize = 16f
                    paint.isFakeBoldText = true
                    normalColor = if (PaxDeviceHelper.isDarkTheme()) Color.WHITE else Color.BLACK
                    selectedColor = Color.parseColor("#eb3471")
                    setOnClickListener(TabClickListener(target, position, 2))
                }
            }

            3 -> {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = (target as StudyMainFragment).stateHolder[position]
                    textSize = 16f
                    paint.isFakeBoldText = true
                    normalColor = if (PaxDeviceHelper.isDarkTheme()) Color.WHITE else Color.BLACK
                    selectedColor = Color.parseColor("#f2a000")
                    // Passes listener kind 4, the StudyMainFragment branch; listener kind 3 would
                    // instead cast target to a nullable ViewPager.
                    setOnClickListener(TabClickListener(target, position, 4))
                    ReadFontUtils.applyFont(this, true)
                }
            }

            4 -> {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = (target as MyPitayaServiceOrderActivity).indicatorLazy[position]
                    textSize = 16f
                    paint.isFakeBoldText = true
                    normalColor = if (PaxDeviceHelper.isDarkTheme()) Color.WHITE else Color.BLACK
                    selectedColor = Color.parseColor("#eb3471")
                    // Listener kind 7 is the MyPitayaServiceOrderActivity branch.
                    setOnClickListener(TabClickListener(target, position, 7))
                }
            }

            5 -> {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = (target as FansAndSubscribesActivity).tabTitles[position]
                    textSize = if (LanguageUtils.isChinese()) 16f else 13f
                    paint.isFakeBoldText = true
                    normalColor = if (PaxDeviceHelper.isDarkTheme()) Color.WHITE else Color.BLACK
                    selectedColor = Color.parseColor("#eb3471")
                    // Listener kind 8 is the FansAndSubscribesActivity branch.
                    setOnClickListener(TabClickListener(target, position, 8))
                }
            }

            else -> {
                // Any kind outside 0 to 5 is treated as a UserActivity screen. Listener kind 9 has
                // no branch of its own and falls into TabClickListener's else branch, which also
                // casts to UserActivity.
                return ScaleTransitionPagerTitleView(context).apply {
                    text = (target as UserActivity).extraLazy[position]
                    textSize = if (LanguageUtils.isChinese()) 16f else 15f
                    paint.isFakeBoldText = true
                    normalColor = if (PaxDeviceHelper.isDarkTheme()) Color.WHITE else Color.BLACK
                    selectedColor = Color.parseColor("#eb3471")
                    setOnClickListener(TabClickListener(target, position, 9))
                    ReadFontUtils.applyFont(this, true)
                }
            }
        }
    }

    /**
     * The navigator asks for titles at positions 0 to count - 1, so each count must match the list
     * its title branch indexes. For kind 0 the count comes from tagList while the title comes from
     * getTagName(position). An empty list gives no tabs.
     */
    override fun getCount(): Int {
        when (kind) {
            0 -> return DiscoverTypeDialogHelper.tagList.size
            1 -> return (target as MyQAActivity).tabLabels.size
            2 -> return (target as DiscoverSearchActivity).suggestItems.size
            3 -> return (target as StudyMainFragment).stateHolder.size
            4 -> return (target as MyPitayaServiceOrderActivity).indicatorLazy.size
            5 -> return (target as FansAndSubscribesActivity).tabTitles.size
            else -> return (target as UserActivity).extraLazy.size
        }
    }
}
