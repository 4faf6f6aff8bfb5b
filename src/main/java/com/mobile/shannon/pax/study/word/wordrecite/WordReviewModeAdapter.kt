/*
 * Binds one review mode cell with an icon, a name, a new badge and a VIP badge. The cell width is
 * a fraction of the app screen width. A mode is drawn as selected when its id equals reviewMode.
 * For the two modes with a new badge, it first points the shared PrefUtils state at the "pax_user"
 * preferences and then reads that mode's shown flag. The VIP badge depends on whether the mode
 * needs VIP and whether UserRepository reports VIP.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.util.AppContextHolder
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import utils.ResourceUtils
import viewutil.setGone
import viewutil.setInvisible
import viewutil.setLayoutWidth

class WordReviewModeAdapter(dataList: ArrayList<WordReviewMode>?) :
    BaseQuickAdapter<WordReviewMode, BaseViewHolder>(R.layout.item_word_review_mode, dataList) {

    /**
     * Holds the id of the selected mode; convert compares each item's id with it, so it must use
     * the same strings as WordReviewMode.id.
     */
    var reviewMode = "卡片"

    /** Smaller value means wider cell. */
    var itemWidthRatio = 4.66f

    override fun convert(helper: BaseViewHolder, item: WordReviewMode?) {
        val wordReviewMode = item ?: return

        val mContainer = helper.getView<View>(R.id.mContainer)
        val mLayout = helper.getView<View>(R.id.mLayout)
        val mIv = helper.getView<ImageView>(R.id.mIv0)
        val mNewIv = helper.getView<ImageView>(R.id.mNewIv)
        val mVipIv = helper.getView<ImageView>(R.id.mVipIv)
        val mTv = helper.getView<TextView>(R.id.mTv)

        // Only these two ids have a stored new-badge flag; every other mode uses true.
        val isWordSentenceTrans = wordReviewMode.id == "句中译词"
        val isNewFeatureTrans = wordReviewMode.id == "英英"
        val isSelected = wordReviewMode.id == reviewMode

        // The cell width is ScreenUtils.getAppScreenWidth() divided by the ratio. With a ratio of 4.66 and a value of
        // 1080, that gives 231.
        mContainer.setLayoutWidth((ScreenUtils.getAppScreenWidth() / itemWidthRatio).toInt())
        // Selected cells get a pink stroke and pink text; others get a light stroke and the
        // theme's main text color.
        mLayout.background = ContextCompat.getDrawable(
            mContext,
            if (isSelected) R.drawable.shape_pink_stroke_corner_12 else R.drawable.shape_light_stroke_corner_12
        )
        // Each mode supplies separate icons for dark and light themes.
        mIv.setImageResource(if (PaxDeviceHelper.isDarkTheme()) wordReviewMode.img_dark_mode else wordReviewMode.img_light_mode)
        val themeTextColor = if (isSelected) ContextCompat.getColor(mContext, R.color.pitaya_pink) else ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor)
        mTv.setTextColor(themeTextColor)
        mTv.text = wordReviewMode.name

        val hasShownNewIcon = if (isWordSentenceTrans) {
            // This changes shared PrefUtils state: sharedPreferences, editor and currentName all
            // switch to "pax_user", and later PrefUtils users see that switch. It happens only
            // when another file was active.
            if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                val sharedPreferences: SharedPreferences =
                    AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
                com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
            }
            // An absent key reads as false, which is the value passed to setInvisible for the
            // badge.
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getBoolean("HasShowExampleSentenceNewIcon", false)
        } else if (isNewFeatureTrans) {
            if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                val sharedPreferences: SharedPreferences =
                    AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
                com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
            }
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getBoolean("HasShowEnToEn", false)
        } else {
            true
        }
        mNewIv.setInvisible(hasShownNewIcon)

        // Modes that do not need VIP count as unlocked; VIP modes depend on
        // UserRepository.isVip(), and the result is passed to setGone for the VIP badge.
        val isVipUnlocked = if (wordReviewMode.isVip) UserRepository.isVip() else true
        mVipIv.setGone(isVipUnlocked)
    }
}
