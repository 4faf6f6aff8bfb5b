package app.device

import android.content.Context

/**
 * Stand-in for the payment SDK's device-id store. No device-id service is present, so no info is
 * made and callers fall back to their placeholder id.
 */
object DeviceIdProvider {
    @JvmField
    var deviceIdInfo: DeviceIdInfo? = null

    fun getDeviceIdInfo(context: Context): DeviceIdInfo? = null

    /** The vendor id source, set once [loadIdSource] finds one. */
    @JvmField
    var idSource: app.book.BookCacheLazyInit? = null

    /** Looks for the vendor id service; none is present here, so [idSource] stays null. */
    @JvmStatic
    fun loadIdSource() {
    }
}

/** A device id as the SDK hands it out. */
class DeviceIdInfo(val utdid: String?)
