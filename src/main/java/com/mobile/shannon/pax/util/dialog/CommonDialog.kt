package com.mobile.shannon.pax.util.dialog

/** The progress dialog handle that showProgressDialog returns. */
typealias CommonDialog = OnTextSubmitListener
