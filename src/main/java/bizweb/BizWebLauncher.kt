package bizweb

import android.app.Activity
import app.router.UserNavigator
import com.mobile.shannon.pax.appfunc.AppEnvironment

/** Opens the business H5 pages in the in-app web view. */
object BizWebLauncher {
    fun openInvitePage(activity: Activity) = UserNavigator.jumpTo(activity, AppEnvironment.getInviteH5Url())
}
