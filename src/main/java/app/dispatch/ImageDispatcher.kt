package app.dispatch

import android.content.Context
import android.content.Intent
import com.mobile.shannon.pax.collection.PhotoBrowseActivity
import com.mobile.shannon.pax.entity.resource.PhotoBrowseEvent
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import org.greenrobot.eventbus.EventBus

/** Opens images in the photo browser. */
object ImageDispatcher {

    /** Shows one image (a path or url); a blank one opens nothing. */
    fun showImage(context: Context, path: String) {
        if (path.isBlank()) return
        // The photo list is posted before the browser starts so it is there when the screen reads it.
        EventBus.getDefault().postSticky(PhotoBrowseEvent(arrayListOf(PhotoInfo(path)), 0))
        context.startActivity(Intent(context, PhotoBrowseActivity::class.java))
    }
}
