/*
 * Holds policy and permission titles with their texts; any of the four may be null.
 */
package com.mobile.shannon.pax.entity.resource

data class PitayaPolicyResponse(val policy_title: String?, val policy_content: String?, val permission_title: String?, val permission_content: String?)
