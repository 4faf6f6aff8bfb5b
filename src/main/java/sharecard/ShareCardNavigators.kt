package sharecard

import android.content.Context
import android.content.Intent
import com.mobile.shannon.pax.share.ArticleShareCardActivity
import com.mobile.shannon.pax.share.BookShareCardActivity
import com.mobile.shannon.pax.share.ShareCardConstant

/**
 * Opens the article share card: title, cover, share link (drawn as the footer QR), abstract (the
 * line under the title), and the type and id that the card reports as discover_type and discover_id.
 */
object ArticleShareNavigator {
    fun start(context: Context, title: String, imageUrl: String, shareUrl: String, content: String, type: String, id: String) {
        context.startActivity(Intent(context, ArticleShareCardActivity::class.java).apply {
            putExtra(ShareCardConstant.TITLE, title)
            putExtra(ShareCardConstant.POSTER_URL, imageUrl)
            putExtra(ShareCardConstant.SUBTITLE, shareUrl)
            putExtra(ShareCardConstant.AUTHOR_TEXT, content)
            putExtra(ShareCardConstant.FOOTER, type)
            putExtra(ShareCardConstant.CONTENT, id)
        })
    }
}

/** Opens the book share card: title, author, cover, share link. */
object BookShareNavigator {
    fun start(context: Context, title: String, author: String, imageUrl: String, shareUrl: String, type: String, id: String) {
        context.startActivity(Intent(context, BookShareCardActivity::class.java).apply {
            putExtra(ShareCardConstant.TITLE, title)
            putExtra(ShareCardConstant.AUTHOR_TEXT, author)
            putExtra(ShareCardConstant.POSTER_URL, imageUrl)
            putExtra("shareUrl", shareUrl)
            putExtra(ShareCardConstant.SUBTITLE, type)
            putExtra(ShareCardConstant.CONTENT, id)
            putExtra("type", type)
            putExtra("id", id)
        })
    }
}
