package com.mobile.shannon.pax.aigc

/** The name the list dialogs' item callbacks go by: one [DialogActionHandler] kind each. */
typealias ItemSelectCallback = DialogActionHandler
