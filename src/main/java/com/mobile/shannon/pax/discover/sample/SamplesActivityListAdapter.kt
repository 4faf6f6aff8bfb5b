/*
 * Binds each sample to a row that is either a fixed-height grid card or a wrap-content list row,
 * chosen by showType, which the activity sets before a redraw. Title and content pass through
 * highlightHtml. ExamInfo items also get a coloured tag, the vip icon when canAccess() is false,
 * and a completion icon that fades in. A recent marker is shown when the string stored under
 * userKey in the "pax_user" preferences equals the item's id(); reading it re-points the
 * process-wide PrefUtils helper at that store.
 */
package com.mobile.shannon.pax.discover.sample

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.util.AppContextHolder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.file.common.Sample
import com.mobile.shannon.pax.util.ColorUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.TextViewWithBorder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import viewutil.setGone
import viewutil.setVisible
import app.ui.widget.ItemLoadMoreView

class SamplesActivityListAdapter(dataSet: MutableList<Sample>) :
    BaseQuickAdapter<Sample, BaseViewHolder>(R.layout.item_samples_activity_list, dataSet) {

    /**
     * 0 gives the grid card and any other value the list row; a change shows only after a redraw,
     * such as the notifyDataSetChanged in the activity's updateLayoutManager.
     */
    var showType = 0
    /**
     * Preference key whose stored string is compared with each item's id(); while it is blank, no
     * preference is read.
     */
    var userKey = ""

    companion object {
        /**
         * Static so the vip icon's click handler can open item.source() with the adapter's
         * context; the third argument is passed as null.
         */
        @JvmStatic
        fun openSampleSource(adapter: SamplesActivityListAdapter, item: Sample) {
            PaxApplication.instance.openSource(
                adapter.mContext,
                item.source(),
                null
            )
        }
    }

    init {
        // Footer that the activity's load-more listener, loadMoreComplete and loadMoreEnd drive.
        setLoadMoreView(ItemLoadMoreView(1))
    }

    override fun convert(helper: BaseViewHolder, item: Sample) {
        val mainContainer = helper.getView<ViewGroup>(R.id.mMainContainer)
        val rootView = helper.getView<CardView>(R.id.mRootView)
        val contentContainer = helper.getView<LinearLayout>(R.id.mContentContainer)
        val sampleTitleTv = helper.getView<TextView>(R.id.mSampleTitleTv)
        val sampleContentTv = helper.getView<TextView>(R.id.mSampleContentTv)
        val typeTagTv = helper.getView<TextViewWithBorder>(R.id.mTypeTagTv)
        val vipIv = helper.getView<ImageView>(R.id.mVipIv)
        val statusIv = helper.getView<ImageView>(R.id.mStatusIv)
        val recentIvLayout = helper.getView<View>(R.id.mRecentIvLayout)

        // Each branch sets elevation, padding, size, background and line limit, because holders
        // are recycled between rows and would otherwise keep the other style's values.
        if (showType == 0) {
            rootView.apply {
                cardElevation = SizeUtils.dp2px(2f).toFloat()

                layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Height is 1.41 times the column width less 30dp; e.g. a 1080-pixel screen
                    // with 2 columns and 30dp = 90 px gives (540 − 90) × 1.41 = 634.5, stored as
                    // 634.
                    height = ((ScreenUtils.getScreenWidth() / BottomSheetHelper.getColumnCount() - SizeUtils.dp2px(30f)) * 1.41).toInt()
                }.let {
                    mainContainer.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f))
                    rootView.layoutParams = it
                }

            }
            contentContainer.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), SizeUtils.dp2px(17f))
            contentContainer.background = mContext.resources.getDrawable(R.drawable.selector_common_btn_pressed)
            sampleContentTv.maxLines = 11
        } else {
            mainContainer.setPadding(0, 0, 0, 0)
            rootView.cardElevation = 0f
            rootView.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }.let {
                rootView.layoutParams = it
            }
            contentContainer.setPadding(SizeUtils.dp2px(16f), SizeUtils.dp2px(12f), SizeUtils.dp2px(16f), SizeUtils.dp2px(14f))
            contentContainer.background = ContextCompat.getDrawable(mContext, R.drawable.shape_common_layout_bg)
            sampleContentTv.maxLines = 3
        }

        // A null title or content is shown as empty text.
        sampleTitleTv.text = TimeTextUtils.highlightHtml(mContext, content = item.title ?: "")
        sampleContentTv.text = TimeTextUtils.highlightHtml(mContext, content = item.content ?: "")
        // The tag, vip icon and completion icon are updated only for ExamInfo items.
        if (item is ExamInfo) {
            if (!item.showName.isNullOrBlank()) {
                typeTagTv.setVisible(true)
            } else {
                typeTagTv.setGone(true)
            }
            typeTagTv.text = item.showName
            typeTagTv.let {
                // Border and text take the same colour, looked up from showName.
                it.setBorderColor(ColorUtils.INSTANCE.getTagColor(item.showName))
                it.setTextColor(ColorUtils.INSTANCE.getTagColor(item.showName))
            }

            vipIv.visibility = if (item.canAccess()) View.GONE else View.VISIBLE

            val isCompleted = item.isCompleted
            statusIv?.let {
                if (isCompleted) {
                    // The fade runs only when the icon goes from hidden to shown, so rebinding a
                    // row that is already completed does not replay it.
                    if (it.visibility != View.VISIBLE) {
                        it.setVisible(true)
                        val animation = AlphaAnimation(0f, 1f)
                        animation.duration = 300
                        it.startAnimation(animation)
                    }
                } else {
                    if (it.visibility != View.GONE && it.visibility != View.INVISIBLE) {
                        it.setGone(true)
                    }
                }
            }
        }

        // The listener is set for every item, whatever the icon's visibility.
        vipIv.setOnClickListener {
            openSampleSource(this, item)
        }

        var collectedSampleId = ""
        val key = userKey
        // This switches PrefUtils to "pax_user", so the activity's next preference access switches
        // it back to "pax_biz"; both sides check currentName before using the helper.
        if (!key.isNullOrBlank()) {
            // Point the shared preferences helper at the "pax_user" store
            if (PrefUtils.currentName != "pax_user") {
                val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
                PrefUtils.sharedPreferences = sharedPreferences
                PrefUtils.editor = sharedPreferences.edit()
                PrefUtils.currentName = "pax_user"
            }
            val string = PrefUtils.sharedPreferences.getString(key, "")
            if (string != null) {
                collectedSampleId = string
            }
        }
        // Only a row whose id() matches the stored string shows the marker; any other row hides
        // it, which also resets a recycled holder.
        recentIvLayout.setVisible(collectedSampleId == item.id())
    }
}
