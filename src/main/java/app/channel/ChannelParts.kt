package app.channel

import android.content.Context
import android.util.Log
import app.security.BizContext

/** Records pay-SDK events; the stand-in logs them. */
object BookMarkListener {
    @JvmStatic
    fun recordEvent(context: BizContext, type: String, name: String, detail: String) {
        Log.d("BizEvent", "$type $name $detail created=${context.activityCreated}")
    }
}

/** Checks a channel GUID of the analytics store. */
object ChannelValidator {
    @JvmStatic
    fun isValid(context: Context, guid: String): Boolean = guid.isNotBlank()
}

/** The analytics store's channel cache, kept in shared preferences. */
object CommentNavigator {
    class CacheModel(@JvmField val map: Map<String, *>)

    @JvmStatic
    fun load(context: Context): CacheModel =
        CacheModel(context.getSharedPreferences("channel_cache", Context.MODE_PRIVATE).all)
}
