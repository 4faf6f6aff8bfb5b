/*
 * Shows a slogan step: the title, painted with a pink gradient on API 26 and up, the description,
 * and a button whose label depends on the step's tag. The button is wired to ActionClickListener
 * with the step data. binding is valid only until onDestroyView.
 */
package com.mobile.shannon.pax.user.questionnaire

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.FragmentUserQuestionnaireSloganBinding
import com.mobile.shannon.pax.read.newsread.ActionClickListener

class UserQuestionnaireSloganFragment : PaxBaseFragment() {

    private val tag = "UserQuestionnaireSloganFragment"

    private var binding: FragmentUserQuestionnaireSloganBinding? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentUserQuestionnaireSloganBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun loadData() {
    }

    override fun initView() {
        val data = (requireActivity() as? UserQuestionnaireActivity)?.getQuestionnaireData()
        binding!!.d.apply {
            text = data?.title
            // The gradient spans the title's measured width at this moment, and CLAMP keeps the
            // end colour beyond it. Below API 26 the title keeps its plain colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Paint the title with a horizontal pink gradient
                paint.shader = LinearGradient(0f, 0f, paint.measureText(text.toString()), paint.textSize, ContextCompat.getColor(requireContext(), R.color.pitaya_pink_1), ContextCompat.getColor(requireContext(), R.color.pitaya_pink), Shader.TileMode.CLAMP)
                invalidate()
            }
        }
        binding!!.b.text = data?.desc
        binding!!.c.apply {
            // Null data, or any tag other than "first" or "last", gets the localized next-step
            // label.
            text = when (data?.tag) {
                "first" -> "开始吧"
                "last" -> "进入火龙果"
                else -> getString(R.string.next_step)
            }
            setOnClickListener(ActionClickListener(21, data, this@UserQuestionnaireSloganFragment))
        }
    }

    override fun getLogTag(): String {
        return tag
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
