package app.util.tasks

import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.RequestManager
import com.bumptech.glide.RequestManagerAccess
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener

// The receiver keeps its state private; these read and write it by reflection.
private fun NetworkUtils.NetworkChangedReceiver.field(name: String) =
    NetworkUtils.NetworkChangedReceiver::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The receiver's last network type as a code: 1 ethernet, 2 wifi, 3 5G, 4 4G, 5 3G, 6 2G, 7 unknown, 8 none. */
internal var NetworkUtils.NetworkChangedReceiver.a: Int
    get() = ((field("mType").get(this) as NetworkUtils.NetworkType?)?.ordinal ?: -1) + 1
    set(value) = field("mType").set(this, NetworkUtils.NetworkType.values()[value - 1])

/** The receiver's registered listeners. */
internal val NetworkUtils.NetworkChangedReceiver.b: MutableSet<*>
    get() = field("mListeners").get(this) as MutableSet<*>

/** The lifecycle the request manager follows. */
internal val RequestManager.c: Lifecycle get() = RequestManagerAccess.lifecycle(this)

/** Adds a listener to the lifecycle. */
internal fun Lifecycle.b(listener: LifecycleListener) = addListener(listener)
