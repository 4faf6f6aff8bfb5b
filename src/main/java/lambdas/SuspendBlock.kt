package lambdas

import blocks.BlockFunction

/** A [BlockFunction] that is described by the listener class that holds it. */
typealias SuspendBlock = BlockFunction
