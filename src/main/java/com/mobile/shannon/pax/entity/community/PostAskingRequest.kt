/*
 * Request body for posting a question with a reward.
 */
package com.mobile.shannon.pax.entity.community

data class PostAskingRequest(var title: String, var language: String, var type: String, var reward: Int) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var addition = ""
}
