/*
 * Sends a phone, verification code, key and id; every field may be null.
 */
package com.mobile.shannon.pax.entity.user

data class ThirdPartyBindAccountRequest(
        val phone: String?,
        val verify_code: String?,
        val key: String?,
        val id: Int?)
