package utils

import com.mobile.shannon.pax.util.LanguageUtils

/** [zh] when the app's language is Chinese, else [en]. */
fun localized(zh: String, en: String) = if (LanguageUtils.isChinese()) zh else en
fun localizedText(zh: String, en: String) = localized(zh, en)
fun chooseLocalized(zh: String, en: String) = localized(zh, en)
