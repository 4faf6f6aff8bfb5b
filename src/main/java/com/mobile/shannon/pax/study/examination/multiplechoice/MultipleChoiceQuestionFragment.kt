/*
 * Shows one multiple-choice question in a fragment. It takes the question entity lazily through
 * ViewBindingLambda. The binding lives from inflateBinding until onDestroyView. initView fills the
 * question text, a new choice list preset with the correct answer and selectedAnswer, and the
 * analysis.
 */
package com.mobile.shannon.pax.study.examination.multiplechoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.databinding.FragmentMultipleChoiceQuestionBinding
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.dictionary.WordDialogManager

class MultipleChoiceQuestionFragment : BaseFragment() {

    private val entityHolder = lazy(ViewBindingLambda(3, this))

    val entity: MultipleChoiceQuestionEntity?
        get() = entityHolder.value as MultipleChoiceQuestionEntity?

    var binding: FragmentMultipleChoiceQuestionBinding? = null

    /**
     * Assigned only in initView when entity is non-null. Calling getAdapter before that throws.
     */
    lateinit var mAdapter: MultipleChoiceItemAdapter

    fun getAdapter() = mAdapter
    /**
     * Renamed on the JVM so it does not clash with the getter generated for the entity property.
     */
    @JvmName("entityValue") fun getEntity() = entity

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentMultipleChoiceQuestionBinding.inflate(inflater, container, false)
        // Non-null only between this call and onDestroyView.
        return binding!!
    }

    override fun loadData() {
    }

    override fun initView() {
        // Without an entity the views stay empty and mAdapter stays unassigned.
        if (entity == null) {
            return
        }
        binding!!.run {
            // question
            val question = entity!!.question
            mQuestionTv.text = question
            WordDialogManager.showWordDialogWithDefaults(mQuestionTv, (activity as PaxBaseActivity), bundle = Bundle().apply {
                putString("readId", (requireActivity() as? ExamBaseActivity)?.getSubtitle())
                putString("readTitle", (requireActivity() as? ExamBaseActivity)?.getTitleText())
                putString("readType", "exam")
            })
            mQuestionTv.textSize = ReadFontUtils.readFontSize.toFloat()
            mQuestionTv.setTypeface(ReadFontUtils.getTypeface(null))
            mQuestionTv.paint.isFakeBoldText = true

            // answers
            mChoiceList.setHasFixedSize(true)
            mChoiceList.layoutManager = LinearLayoutManager(activity)
            // A new adapter is built on each initView, so the shown selection comes only from
            // selectedAnswer.
            mAdapter = MultipleChoiceItemAdapter(entity!!.choiceList).apply {
                answer = entity!!.answer.toString()
                userAnswer = selectedAnswer
                mChoiceList.adapter = this
            }

            // analysis
            mAnalysisTv.text = entity?.analysis
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
    }

    /**
     * Read once in initView. Setting it afterwards does not change an adapter that already exists.
     */
    var selectedAnswer: String? = null
}
