package com.mobile.shannon.pax.file

/** The reading dialogs' name for the merged item and tag listener. */
typealias ItemActionListener = CallbackDispatcher
