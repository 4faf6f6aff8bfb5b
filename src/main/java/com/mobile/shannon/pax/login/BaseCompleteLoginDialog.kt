package com.mobile.shannon.pax.login

import com.google.android.material.bottomsheet.BottomSheetDialog

/** The bottom-sheet dialogs that finish a login step (set a password, verify a code). */
typealias BaseCompleteLoginDialog = BottomSheetDialog
