package com.mobile.shannon.pax.entity.event

/**
 * Holds one isShow flag, which is true when no argument is passed.
 */
data class MainSlideMenuEvent(val isShow: Boolean = true)
