/*
 * Entry screen for choosing an exam category, driven by the "type" extra. "TranslateExam" and
 * "Listening" each pick their own title and their own list from the cached exercise collection.
 * Any other value shows all exams, with divider rows between groups. If the chosen list is empty,
 * loading is handed to ExamSelectLoadCoroutine and the RecyclerView gets no adapter in this call.
 * Otherwise an ExamSelectAdapter is attached, and item clicks go through CallbackDispatcher code
 * 20.
 */
package com.mobile.shannon.pax.study.examination

import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.databinding.ActivityExamEntryBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.file.CallbackDispatcher
import kotlinx.coroutines.launch

class ExamSelectActivity : PaxBaseActivity() {

    override fun getPageName(): String = "试题选择页"

    private val type by lazy { intent.getStringExtra("type") ?: "" }
    /** The type extra, read by the list's click dispatcher. */
    val examType: String get() = type

    private val binding by lazy { ActivityExamEntryBinding.inflate(layoutInflater) }

    override fun initData() {
        binding.b.setOnClickListener { finish() }
        binding.d.text =
            if (type == "TranslateExam") getString(R.string.translate_exam)
            else if (type == "Listening") getString(R.string.listening_exercise)
            else getString(R.string.examination_collection)

        val list =
            if (type == "TranslateExam") {
                // A null collection falls back to an empty list, which sends setup down the load
                // path below.
                StudyDataController.exerciseCollection?.translate ?: listOf()
            } else if (type == "Listening") {
                StudyDataController.exerciseCollection?.listen ?: listOf()
            } else {
                StudyDataController.exerciseCollection?.getAllExamsWithDivider() ?: listOf()
            }
        if (list.isEmpty()) {
            launch { ExamSelectLoadCoroutine(this@ExamSelectActivity) }
            // Returning here skips the adapter setup for this call.
            return
        }
        binding.c.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ExamSelectActivity)
            adapter =
                ExamSelectAdapter(R.layout.item_exam_type, list).apply {
                    showActions = true
                    // Translation exams hide the add button; every other type keeps showActions
                    // true.
                    if (type == "TranslateExam") showActions = false
                    setOnItemClickListener(CallbackDispatcher(20, this, this@ExamSelectActivity))
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first time the screen is shown.
        AnalyticsReporter.recordEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_EXAM_ENTRY_ACTIVITY_EXPOSE)
    }

    override fun getViewBinding() = binding

    override fun initView() {}
}
