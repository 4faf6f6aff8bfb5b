package comment

import android.content.Context
import android.content.Intent
import com.mobile.shannon.pax.entity.notification.CommentDetail
import com.mobile.shannon.pax.read.comment.CommentDetailActivity

object CommentNavigator {
    /** Opens the comment detail screen for [detail] (read back from the "comment_data" extra). */
    @JvmStatic
    fun openCommentDetail(context: Context, detail: CommentDetail) {
        context.startActivity(Intent(context, CommentDetailActivity::class.java).putExtra("comment_data", detail))
    }
}
