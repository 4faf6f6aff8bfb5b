package app.http

import java.util.Locale

/** Header checks' helpers: message formatting and the headers whose values stay out of messages. */
object HttpUtil {

    fun format(format: String, vararg args: Any): String = String.format(Locale.US, format, *args)

    fun isSensitiveHeader(name: String): Boolean =
        name.equals("Authorization", true) || name.equals("Cookie", true) ||
            name.equals("Proxy-Authorization", true) || name.equals("Set-Cookie", true)
}
