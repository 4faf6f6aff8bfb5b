package util

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.dao.BookDaoHolder
import openid.OpenIdServiceProxy

/**
 * Connection to the open-id service for its owner: stores the proxy in owner.first and wakes
 * whoever waits on the owner's lock (owner.fourth).
 */
class OwnerHandle(private val owner: BookDaoHolder) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        owner.first = OpenIdServiceProxy(service)
        val lock = owner.fourth as Object
        synchronized(lock) { lock.notify() }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        owner.first = null
    }
}
