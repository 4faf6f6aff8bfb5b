/*
 * Holds two change flags, both false unless set; compared by identity.
 */
package com.mobile.shannon.pax.entity.event

class UserInfoUpdateEvent(
        val isAccountChanged: Boolean = false,
        val isVipChanged: Boolean = false
)
