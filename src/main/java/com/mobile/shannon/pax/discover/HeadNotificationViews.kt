/*
 * Shows and hides a head notification banner kept in a HeadNotificationView. Showing inflates the
 * stub, attaches the result to the holder, runs a PendingAction built from holder, response and
 * context, then makes the view visible; hiding matches the held notification's id against the
 * event's.
 */
package com.mobile.shannon.pax.discover

import android.content.Context
import android.view.ViewStub
import com.mobile.shannon.pax.aigc.PendingAction
import com.mobile.shannon.pax.entity.event.CloseHeadNotificationEvent
import com.mobile.shannon.pax.entity.sys.HeadNotificationResponse
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import viewutil.ViewUtils

object HeadNotificationViews {
    fun showHeadNotification(
        headNotificationView: HeadNotificationView,
        context: Context,
        headViewStub: ViewStub?,
        headNotificationResponse: HeadNotificationResponse
    ) {
        val invokeNotification = PendingAction(headNotificationView, headNotificationResponse, context)

        // A null stub shows nothing and never runs the action.
        if (headViewStub != null) {
            // ViewStub.inflate throws when the stub has lost its parent, as after an earlier
            // inflate; the catch then runs the action and shows the holder's existing view.
            try {
                val inflatedView = headViewStub.inflate()

                if (inflatedView != null) {
                    headNotificationView.attachView(inflatedView)

                    invokeNotification.invoke()

                    ViewUtils.setVisible(inflatedView, true)
                    return
                }
            } catch (e: Throwable) {
                // inflate 失败时，显示已附加的视图
                invokeNotification.invoke()
                headNotificationView.getNotificationView()?.let { ViewUtils.setVisible(it, true) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCloseHeadNotificationEvent(headNotificationView: HeadNotificationView,event: CloseHeadNotificationEvent) {
        // Only a held notification whose id equals the event's id is hidden.
        if(headNotificationView.getNotification()!=null&&headNotificationView.getNotification()?.id==event.id){
            headNotificationView.getNotificationView()?.let { ViewUtils.setGone(it) }
        }
    }

}
