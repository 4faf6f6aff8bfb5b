package task

/** A named queue whose tasks a [TaskDispatcher] runs. */
class TaskTrace(val dispatcher: TaskDispatcher, val name: String)
