// The name the merged task class gives to Glide's RequestManager (added from its caller).
package com.bumptech.glide

/** Glide's request manager. */
typealias r_2 = RequestManager
