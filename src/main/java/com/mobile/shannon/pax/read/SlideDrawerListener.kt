/*
 * Keeps the reading drawer's lock mode in step with the slide pager. When the drawer closes it
 * hides the keyboard and posts a close event.
 */
package com.mobile.shannon.pax.read

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.entity.event.ReadSlideDrawerEvent
import org.greenrobot.eventbus.EventBus

class SlideDrawerListener(private val drawerLayout: DrawerLayout, private val activity: PaxBaseActivity, private val viewPager: ViewPager?) : DrawerLayout.DrawerListener {

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerClosed(drawerView: View) {
        // Unlocking on close lets the drawer be swiped open again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        KeyboardUtils.hideSoftInput(activity)
        // The "close" event lets subscribers react to the drawer being dismissed.
        EventBus.getDefault().post(ReadSlideDrawerEvent("close"))
    }

    override fun onDrawerOpened(drawerView: View) {
        // Only page 0 leaves the drawer swipeable. Any other page keeps it locked open, so
        // horizontal swipes go to the pager instead of closing the drawer. A null pager also
        // counts as not page 0.
        if (viewPager?.currentItem == 0) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        }
    }

}
