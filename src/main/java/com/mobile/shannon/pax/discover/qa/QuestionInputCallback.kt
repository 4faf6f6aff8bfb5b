/*
 * Shared callback for the ask-question screen. Mode 0 handles each edit of the question text, and
 * any other mode handles the response from creating the question.
 */
package com.mobile.shannon.pax.discover.qa

import android.text.Editable
import androidx.core.content.ContextCompat
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse
import com.mobile.shannon.pax.util.LanguageUtils

class QuestionInputCallback(private val activity: AskQuestionActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val activity = activity
        when (mode) {
            0 -> {
                activity.apply {
                    // Mode 0 must be invoked with an Editable; any other argument throws a
                    // ClassCastException here.
                    val editable = it as Editable
                    binding.mSendBtn.isEnabled = true
                    binding.mSendBtn.setTextColor(ContextCompat.getColor(this@apply, R.color.pitaya_pink))
                    binding.mTextCountTv.text = "${editable.length}/200"
                    // Past 200 characters only a toast warns, and the send button stays enabled.
                    if (editable.length > 200) PrefUtils.showToast(if (LanguageUtils.isChinese()) "提问字数不能多于200字" else "The length of the question must not exceed 200 characters")
                }
            }
            else -> {
                // A create event carrying the new mark id goes to EventBus subscribers before the
                // screen closes.
                val it1 = it as CreateReadMarkResponse
                PrefUtils.showToast(activity.getString(R.string.ask_question_success_hint))
                org.greenrobot.eventbus.EventBus.getDefault().post(ReadMarkListUpdateEvent(type = "create", readMarkType = "question", readMarkId = it1.markId))
                activity.finish()
            }
        }
    }
}
