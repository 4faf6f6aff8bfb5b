package com.mobile.shannon.pax.home

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import slidemenu.MenuExposeCallback

/**
 * Reports the slide menu as exposed each time the drawer settles fully open; sliding, closing and
 * state changes are ignored.
 */
class SlideMenuDrawerListener(private val exposeListener: MenuExposeCallback) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    /**
     * Called when a drawer has settled in a completely open state.
     *
     * @param drawerView The drawer view that was opened
     */
    override fun onDrawerOpened(drawerView: View) {
        // The expose callback fires only for a logged-in user, but the analytics event below is
        // reported on every open regardless.
        if (UserRepository.isLoggedIn()) {
            exposeListener.onExpose()
        }
        arrayListOf(*arrayOf(""))
        AnalyticsReporter.reportEvent(AnalysisCategory.APPLICATION, AnalysisEvent.SLIDE_MENU_IS_EXPOSE)
    }

    /**
     * Called when a drawer has settled in a completely closed state.
     *
     * @param drawerView The drawer view that was closed
     */
    override fun onDrawerClosed(drawerView: View) {

    }

    /**
     * Called when the drawer motion state changes. The new state will be one of [.STATE_IDLE],
     * [.STATE_DRAGGING] or [.STATE_SETTLING].
     *
     * @param newState The new drawer motion state
     */
    override fun onDrawerStateChanged(newState: Int) {

    }

}
