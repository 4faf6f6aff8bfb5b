package viewutil

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.Serializable

/** Starts activity T with the given extras (the form the callers' inlined copies show). */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    params.forEach { param ->
        param.second?.let { value ->
            when (value) {
                is String -> intent.putExtra(param.first, value)
                is Int -> intent.putExtra(param.first, value)
                is Long -> intent.putExtra(param.first, value)
                is Float -> intent.putExtra(param.first, value)
                is Double -> intent.putExtra(param.first, value)
                is IntArray -> intent.putExtra(param.first, value)
                is LongArray -> intent.putExtra(param.first, value)
                is Serializable -> intent.putExtra(param.first, value)
                else -> throw IllegalArgumentException("startActivity<reified T : Activity> error: params contains non-defined type, please use context.startActivity.")
            }
        }
    }
    startActivity(intent)
}
