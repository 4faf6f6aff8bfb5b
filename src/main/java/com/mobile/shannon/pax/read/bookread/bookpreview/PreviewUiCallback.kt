/*
 * Callback that writes request results into the preview activity's item list, choosing the result
 * kind by the type it was built with. Only case 1 refreshes the adapter. Case 0 changes data
 * without notifying, and case 2 only sets a field on the activity.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import com.mobile.shannon.pax.entity.read.BookInfo
import com.mobile.shannon.pax.entity.read.ReadBookResponse
import com.mobile.shannon.pax.util.LanguageUtils
/**
 * Handles the preview requests: 0 fills the book info items, 1 fills the content item,
 * any other value stores the saved reading position.
 */
class PreviewUiCallback(
    @JvmField val activity: BookPreviewActivity,
    @JvmField val type: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                // This is a nullable cast, so a null reply still fills the items. Items 0 to 3
                // must already exist, or the indexing throws.
                val info = o as BookInfo?
                activity.binding.mTitleTv.text = LanguageUtils.pick(info?.title_zh, info?.title_en)
                activity.items[0].data = mapOf(
                    Pair("title_zh", info?.title_zh ?: ""),
                    Pair("title_en", info?.title_en ?: ""),
                    Pair("author_zh", info?.author_zh ?: ""),
                    Pair("author_en", info?.author_en ?: ""),
                    Pair("cover_url", info?.image_url ?: info?.thumbnail_url ?: "")
                )
                // Here a null info turns the counts into the text "null" through toString; a
                // missing length is an empty string.
                activity.items[1].data = mapOf(
                    Pair("click_count", info?.click_count.toString()),
                    Pair("word_num_pretty", info?.word_num_pretty.toString()),
                    Pair("word_num_pretty", info?.word_num_pretty.toString()),
                    Pair("long", info?.long ?: ""),
                    Pair("difficulty", info?.getDifficultyStr() ?: "")
                )
                // Header and comment are stored as they arrive, possibly null.
                activity.items[2].data = info?.header
                activity.items[3].data = info?.comment
            }
            1 -> {
                // This is a non-null cast, so a null reply throws here.
                val response = o as ReadBookResponse
                // Parts are joined in order with no separator. With null parts, the content
                // becomes an empty buffer.
                val buffer = StringBuffer("")
                val parts = response.parts
                if (parts != null) {
                    for (part in parts) {
                        buffer.append(part.content())
                    }
                }
                // 5 is the content item type
                val contentItem = activity.items.firstOrNull { it.itemType == 5 }
                // If no item has type 5, nothing is stored, but the adapter is still refreshed.
                contentItem?.data = buffer
                activity.previewAdapter.notifyDataSetChanged()
            }
            else -> {
                val text = o as String?
                var readPercent = -1
                try {
                    readPercent = text!!.toInt()
                } catch (e: Throwable) {
                }
                activity.readPercent = readPercent
            }
        }
    }
}
