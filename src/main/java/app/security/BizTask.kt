package app.security

/** State of one pay request: whether its activity came up and whether its caller was answered. */
class BizContext {
    @JvmField var activityCreated = false
    @JvmField var callbackInvoked = false
}

/** A pay request with its [bizContext]. */
class BizTask(@JvmField val bizContext: BizContext = BizContext())

/** Gets the result string of a pay request. */
fun interface ResultCallback {
    fun onResult(result: String)
}
