/*
 * Describes a word list as a row in a multi-item list, with word count read from the JSON key
 * word_count. It derives a cover image, accent colors and a view type from its fields. Known ids
 * get a fixed cover and color, and any other id falls back to id modulo 9. domainColorStr is the
 * only color source: domainColor parses it and domainColorLight adds transparency, both recomputed
 * on each read so they follow the theme.
 */
package com.mobile.shannon.pax.entity.word

import android.graphics.Color

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper

class WordListInfo(
        val id: Int = -1,
        val fileName: String = "",
        @SerializedName("word_count")
        val wordCount: Int = -1,
        val tag: String = "",
        val name: String = "",
        val desc: String = ""
) : MultiItemEntity {

    /**
     * Ids 19, 20, 21 and 29 are not listed and fall through to the notebook covers, so id 19 gives
     * 19 % 9 = 1 and ic_notebook1.
     */
    val coverResId get() = when (id) {
        1 -> R.mipmap.ic_bec
        2 -> R.mipmap.ic_gmat
        3 -> R.mipmap.ic_gmat1
        4 -> R.mipmap.ic_gre
        5 -> R.mipmap.ic_ielts
        6 -> R.mipmap.ic_ielts1
        7 -> R.mipmap.ic_sat
        8 -> R.mipmap.ic_toefl
        9 -> R.mipmap.ic_toefl1
        10 -> R.mipmap.ic_toefl2
        11 -> R.mipmap.ic_toeic
        12 -> R.mipmap.ic_tem81

        13 -> R.mipmap.ic_tem4
        14 -> R.mipmap.ic_tem41
        15 -> R.mipmap.ic_cet6
        16 -> R.mipmap.ic_cet61
        17 -> R.mipmap.ic_cet4
        18 -> R.mipmap.ic_cet41

        22 -> R.mipmap.ic_gaokao
        23 -> R.mipmap.ic_kaoyan
        24 -> R.mipmap.ic_tem8
        25 -> R.mipmap.ic_gaokao1

        26 -> R.mipmap.ic_bec1
        27 -> R.mipmap.ic_kaoyan1
        28 -> R.mipmap.ic_chuji
        30 -> R.mipmap.ic_chuzhong
        31 -> R.mipmap.ic_kaobo
        32 -> R.mipmap.ic_zhuanshengben
        33 -> R.mipmap.ic_yixueboshi
        34 -> R.mipmap.ic_yixue
        35 -> R.mipmap.ic_yixue1
        36 -> R.mipmap.ic_yixue2
        37 -> R.mipmap.ic_yixue3
        38 -> R.mipmap.ic_yixue4
        39 -> R.mipmap.ic_yixue5
        40 -> R.mipmap.ic_yixue6
        41 -> R.mipmap.ic_yixue7
        42 -> R.mipmap.ic_faxue
        43 -> R.mipmap.ic_faxue1
        44 -> R.mipmap.ic_qinianjishangce
        45 -> R.mipmap.ic_qinianjixiace
        46 -> R.mipmap.ic_banianjishangce
        47 -> R.mipmap.ic_banianjixiace
        48 -> R.mipmap.ic_jiunianji
        49 -> R.mipmap.ic_chuzhongdagang
        50 -> R.mipmap.ic_gaozhongdagangbuhanchuzhong
        51 -> R.mipmap.ic_gaozhongdagang
        52 -> R.mipmap.ic_zhongzhijiaoyudagang

        // any other word list gets one of the notebook covers
        else -> when (id % 9) {
            // Kotlin's % keeps the sign of id, so negative ids give 0 to -8. The default id -1
            // gives -1, which falls to else and ic_notebook0.
            0 -> R.mipmap.ic_notebook0
            1 -> R.mipmap.ic_notebook1
            2 -> R.mipmap.ic_notebook2
            3 -> R.mipmap.ic_notebook3
            4 -> R.mipmap.ic_notebook4
            5 -> R.mipmap.ic_notebook5
            6 -> R.mipmap.ic_notebook6
            7 -> R.mipmap.ic_notebook7
            8 -> R.mipmap.ic_notebook8
            else -> R.mipmap.ic_notebook0
        }
    }

    /**
     * Subject colors 1 to 4 switch with the dark theme, while 5 to 7 stay the same in both themes.
     */
    private val domainColorStr: String
        get() {
            val subjectColor1: String
            val subjectColor2: String
            val subjectColor3: String
            val subjectColor4: String

            if (PaxDeviceHelper.isDarkTheme()) {
                subjectColor1 = "#E07265"
                subjectColor2 = "#E27EA2"
                subjectColor3 = "#85BA6C"
                subjectColor4 = "#DCAF58"
            } else {
                subjectColor1 = "#F36A5A"
                subjectColor2 = "#F472A1"
                subjectColor3 = "#8AD666"
                subjectColor4 = "#FDBB3C"
            }
            val subjectColor5 = "#5D519B"
            val subjectColor6 = "#3F846B"
            val subjectColor7 = "#975079"

            // An id listed in two groups would only take its first group, because when stops at
            // the first match.
            return when (id) {
                1, 7, 13, 14, 26, 34, 35, 36, 40, 41, 51, 52 -> subjectColor6
                2, 3, 8, 9, 10, 12, 22, 24, 25, 33, 42, 43, 44, 46, 50 -> subjectColor5
                4, 11, 37, 38, 39 -> subjectColor7
                5, 6, 15, 16, 30, 32, 45, 49 -> subjectColor2
                // 视觉红
                17, 18 -> subjectColor1
                // 浅緑
                23, 27, 31, 47 -> subjectColor3
                // 橙黄
                28, 48 -> subjectColor4
                else -> {
                    // Unlisted ids cycle through colors by id % 9. For example, 29 % 9 = 2 gives
                    // #eb3471, and -1 reaches else with the same color.
                    when (id % 9) {
                        0 -> "#444444"
                        1 -> subjectColor3
                        2 -> "#eb3471"
                        3 -> subjectColor5
                        4 -> subjectColor1
                        5 -> subjectColor6
                        6 -> subjectColor7
                        7 -> subjectColor4
                        8 -> subjectColor2
                        else -> "#eb3471"
                    }
                }
            }
        }

    /**
     * Parses the hex string into a color int on every read.
     */
    val domainColor: Int get() {
        return Color.parseColor(domainColorStr)
    }

    /**
     * Strips '#' and prepends alpha 0x66, about 40% opacity, so #5D519B becomes #665D519B.
     */
    val domainColorLight: Int get() {
        return Color.parseColor("#66" + domainColorStr.replace("#", ""))
    }

    /**
     * Tag is checked before id, so a custom list with id -999 is still type 1.
     */
    override val itemType: Int
        get() = when {
            tag == "custom" -> 1
            id == -999 -> 2
            else -> 0
        }

    /**
     * Returns name as is, just as showDesc returns desc.
     */
    val showName: String
        get() = name

    val showDesc: String
        get() = desc
}
