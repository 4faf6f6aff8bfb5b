package com.mobile.shannon.pax.read

/** The reply sheet's reload of a comment's replies (ReadTaskRunnable type 0). */
typealias CommentActionHandler = ReadTaskRunnable
