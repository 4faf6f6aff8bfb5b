// Names that the merged listener classes give to Glide's request-manager parts (added from their callers).
package com.bumptech.glide.manager

import android.content.Context

/** Marker of the request-manager tree nodes that the merged listener class stands for. */
interface m_2

/** The non-support fragment that a tree node describes in its toString. */
typealias k_2 = RequestManagerFragment

/** Holds the application context [b] for the manager it is built for; kind tells which. */
class n(@JvmField val kind: Int) {
    @JvmField var b: Context? = null

    constructor(context: Context, kind: Int) : this(kind) {
        b = context.applicationContext
    }
}
