package com.mobile.shannon.pax.controllers

import com.mobile.shannon.base.utils.PrefUtils

/**
 * The chat screens' saved choices (in pax_common): the chat model and the robot tutor code.
 */
object ChatSettings {

    fun getChatModel(): String? {
        PrefUtils.init("pax_common")
        return PrefUtils.sharedPreferences.getString("CHAT_MODEL", "GPT-3.5")
    }

    fun setChatModel(model: String) {
        PrefUtils.init("pax_common")
        PrefUtils.putPref(model, "CHAT_MODEL")
    }

    fun getRobotLanguage(): String? {
        PrefUtils.init("pax_common")
        return PrefUtils.sharedPreferences.getString("CHAT_ROBOT_LANGUAGE", "")
    }

    fun setRobotLanguage(code: String) {
        PrefUtils.init("pax_common")
        PrefUtils.putPref(code, "CHAT_ROBOT_LANGUAGE")
    }
}
