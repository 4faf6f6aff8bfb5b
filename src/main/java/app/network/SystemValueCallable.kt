package app.network

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.Callable

/** Reads a system value off the calling thread; kind 1 is the active network's info. */
class SystemValueCallable(private val context: Context?, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        1 -> (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
        else -> null
    }
}
