/*
 * Holds the built-in word list catalogue, the ordered word group codes with their display labels,
 * and the words-per-group count loaded from the user preferences. The object initializes once, on
 * first access, running its property initializers and init block in source order. wordGroupSize
 * starts at 30, and wordListInfos and groupCodes are built. Then init binds PrefUtils to the
 * pax_user store and reloads wordGroupSize, and groupNames is filled last. keywords is a getter
 * returning the groupCodes list itself, not a copy, so changes made through either one are seen by
 * both.
 */
package com.mobile.shannon.pax.controllers

import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.base.utils.PrefUtils
/**
 * As an object there is one instance per process, and the JVM runs its initialization once, so
 * concurrent first callers all see the same loaded state.
 */
object WordListRegistry {
    // Number of words per group, read from the user preferences
    var wordGroupSize = 30

    // Built-in word lists with their metadata
    val wordListInfos: ArrayList<WordListInfo> = arrayListOf<WordListInfo>(
        WordListInfo(1, "BEC词汇_[新东方词汇词根＋联想记忆法]", 3523, "BEC", "BEC词汇", "新东方词汇词根＋联想记忆法"),
        WordListInfo(2, "GMAT词汇红宝书_[新东方]", 2899, "GMAT", "GMAT词汇红宝书", "新东方"),
        WordListInfo(3, "GMAT高频核心词_[新东方旗舰]", 2195, "GMAT", "GMAT高频核心词", "新东方旗舰"),
        WordListInfo(4, "GRE词汇精选_[Magoosh_1000]", 975, "GRE", "GRE词汇精选", "Magoosh 1000"),
        WordListInfo(5, "IELTS词汇_[新东方分级词汇21天进阶]", 4651, "IELTS", "IELTS词汇", "新东方分级词汇21天进阶"),
        WordListInfo(6, "IELTS词汇_[标准词汇3800]", 3786, "IELTS", "IELTS词汇", "标准词汇3800"),
        WordListInfo(7, "SAT词汇一本通_[核心3000词]", 4117, "SAT", "SAT词汇一本通", "核心3000词"),
        WordListInfo(8, "TOEFL词以类记_[新东方iBT词汇2.0]", 3874, "TOEFL", "TOEFL词以类记", "新东方iBT词汇2.0"),
        WordListInfo(9, "TOEFL词汇_[官方指南词汇必备]", 2634, "TOEFL", "TOEFL词汇", "官方指南词汇必备"),
        WordListInfo(10, "TOEFL高频核心_[7天搞定]", 3884, "TOEFL", "TOEFL高频核心", "7天搞定"),
        WordListInfo(11, "TOEIC词汇_[新东方词汇词根＋联想记忆法]", 3492, "TOEIC", "TOEIC词汇", "新东方词汇词根＋联想记忆法"),
        WordListInfo(12, "专业八级_[大纲词汇]", 12759, "专八", "专业八级", "大纲词汇"),
        WordListInfo(13, "专业四级_[大纲词汇]", 8702, "专四", "专业四级", "大纲词汇"),
        WordListInfo(14, "专业四级_[星火全新周计划]", 4551, "专四", "专业四级", "星火全新周计划"),
        WordListInfo(15, "六级词汇_[星火周计划]", 4569, "六级", "六级词汇", "星火周计划"),
        WordListInfo(16, "六级词汇_[考试大纲]", 7989, "六级", "六级词汇", "考试大纲"),
        WordListInfo(17, "四级词汇_[新考试大纲]", 4081, "四级", "四级词汇", "新考试大纲"),
        WordListInfo(18, "四级词汇_[高频2000]", 1101, "四级", "四级词汇", "高频2000"),
        WordListInfo(22, "高考词汇_[星火周计划]", 3597, "高中", "高考词汇", "星火周计划"),
        WordListInfo(23, "考研词汇_[2023考试大纲]", 5670, "考研", "考研词汇", "2023考试大纲"),
        WordListInfo(24, "专业八级_[核心词汇]", 5364, "专八", "专业八级", "核心词汇"),
        WordListInfo(25, "高考词汇_[核心词汇]", 3299, "高中", "高考词汇", "核心词汇"),
        WordListInfo(26, "BEC词汇_[核心词汇]", 1884, "BEC", "BEC词汇", "核心词汇"),
        WordListInfo(27, "考研词汇_[核心词汇]", 1710, "考研", "考研词汇", "核心词汇"),
        WordListInfo(28, "初级词汇_[初级基础词汇]", 313, "初级", "初级词汇", "初级基础词汇"),
        WordListInfo(30, "初中词汇_[新东方]", 1850, "初中", "初中词汇", "新东方"),
        WordListInfo(31, "考博词汇_[大纲词汇]", 4172, "考博", "考博词汇", "大纲词汇"),
        WordListInfo(32, "专升本词汇_[大纲词汇]", 3492, "专升本", "专升本词汇", "大纲词汇"),
        WordListInfo(33, "医学博士统考_[大纲词汇]", 4033, "医学博士统考大纲词汇", "医学博士统考_", "大纲词汇"),
        WordListInfo(34, "医学英语_[第一册]", 1101, "医学英语第一册", "医学英语", "第一册"),
        WordListInfo(35, "医学英语_[第二册]", 882, "医学英语第二册", "医学英语", "第二册"),
        WordListInfo(36, "医学英语_[第三册]", 493, "医学英语第三册", "医学英语", "第三册"),
        WordListInfo(37, "医学英语词汇", 2736, "医学英语词汇", "医学英语词汇", ""),
        WordListInfo(38, "医学英语高频词", 2282, "医学英语高频词", "医学英语高频词", ""),
        WordListInfo(39, "医学词汇合集", 14004, "医学词汇合集", "医学词汇合集", ""),
        WordListInfo(40, "大学医学英语", 1777, "大学医学英语", "大学医学英语", ""),
        WordListInfo(41, "研究生医学英语", 522, "研究生医学英语", "研究生医学英语", ""),
        WordListInfo(42, "法学英语词汇", 1490, "法学英语词汇", "法学英语词汇", ""),
        WordListInfo(43, "法学英语词组", 915, "法学英语词组", "法学英语词组", ""),
        WordListInfo(44, "七年级上册_[人教版]", 421, "七年级上册", "七年级上册", "人教版"),
        WordListInfo(45, "七年级下册_[人教版]", 519, "七年级下册", "七年级下册", "人教版"),
        WordListInfo(46, "八年级上册_[人教版]", 466, "八年级上册", "八年级上册", "人教版"),
        WordListInfo(47, "八年级下册_[人教版]", 527, "八年级下册", "八年级下册", "人教版"),
        WordListInfo(48, "九年级全一册_[人教版]", 660, "九年级全一册", "九年级全一册", "人教版"),
        WordListInfo(49, "初中英语大纲词汇", 1535, "初中", "初中英语大纲词汇", ""),
        WordListInfo(50, "高中英语大纲词汇_[不含初中大纲词汇]", 2346, "高中", "高中英语大纲词汇", "不含初中大纲词汇"),
        WordListInfo(51, "高中英语大纲词汇_[含初中大纲词汇]", 3664, "高中", "高中英语大纲词汇", "含初中大纲词汇"),
        WordListInfo(52, "中等职业学校英语教学大纲", 2273, "中职", "中等职业学校英语教学大纲", "")
    )

    /** The group codes offered as word tags, in order. */
    val keywords: ArrayList<String> get() = groupCodes

    // Word group codes
    val groupCodes = arrayListOf(
        "MY_WORD", // Words in the vocabulary book
        "BASIC", // Basic vocabulary
        "NEMT", // Senior high school
        "CET4", // CET4 words
        "CET6", // CET6 words
        "GE", // Postgraduate entrance exam
        "JMS", // Junior high school words
        "TEM4", // English majors, band 4
        "TEM8", // English majors, band 8
        "GMAT", // GMAT
        "GRE", // GRE
        "IELTS", // IELTS
        "SAT", // SAT
        "TOEFL", // TOEFL
        "TOEIC", // TOEIC
        "BEC", // BEC
        "DE", // Doctoral entrance exam
        "UCU", // Junior college to bachelor upgrade
    )

    /**
     * Name of the preferences file this object reads from; init compares it with
     * PrefUtils.currentName, so when that store is already active no new SharedPreferences or
     * editor is created.
     */
    private const val PREFS_NAME = "pax_user"

    /**
     * Runs after the three properties above it and before groupNames, so groupNames is still
     * unassigned while this block executes and code added here must not read it. When rebinding is
     * needed, AppContextHolder.sApplication must already be set.
     */
    init {
        // The value is read and never used, so its only effect is whatever first access to
        // AppFlags triggers.
        val reviewUnit = AppFlags.wordListSort
        // Switch the shared preference store to the user file if another one is active
        if (PrefUtils.currentName != PREFS_NAME) {
            // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences(PREFS_NAME, 0)
            PrefUtils.sharedPreferences = sharedPreferences
            // The editor comes from the same store, so later writes through PrefUtils go to the
            // file that reads now come from.
            PrefUtils.editor = sharedPreferences.edit()
            // currentName is updated only after the store and editor are both replaced, so it
            // matches what was just bound.
            PrefUtils.currentName = PREFS_NAME
        }
        // Read after the rebinding, so it comes from pax_user; a missing key yields 30, the same
        // as the field's starting value. Any stored Int is taken as is, and this object never
        // writes the field back.
        wordGroupSize = PrefUtils.sharedPreferences.getInt("MY_WORD_GROUP_SIZE", 30)
    }

    /**
     * Labels for the same 18 codes as groupCodes, e.g. groupNames["TOEFL"] gives 托福; as a HashMap
     * it iterates in no set order, so groupCodes supplies the order and this map only the lookup.
     */
    val groupNames = hashMapOf(
        "MY_WORD" to "生词本中的单词",
        "BASIC" to "基础词汇",
        "NEMT" to "高中",
        "CET4" to "四级",
        "CET6" to "六级",
        "GE" to "考研",
        "JMS" to "初中",
        "TEM4" to "专四",
        "TEM8" to "专八",
        "GMAT" to "GMAT",
        "GRE" to "GRE",
        "IELTS" to "雅思",
        "SAT" to "SAT",
        "TOEFL" to "托福",
        "TOEIC" to "托业",
        "BEC" to "BEC",
        "DE" to "考博",
        "UCU" to "专升本"
    )

}
