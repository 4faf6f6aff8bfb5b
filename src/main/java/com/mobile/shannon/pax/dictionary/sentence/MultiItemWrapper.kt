/*
 * Pairs an untyped payload with the view type that a multi-type list adapter reads.
 */
package com.mobile.shannon.pax.dictionary.sentence

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiItemWrapper(override val itemType: Int, var dataObj: Any) : MultiItemEntity
