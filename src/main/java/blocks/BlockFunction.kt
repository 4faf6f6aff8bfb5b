package blocks

/** A block of work handed to the merged listener class; run() does it. */
fun interface BlockFunction {
    fun run()
}
