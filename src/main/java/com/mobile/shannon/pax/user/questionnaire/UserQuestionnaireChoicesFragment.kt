/*
 * Shows a choice step: title, description, a button wired to ActionClickListener, and one inflated
 * row per choice added to binding.b. Each row carries its choice object in its view tag and gets
 * its own click listeners for the row and its clear button. Selection state lives only in the
 * rows' isSelected flags; setChoiceSelected, clearSelection and updateNextButton read and change
 * those flags and the enabled state of binding.d. All of them use binding!!, so they may only run
 * between inflateBinding and onDestroyView.
 */
package com.mobile.shannon.pax.user.questionnaire

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.FragmentUserQuestionnaireChoicesBinding
import com.mobile.shannon.pax.dictionary.sentence.MultiActionClickListener
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.share.DialogActionClickListener
import utils.ResourceUtils

class UserQuestionnaireChoicesFragment : PaxBaseFragment() {

    private val tag = "UserQuestionnaireChoicesFragment"

    var binding: FragmentUserQuestionnaireChoicesBinding? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentUserQuestionnaireChoicesBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun loadData() {
    }

    override fun initView() {
        val data = (requireActivity() as? UserQuestionnaireActivity)?.getQuestionnaireData()
        binding!!.e.text = data?.title
        binding!!.c.text = data?.desc
        binding!!.d.apply {
            setOnClickListener(ActionClickListener(20, this@UserQuestionnaireChoicesFragment, data))
        }
        // Null data or a null choices list adds no rows, so updateNextButton finds nothing
        // selected.
        if (data != null) {
            data.choices?.forEach { item ->
                layoutInflater.inflate(R.layout.layout_user_questionnaire_choice, null).apply {
                    val choiceView = this
                    // Sets the row View's tag, which is the nearest receiver inside apply, not the
                    // fragment's log tag field.
                    tag = item
                    findViewById<TextView>(R.id.mTv).text = item.text
                    findViewById<View>(R.id.mClearBtn).apply {
                        setOnClickListener(DialogActionClickListener(this, this@UserQuestionnaireChoicesFragment, choiceView, 12))
                    }
                    setOnClickListener(MultiActionClickListener(item, this@UserQuestionnaireChoicesFragment, this, this, data, 9))
                }.let {
                    binding!!.b.addView(it)
                }
            }
        }
    }

    override fun getLogTag(): String {
        return tag
    }

    /**
     * Colors the label pink when selected and with the theme's mainTextColor attribute otherwise,
     * so the look and the state change together.
     */
    fun setChoiceSelected(choiceView: View, set: Boolean) {
        choiceView.isSelected = set
        choiceView.findViewById<TextView>(R.id.mTv).setTextColor(if (set) ContextCompat.getColor(requireContext(), R.color.pitaya_pink) else ResourceUtils.getAttrColor(requireContext(), R.attr.mainTextColor))
    }

    fun clearSelection() {
        val data = (requireActivity() as? UserQuestionnaireActivity)?.getQuestionnaireData()
        // Single-choice steps only: deselects every row. On multiple-choice steps, or with no
        // data, nothing changes.
        if (data != null && !data.is_multiple_choice) {
            binding!!.b.children.forEach {
                setChoiceSelected(it, false)
            }
        }
    }

    fun updateNextButton() {
        // Enabled as soon as at least one row is selected; with zero rows it is disabled.
        if (binding!!.b.children.firstOrNull { it.isSelected } != null) {
            binding!!.d.isEnabled = true
        } else {
            binding!!.d.isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
