package app.dispatch

/** Result strings of the pay SDK. */
object ResultStrings {
    /** The result of a request that was not carried out: cancelled by the user. */
    @JvmStatic
    fun defaultResult(): String = "resultStatus={6001};memo={};result={}"
}
