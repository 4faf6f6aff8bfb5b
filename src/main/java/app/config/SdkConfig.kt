package app.config

/** Switches of the device-id SDK code. */
class SdkConfig {
    /** Whether a cached id may be fetched. */
    @JvmField
    var idFetchEnabled = true

    /** Whether the primary fetch task is used rather than the fallback one. */
    @JvmField
    var primaryFetch = true

    companion object {
        private val instance = SdkConfig()

        @JvmStatic
        fun getInstance(): SdkConfig = instance
    }
}
