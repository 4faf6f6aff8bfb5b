/*
 * Supplies one value for ExamBaseActivity, chosen by the type code given at construction: an
 * intent extra, a field of the activity's examInfo, or a newly built ReadMarkFragment. Every call
 * to invoke works the value out again, so intent reads and fragment creation happen once per call.
 * Codes 6 and above, and negative codes, close the activity instead and return Unit.
 */
package com.mobile.shannon.pax.study.examination

import android.os.Bundle
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.read.readmark.ReadMarkFragment

class ExamBaseValueProvider(
    val activity: ExamBaseActivity,
    val type: Int,
) : () -> Any? {

    private fun exam_info(): Any {
        // The cast is not a safe cast, so a missing extra or an extra of another type throws here.
        return activity.intent.getSerializableExtra("exam_info") as ExamInfo
    }

    private fun id(): Any? {
        return activity.examInfo.id()
    }

    private fun title(): Any? {
        return activity.examInfo.title()
    }

    private fun is_mistake_mode(): Any {
        // A missing extra reads as false.
        return activity.intent.getBooleanExtra("is_mistake_mode", false)
    }

    private fun mistakes(): Any? {
        return activity.intent.getIntegerArrayListExtra("mistakes")
    }

    private fun mFragment(): Any {
        return activity.run {
            // The fragment is keyed to this exam through the activity's subtitle and titleText,
            // with the all switch hidden and the thought input shown.
            ReadMarkFragment().apply {
                arguments =
                    Bundle().apply {
                        this.putString("readId", subtitle)
                        this.putString("readType", PaxFileType.EXAM.requestType)
                        this.putString("readTitle", titleText)
                        this.putString("base_type", "thought")
                        this.putBoolean("show_all_switch", false)
                        this.putBoolean("show_thought_input", true)
                    }
            }
        }
    }

    override fun invoke(): Any? {
        val tmp = Unit
        return when (type) {
            0 -> exam_info()
            1 -> id()
            2 -> title()
            3 -> is_mistake_mode()
            4 -> mistakes()
            5 -> mFragment()
            6 -> {
                activity.finish()
                tmp
            }
            else -> {
                activity.finish()
                tmp
            }
        }
    }
}
