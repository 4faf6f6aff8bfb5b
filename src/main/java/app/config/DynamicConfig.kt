package app.config

/** Switches of the pay SDK's dynamic config; the stand-in keeps the defaults. */
class DynamicConfig private constructor() {
    /** Whether a caller is answered at once when the pay activity was never created. */
    @JvmField var notifyOnActNotCreated = true

    companion object {
        private val instance = DynamicConfig()

        @JvmStatic
        fun getInstance(): DynamicConfig = instance
    }
}
