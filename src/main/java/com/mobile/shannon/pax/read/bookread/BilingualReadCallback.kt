package com.mobile.shannon.pax.read.bookread

/** Switches the reader to bilingual reading once the VIP check lets it. */
typealias BilingualReadCallback = () -> Any?
