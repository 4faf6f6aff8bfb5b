/*
 * A base activity that, on each resume, saves the subclass's current study record as JSON under a
 * fixed preference key. It then posts a StudyRecordUpdateEvent so listeners can reload the record.
 * When a subclass returns null, both the save and the event are skipped.
 */
package com.mobile.shannon.pax.study

import android.content.Context
import app.ui.util.AppContextHolder
import com.google.gson.Gson
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.entity.event.StudyRecordUpdateEvent
import com.mobile.shannon.pax.entity.study.StudyRecord

/**
 * 学习记录
 *
 */
abstract class StudyRecordActivity : PaxBaseActivity() {

    abstract fun getStudyRecord(): StudyRecord?

    override fun onResume() {
        super.onResume()

        if (getStudyRecord() == null) return
        // Switch the preference store to "pax_biz" before saving
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            // Points the shared PrefUtils store at the pax_biz file, replacing its preferences and
            // editor for every later caller.
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        // getStudyRecord is called a second time here, after the null check above.
        PrefUtils.putPref(Gson().toJson(getStudyRecord()), "MY_LAST_STUDY_RECORD")
        org.greenrobot.eventbus.EventBus.getDefault().post(StudyRecordUpdateEvent())
    }
}
