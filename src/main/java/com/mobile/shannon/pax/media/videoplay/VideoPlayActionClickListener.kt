/*
 * Handles every clickable control on the video screen with one listener class, picking the
 * behaviour from the integer actionId given at construction. Most branches change the activity's
 * bindings directly: playback speed, menus, drawer and dialogs. Collecting, subtitle loading and
 * replay-then-seek run as coroutines in the activity's scope. Results of collect requests and the
 * word tag dialog come back through VideoPlayCallback, which updates the same activity.
 */
package com.mobile.shannon.pax.media.videoplay

import android.view.Gravity
import android.view.View
import app.dispatch.StringUtils
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.share.ShareUtils
import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.launch

/**
 * One instance per control; actionId is fixed for its lifetime, and ids with no matching branch
 * fall to the appearance-type dialog.
 */
class VideoPlayActionClickListener(private val activity: VideoPlayWithSubtitleActivity, private val actionId: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            // 从中心线所对的字幕处开始播放
            0 -> {
                // Uses the midpoint of thirdLayout's bounds as the probe point, e.g. left 0 and
                // right 1080 give centerX 540.
                val centerX = (activity.binding.thirdLayout.left + activity.binding.thirdLayout.right) / 2
                val centerY = (activity.binding.thirdLayout.top + activity.binding.thirdLayout.bottom) / 2
                val targetView = activity.binding.subtitleList.findChildViewUnder(centerX.toFloat(), centerY.toFloat())
                // If no subtitle row sits under the probe point, the click does nothing.
                targetView?.let {
                    if (activity.binding.videoView.currentPlayState == 5) { // 如果当前播放结束，重新播放
                        activity.binding.videoView.replay(true)
                        // The adapter position is read now, while the row is still attached, and
                        // handed to retryPlayItem, which waits until playback has actually
                        // restarted before jumping.
                        val position = activity.binding.subtitleList.getChildViewHolder(it).adapterPosition
                        activity.launch {
                            retryPlayItem(activity, position)
                        }
                    } else {
                        activity.playItemAt(activity.binding.subtitleList.getChildViewHolder(it).adapterPosition)
                    }
                }
            }
            // 返回
            1 -> {
                activity.finish()
            }
            // 切换菜单显示
            2 -> {
                // Toggles the menu: shown when fifthLayout is currently GONE, hidden otherwise.
                activity.setMenuVisible(activity.binding.fifthLayout.visibility == View.GONE)
            }
            // 2.0x
            3 -> {
                // Each speed branch keeps the label, the player speed and the menu closing in the
                // same order; a new speed needs all three.
                activity.binding.fifteenthText.text = "2.0x"
                activity.mVodControlView.setSpeed(2.0F)
                activity.setMenuVisible(false)
            }
            // 1.5x
            4 -> {
                activity.binding.fifteenthText.text = "1.5x"
                activity.mVodControlView.setSpeed(1.5F)
                activity.setMenuVisible(false)
            }
            // 1.25x
            5 -> {
                activity.binding.fifteenthText.text = "1.25x"
                activity.mVodControlView.setSpeed(1.25F)
                activity.setMenuVisible(false)
            }
            // 1.0x
            6 -> {
                activity.binding.fifteenthText.text = "1.0x"
                activity.mVodControlView.setSpeed(1.0F)
                activity.setMenuVisible(false)
            }
            // 选择单词分类标签
            7 -> {
                // 字幕列表适配器尚未初始化时不弹出
                val adapterReady = try {
                    // Touching the lateinit adapter throws if it is unset; the dialog's
                    // TYPE_SUBTITLE_TIME callback writes to this adapter, so the dialog is only
                    // opened once it exists.
                    activity.mLrcListAdapter
                    true
                } catch (e: UninitializedPropertyAccessException) {
                    false
                }
                if (adapterReady) {
                    ReadDialogHelper.showWordTagChooseDialog(
                        activity, activity.newWords, VideoPlayCallback(
                            activity, VideoPlayCallback.TYPE_SUBTITLE_TIME
                        )
                    )
                }
            }
            // 0.75x
            8 -> {
                activity.binding.fifteenthText.text = "0.75x"
                activity.mVodControlView.setSpeed(0.75F)
                activity.setMenuVisible(false)
            }
            // 0.5x
            9 -> {
                activity.binding.fifteenthText.text = "0.5x"
                activity.mVodControlView.setSpeed(0.5F)
                activity.setMenuVisible(false)
            }
            // 外观设置
            10 -> {
                ReadDialogHelper.showAppearanceDialogByFlags(activity, 26)
                listOf("video", activity.video().title(), activity.video().id())
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.READ_ACTIVITY_APPEARANCE_SETTING_CLICK
                )
            }
            // 收藏
            11 -> {
                // A collectId of 0 means not yet collected; only then is the request sent, and the
                // TYPE_COLLECT callback then updates the icon and adds one to the count.
                if (activity.video().collectId == 0) {
                    activity.launch {
                        collectVideo(activity)
                    }
                } else {
                    showToast(PaxApplication.instance.getString(R.string.already_in_collection))
                }
            }
            // Runs loadSubtitles in the activity's coroutine scope.
            12 -> {
                activity.launch {
                    loadSubtitles(activity)
                }
            }
            // 分享
            13 -> {
                // Sharing needs a non-empty shareUrl; the !! below relies on this check.
                if (!StringUtils.isNullOrEmpty(activity.video().shareUrl)) {
                    ShareUtils.shareLink(
                        activity,
                        activity.video().shareUrl!!,
                        activity.video().title(),
                        "Read Faster, Write Smarter",
                        PaxFileType.VIDEO.requestType,
                        activity.video().id(),
                        true
                    )
                } else {
                    showToast(PaxApplication.instance.getString(R.string.data_error))
                }
            }
            // 打开侧边栏第一页
            14 -> {
                // Selects the drawer's first page before opening the drawer from the end edge.
                activity.binding.slideDrawer.pager.currentItem = 0
                activity.binding.drawerLayout.openDrawer(Gravity.END)
            }
            // 显示外观设置菜单
            else -> {
                // The dialog lists a single entry; choosing it shows child 0 of contentFlipper and
                // closes the end drawer.
                DiscoverTypeDialogHelper.createTypeDialog(
                    activity, listOf(activity.getString(R.string.appearance_setting)), listOf(R.drawable.ic_setting)
                ) {
                    // Assigns displayedChild only when it differs, leaving an already showing
                    // child untouched.
                    if (activity.binding.contentFlipper.displayedChild != 0) {
                        activity.binding.contentFlipper.displayedChild = 0
                    }
                    activity.binding.drawerLayout.closeDrawer(Gravity.END)
                }
            }
        }
    }
}
