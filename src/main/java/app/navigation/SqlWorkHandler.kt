package app.navigation

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Answers the identifier queries that [AppNavigator.queryIdentifier] posts to the SqlWorkThread.
 * No vendor identifier service is present, so every query is answered with no id; the waiting
 * caller is woken at once instead of timing out.
 */
class SqlWorkHandler(looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what != 11) return
        synchronized(AppNavigator.lock) {
            AppNavigator.queryResult = null
            (AppNavigator.lock as java.lang.Object).notifyAll()
        }
    }
}
