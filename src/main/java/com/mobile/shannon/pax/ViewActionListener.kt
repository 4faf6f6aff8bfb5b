package com.mobile.shannon.pax

/** The reading dialogs' name for the merged view callback. */
typealias ViewActionListener = CallbackDispatcher

/** The book reader's name for the same merged callback (the default case saves a selected-text note). */
typealias MultiCaseLambda = CallbackDispatcher
