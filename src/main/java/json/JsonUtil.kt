package json

import com.google.gson.Gson

object JsonUtil {
    @JvmStatic
    val gson: Gson = Gson()
}
