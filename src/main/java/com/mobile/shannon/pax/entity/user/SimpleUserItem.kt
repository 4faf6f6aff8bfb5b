/*
 * Minimal user record keyed by uid; only status can change after creation.
 */
package com.mobile.shannon.pax.entity.user

data class SimpleUserItem(
        val uid: Long,
        var status: Int,
        val figure_url: String? = null,
        val username: String? = null
)
