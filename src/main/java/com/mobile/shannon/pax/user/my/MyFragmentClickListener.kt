/*
 * Routes a click to one of three destinations, chosen by the click type fixed at construction.
 */
package com.mobile.shannon.pax.user.my

import android.content.Intent
import android.view.View
import com.mobile.shannon.pax.user.notification.SystemNotificationActivity
import com.mobile.shannon.pax.user.setting.SettingActivity
import com.mobile.shannon.pax.PaxApplication

class MyFragmentClickListener(private val fragment: MyFragment, private val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            // Type 0 opens the membership page from the fragment's activity.
            0 -> PaxApplication.instance.openMembershipPage(fragment.requireActivity(), "我的", null)
            // Type 1 opens the system notification screen.
            1 -> fragment.requireContext().startActivity(Intent(fragment.requireContext(), SystemNotificationActivity::class.java))
            else -> {
                // Any type other than 0 or 1 lands here and opens settings; requireActivity throws
                // if the fragment is not attached.
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), SettingActivity::class.java))
            }
        }
    }
}
