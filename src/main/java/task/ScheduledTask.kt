/*
 * Base for named tasks whose subclasses supply the delay; owner and deadline change only within
 * this module.
 */
package task

abstract class ScheduledTask(val name: String, val enabled: Boolean) {
    abstract fun getDelay(): Long

    var owner: TaskTrace? = null
        internal set

    var deadline = -1L
        internal set

    final override fun toString() = name
}
