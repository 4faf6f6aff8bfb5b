/*
 * Suspend function object that fetches one page of index entries for a tag.
 */
package com.mobile.shannon.pax.controllers

class TagPagedQuery(
    private val tag: String,
    private val pageNum: Int,
    private val pageSize: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Pages are zero-based and turned into an offset: pageNum 2 with pageSize 20 asks for
        // entries starting at 40.
        return ServiceController.getApi().getMobileIndexByTag(
            tag,
            pageNum * pageSize,
            pageSize,
            null,
            null
        )
    }
}
