/*
 * Describes a share QR code request: a type, a nested share target, a url and a size that defaults
 * to small.
 */
package com.mobile.shannon.pax.entity.share

import com.google.gson.annotations.SerializedName

data class ShareQrCodeRequest(
    val type: String? = null,
    var share: ShareQrCodeBody? = ShareQrCodeBody(),
    var url: String? = null,
    var size: String = "small"
) {
    /**
     * Gson writes partId as part_id, and each new request starts with its own empty body.
     */
    data class ShareQrCodeBody(
        var id: String? = null,
        var type: String? = null,
        @SerializedName("part_id")
        var partId: Long? = null
    )
}
