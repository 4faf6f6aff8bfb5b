/*
 * Shows a year-picking step: title, description, an always-enabled button wired to
 * ActionClickListener, and a picker in binding.e filled with every year from 1970 to the current
 * one. The picker's selection starts three years before the current year, and its startColor and
 * endColor are set before it is redrawn.
 */
package com.mobile.shannon.pax.user.questionnaire

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.FragmentUserQuestionnaireTimepickerBinding
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import java.util.Calendar

class UserQuestionnaireTimePickerFragment : PaxBaseFragment() {

    private val tag = "UserQuestionnaireTimePickerFragment"

    var binding: FragmentUserQuestionnaireTimepickerBinding? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentUserQuestionnaireTimepickerBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun loadData() {
    }

    override fun initView() {
        val data = (requireActivity() as? UserQuestionnaireActivity)?.getQuestionnaireData()
        binding!!.d.text = data?.title
        binding!!.b.text = data?.desc
        binding!!.c.apply {
            isEnabled = true
            setOnClickListener(ActionClickListener(22, data, this@UserQuestionnaireTimePickerFragment))
        }
        // Read from the device clock, so the list gains one entry each new year.
        val currentYear = Calendar.getInstance().apply {}.get(Calendar.YEAR)
        val yearList = ArrayList<String>()
        yearList.apply {
            // Oldest year first. The list has currentYear - 1969 entries, so the current year sits
            // at the last index.
            for (i in 1970..currentYear) {
                add(i.toString())
            }
        }
        binding!!.e.apply {
            val pickerView = this
            setData(yearList as List<CharSequence>)
            // Preselect the year three years before the current one
            setSelectedPosition(yearList.indexOf((currentYear - 3).toString()))
            val textSelectedColor = Color.parseColor("#eb3471")
            val textNormalColor = Color.parseColor("#66bfbfbf")
            startColor = textSelectedColor
            endColor = textNormalColor
            pickerView.invalidate()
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
