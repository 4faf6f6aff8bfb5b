package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.read.BookInfo
import com.mobile.shannon.pax.entity.read.UserInteractionInfo
import com.mobile.shannon.pax.read.ReadBaseActivity

/**
 * One callback class serves several requests; type picks which response it handles, and p1 is cast
 * to the type that branch expects, so a mismatched type and payload fails with a cast exception.
 */
class BookReadBaseCallback(val `$context`: BookReadBaseActivity, val type: Int) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        when (type) {
            // Book was added to the bookshelf
            0 -> {
                `$context`.apply {
                    inBookshelf = true
                    setCollectCount(getCollectCount() + 1)
                    getCollectIcon()?.setImageResource(
                        if (inBookshelf) R.drawable.ic_bookshelf_added
                        else R.drawable.ic_bookshelf_not_added
                    )
                    // The icon is set before this call, so the button refresh sees inBookshelf
                    // already true.
                    updateBookshelfButton()
                    PrefUtils.showToast(getString(R.string.add_bookshelf_success))
                }
            }

            1 -> {
                // A null result is skipped, leaving the current book info in place.
                val result = p1 as BookInfo?
                result?.let {
                    `$context`.onBookInfoLoaded(it)
                }
            }

            // User interaction state loaded
            2 -> {
                // Non-null cast: a null payload here throws instead of being ignored.
                val result = p1 as UserInteractionInfo
                `$context`.apply {
                    inBookshelf = result.isCollect
                    // The like count is kept as the comment count, whose setter shows it in the
                    // book readers' like count label; the like branch below adjusts it.
                    setCommentCount(result.likeCount)
                    getCollectIcon()?.setImageResource(
                        if (inBookshelf) R.drawable.ic_bookshelf_added
                        else R.drawable.ic_bookshelf_not_added
                    )
                    setShareCount(result.shareCount)
                    getCollectCountView()?.text =
                        if (inBookshelf) getString(R.string.already_add) else getString(R.string.add_bookshelf)
                }
            }

            // Like toggled: the response message tells whether it is now liked
            else -> {
                val response = p1 as BasicResponse
                ReadBaseActivity.setLikeIcon(
                    `$context`.getLikeIcon(), response.msg == "like"
                )
                // Any message other than "like" counts as an unlike and decrements, so the count
                // can go below zero if responses repeat.
                `$context`.setCommentCount(`$context`.getCommentCount() + if (response.msg == "like") 1 else -1)
            }
        }
    }
}
