package launcher

import android.content.Context
import android.content.Intent
import com.mobile.shannon.pax.user.userpage.FansAndSubscribesActivity

/** Screen starts of the user page that carry its known counts along. */
object ActivityLauncher {

    /** Opens the subscribes/fans lists of [uid] on [tab]; a null count stays unknown there. */
    @JvmStatic
    fun startFansAndSubscribes(context: Context, uid: Long?, followCount: Int?, fansCount: Int?, tab: String) {
        val intent = Intent(context, FansAndSubscribesActivity::class.java).putExtra("uid", uid ?: -1L).putExtra("initial_tab", tab)
        followCount?.let { intent.putExtra("subscribes_count", it) }
        fansCount?.let { intent.putExtra("fans_count", it) }
        context.startActivity(intent)
    }
}
