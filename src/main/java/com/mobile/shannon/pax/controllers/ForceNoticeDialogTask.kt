/*
 * Shows the first forced notice from a notification-check result as a themed dialog on the current
 * activity. The title and message come from the notice, and a second button appears only when the
 * notice has a link. Nothing is shown when there is no current activity or the notice list is null
 * or empty.
 */
package com.mobile.shannon.pax.controllers

import com.afollestad.materialdialogs.customview.customView

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.dispatch.StringUtils
import com.mobile.shannon.base.service.ServiceUtil
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.entity.sys.CheckNewNotificationResponse
import com.mobile.shannon.pax.share.DialogActionClickListener
import com.mobile.shannon.pax.util.dialog.ClickDispatchListener
import com.mobile.shannon.pax.util.dialog.DialogHelper
import viewutil.ViewUtils

final class ForceNoticeDialogTask(private val result: ServiceUtil) {
  operator fun invoke() {
    val activity = PaxBaseActivity.currentActivity
    // The caller must pass a SuccessResult whose data is a CheckNewNotificationResponse; any other
    // type makes these casts throw.
    val notifications = ((result as SuccessResult).data as CheckNewNotificationResponse).forceNotices
    var notification : SystemNotification? = null
    if (notifications != null) {
      notification = notifications.firstOrNull()
    }
    if (activity != null && notification != null) {
      val isDark = PaxDeviceHelper.isDarkTheme()
      val dialog = com.afollestad.materialdialogs.MaterialDialog(activity)
      // Tapping outside the dialog closes it, so the user can dismiss the notice without pressing
      // either button.
      dialog.cancelOnTouchOutside(true)
      dialog.cornerRadius(16f)
      // The view is inflated with no parent because the dialog hosts it through customView below.
      val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_force_message, null)
      val rootContainer = inflate.findViewById<CardView>(R.id.mRootContainer)
      // -1 is 0xFFFFFFFF, opaque white; dark mode uses a dark grey card instead.
      rootContainer.setCardBackgroundColor(if (isDark) Color.parseColor("#2c2c2c") else -1)
      val titleTv = inflate.findViewById<TextView>(R.id.mTitleTv)
      // -16777216 is 0xFF000000, opaque black, so in each theme the text contrasts with the card.
      titleTv.setTextColor(if (isDark) -1 else -16777216)
      titleTv.setText(notification.title)
      val contentTv = inflate.findViewById<TextView>(R.id.mContentTv)
      contentTv.setTextColor(if (isDark) -1 else -16777216)
      contentTv.setText(notification.message)
      val confirmBtn = inflate.findViewById<TextView>(R.id.mConfirmBtn)
      confirmBtn.setTextColor(if (isDark) -1 else -16777216)
      // The confirm button's handler gets the dialog and the notice, so it can act on both when
      // clicked.
      confirmBtn.setOnClickListener(ClickDispatchListener(dialog, notification, 0))
      val checkBtn = inflate.findViewById<TextView>(R.id.mCheckBtn)
      val link = notification.link
      // The check button is only shown when the notice carries a link.
      if (link != null && !StringUtils.isEmpty(link)) {
        ViewUtils.setVisible(checkBtn, true)
      } else {
        ViewUtils.setGone(checkBtn, true)
      }
      // The colour and click handler are set whether or not the button is visible.
      checkBtn.setTextColor(if (isDark) -1 else -16777216)
      checkBtn.setOnClickListener(DialogActionClickListener(activity, notification, dialog, 14))
      // The content view is attached before show(), so the dialog opens with it already in place.
      dialog.customView(view = inflate)
      dialog.show()
      // The dialog is passed to DialogHelper.trackDialog only after it is shown.
      DialogHelper.trackDialog(activity, dialog)
    }
  }
}
