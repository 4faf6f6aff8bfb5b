package com.mobile.shannon.pax.read.bookread

/** The switch lambda under the name the word-spell loader gives it. */
fun BookReadCallback(id: Int, first: Any?, second: Any?) = BookReadSwitchLambda(id, first, second)
