/*
 * Hosts one questionnaire step. The step arrives as JSON in the static sStore map, is parsed once
 * into UserQuestionnaireData, and its type picks which fragment fills the container. The fragments
 * read the parsed data back through getQuestionnaireData rather than from their arguments. The
 * step ends when a UserQuestionnaireExitEvent reaches the subscriber, which may start a background
 * load, runs the update check and finishes the activity. Callers must fill sStore before the
 * activity first touches data, because that first read empties the map.
 */
package com.mobile.shannon.pax.user.questionnaire

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityUserQuetionnaireBinding
import com.mobile.shannon.pax.entity.event.UserQuestionnaireExitEvent
import com.mobile.shannon.pax.entity.user.UserQuestionnaireData
import com.mobile.shannon.pax.user.membership.ViewClickDispatcher
import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import viewutil.ViewUtils

class UserQuestionnaireActivity : PaxBaseActivity() {

    override fun getPageName() = "用户问卷页"

    private val binding by lazy {
        ActivityUserQuetionnaireBinding.inflate(layoutInflater)
    }

    /**
     * Parsed on first access only. A missing key, a non-string value or bad JSON each gives null,
     * and the store is cleared in every case so the next step starts from an empty map.
     */
    private val data by lazy {
        val dataJson = sStore["data"] as? String
        val data = try {
            Gson().fromJson(dataJson, UserQuestionnaireData::class.java)
        } catch (e: Exception) {
            null
        }
        sStore.clear()
        data
    }

    fun getQuestionnaireData(): UserQuestionnaireData? {
        return data
    }

    override fun onBackPressed() {
        if (data?.isHead() == true) {
            // The head page of the questionnaire cannot be left with the back key
        } else {
            super.onBackPressed()
        }
    }

    override fun initView() {
    }

    override fun initData() {
        // A null step only shows a toast. Views b and c stay visible, and no fragment is added
        // because the when below matches no branch.
        if (getQuestionnaireData() == null) {
            PrefUtils.showToast(getString(R.string.data_error))
        }
        binding.b.apply {
            ViewUtils.setGone(this, getQuestionnaireData()?.type == "slogan")
            setOnClickListener(ViewClickDispatcher(5, this@UserQuestionnaireActivity))
        }
        binding.c.apply {
            ViewUtils.setGone(this, getQuestionnaireData()?.type == "slogan")
            setOnClickListener(MenuClickListener(18))
        }
        // Each branch hands its fragment the step re-serialized as JSON under "data"; an unknown
        // type leaves the container untouched.
        when (getQuestionnaireData()?.type) {
            "slogan" -> {
                supportFragmentManager.beginTransaction().replace(R.id.mFragmentContainer, UserQuestionnaireSloganFragment().apply {
                    val fragment = this
                    Bundle().apply {
                        putString("data", Gson().toJson(getQuestionnaireData()))
                    }.let {
                        fragment.arguments = it
                    }
                }).commit()
            }
            "choices" -> {
                supportFragmentManager.beginTransaction().replace(R.id.mFragmentContainer, UserQuestionnaireChoicesFragment().apply {
                    val fragment = this
                    Bundle().apply {
                        putString("data", Gson().toJson(getQuestionnaireData()))
                    }.let {
                        fragment.arguments = it
                    }
                }).commit()
            }
            "timepicker" -> {
                supportFragmentManager.beginTransaction().replace(R.id.mFragmentContainer, UserQuestionnaireTimePickerFragment().apply {
                    val fragment = this
                    Bundle().apply {
                        putString("data", Gson().toJson(getQuestionnaireData()))
                    }.let {
                        fragment.arguments = it
                    }
                }).commit()
            }
        }
    }

    override fun getViewBinding(): ViewBinding
        = binding

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUserQuestionnaireExitEvent(event: UserQuestionnaireExitEvent) {
        // Only the head step starts loadCourseTable. GlobalScope keeps that work running after
        // finish ends this activity.
        if (getQuestionnaireData()?.isHead() == true) {
            GlobalScope.launch(Dispatchers.IO) {
                loadCourseTable()
            }
        }
        PaxApplication.instance.checkUpdate(this)
        finish()
    }

    companion object {
        /**
         * Static and shared by every instance, so its contents outlive any single activity.
         */
        @JvmField
        val sStore = HashMap<Any, Any>()

        /** [sStore] under the name the Java binding loader reads. */
        @JvmField
        val answerMap = sStore
    }

}
