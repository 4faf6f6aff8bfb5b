/*
 * Binds each row of a follower or following list to a SimpleUserItem: the name, the avatar and a
 * follow button whose look comes from the item's status code. Click handling is handed to listener
 * objects built with this adapter and the row's item. The companion functions are static entry
 * points for opening a user's page and for toggling a follow. toggleSubscribe changes the status
 * locally, starts the request in the context's coroutine scope, restyles the row, shows a toast
 * and posts a SubscribeChangeEvent so other screens can react.
 */
package com.mobile.shannon.pax.user.userpage

import app.router.UserNavigator

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.SubscribeChangeEvent
import com.mobile.shannon.pax.entity.user.SimpleUserItem
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.share.DialogActionClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import viewutil.ViewUtils

class FansAdapter(layoutResId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // A null item ends binding early. The data list is typed Any, so a non-null item of any
        // other type fails this cast with an exception.
        val fans = item as SimpleUserItem? ?: return

        helper.setText(R.id.mUserNameTv, fans.username)

        val iconIv = helper.getView<ImageView>(R.id.mIconIv)
        ViewUtils.loadImage(iconIv, R.drawable.ic_default_head_icon, fans.figure_url)
        iconIv.setOnClickListener(ActionClickListener(23, this@FansAdapter, fans))

        // The button is restyled from the status on every bind, because a recycled holder keeps
        // whatever style the previous item left on it.
        updateSubscribeButton(fans.status,
            helper.getView(R.id.mSubscribeBtn),
            helper.getView(R.id.mSubscribeIv),
            helper.getView(R.id.mSubscribeTv))

        // The button is hidden only on the row whose uid matches the signed-in user's id, so no
        // one is offered a follow of themselves.
        val subscribeBtn = helper.getView<ViewGroup>(R.id.mSubscribeBtn)
        // self
        ViewUtils.setGone(subscribeBtn, UserRepository.currentUser?.id == fans.uid)
        // The holder goes to the listener together with the item, so the row's own views are at
        // hand; toggleSubscribe takes the same kind of holder to restyle them.
        subscribeBtn.setOnClickListener(DialogActionClickListener(fans, this@FansAdapter, helper, 13))
    }

    /**
     * Maps a status code to the button's background, icon, label and label colour. Codes 0 and 3
     * share the login-button background, the white plus icon and white text, and differ only in
     * their label. Codes 1 and 2 share the gray background and gray text, each with its own icon
     * and label. Any other code leaves the views as they were.
     */
    fun updateSubscribeButton(status: Int, subscribeBtn: View, tvBtnImg: ImageView, tvBtnText: TextView) {
        /*
         * 0: 未关注
         * 1: 我已关注
         * 2: 互相关注
         * 3: 回关他
         */
        when (status) {
            0 -> {
                subscribeBtn.background = ContextCompat.getDrawable(mContext, R.drawable.selector_login_btn)
                tvBtnImg.setImageResource(R.drawable.ic_plus_white)
                tvBtnText.text = mContext.getString(R.string.subscribe)
                tvBtnText.setTextColor(Color.WHITE)
            }
            1 -> {
                subscribeBtn.background = ContextCompat.getDrawable(mContext, R.drawable.selector_gray_btn)
                tvBtnImg.setImageResource(R.drawable.ic_yes_gray)
                tvBtnText.text = mContext.getString(R.string.subscribed)
                tvBtnText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_97))
            }
            2 -> {
                subscribeBtn.background = ContextCompat.getDrawable(mContext, R.drawable.selector_gray_btn)
                tvBtnImg.setImageResource(R.drawable.ic_arrow_left_right_gray)
                tvBtnText.text = mContext.getString(R.string.mutual_subscribed)
                tvBtnText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_97))
            }
            3 -> {
                subscribeBtn.background = ContextCompat.getDrawable(mContext, R.drawable.selector_login_btn)
                tvBtnImg.setImageResource(R.drawable.ic_plus_white)
                tvBtnText.text = mContext.getString(R.string.return_subscribe)
                tvBtnText.setTextColor(Color.WHITE)
            }
        }
    }

    companion object {
        @JvmStatic
        fun navigateToUserPage(adapter: FansAdapter, fans: SimpleUserItem) {
            // Opens the user's page from the adapter's context, keyed by the uid alone.
            UserNavigator.startUserActivity(adapter.mContext, fans.uid)
        }

        @JvmStatic
        fun toggleSubscribe(fans: SimpleUserItem, adapter: FansAdapter, helper: BaseViewHolder) {
            // Codes 0 and 3 follow and end at 1; codes 1 and 2 unfollow and end at 0. Example: a
            // row at 2 is tapped, a cancel request starts, the status becomes 0 and the button
            // shows the subscribe label with the plus icon.
            when (fans.status) {
                0, 3 -> {
                    (adapter.mContext as? CoroutineScope)?.launch {
                        AddFollowTask(fans).invoke()
                    }

                    // The status is written onto the shared item, so a later rebind of this row
                    // shows the same style.
                    fans.status = 1
                    val status = fans.status
                    adapter.updateSubscribeButton(status, helper.getView(R.id.mSubscribeBtn),
                        helper.getView(R.id.mSubscribeIv), helper.getView(R.id.mSubscribeTv))

                    PrefUtils.showToast(adapter.mContext.getString(R.string.subscribed))
                    // Subscribers such as FansOrSubscribesFragment and FansAndSubscribesActivity
                    // use this event to restyle or reload rows and to adjust the tab counts.
                    EventBus.getDefault().post(SubscribeChangeEvent("add", fans.uid))
                }
                1 -> {
                    (adapter.mContext as? CoroutineScope)?.launch {
                        CancelFollowTask(fans).invoke()
                    }

                    fans.status = 0
                    val status = fans.status
                    adapter.updateSubscribeButton(status, helper.getView(R.id.mSubscribeBtn),
                        helper.getView(R.id.mSubscribeIv), helper.getView(R.id.mSubscribeTv))

                    PrefUtils.showToast(adapter.mContext.getString(R.string.subscribe_cancelled))
                    EventBus.getDefault().post(SubscribeChangeEvent("cancel", fans.uid))
                }
                // Cancelling a mutual follow also ends at 0, the same as case 1.
                2 -> {
                    (adapter.mContext as? CoroutineScope)?.launch {
                        CancelFollowTask(fans).invoke()
                    }

                    fans.status = 0
                    val status = fans.status
                    adapter.updateSubscribeButton(status, helper.getView(R.id.mSubscribeBtn),
                        helper.getView(R.id.mSubscribeIv), helper.getView(R.id.mSubscribeTv))

                    PrefUtils.showToast(adapter.mContext.getString(R.string.subscribe_cancelled))
                    EventBus.getDefault().post(SubscribeChangeEvent("cancel", fans.uid))
                }
            }
        }
    }

}
