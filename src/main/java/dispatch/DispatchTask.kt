package dispatch

/** The task runnable that listeners are handed. */
typealias DispatchTask = app.task.DispatchTask
