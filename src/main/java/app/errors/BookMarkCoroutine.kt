package app.errors

/** Thrown where a value that must not be null is null. */
typealias BookMarkCoroutine = NullPointerException
