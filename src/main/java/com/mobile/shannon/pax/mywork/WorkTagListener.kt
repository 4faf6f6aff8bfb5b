/*
 * Reacts to the work tag sheet in two modes chosen by the constructor: mode 0 toggles an existing
 * tag on a document, and mode 1 creates a new tag. A toggle updates the adapter's selection and
 * the file's tags right away, then runs the remote change in a coroutine on the activity. Both
 * modes report an analytics event. CreateTagCallback wraps mode 1 as a String callback.
 */
package com.mobile.shannon.pax.mywork

import android.content.Context
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import kotlinx.coroutines.launch

class WorkTagListener private constructor(
        private val mode: Int,
        private val context: Context,
        private val doc: PaxDoc,
        private val tags: ArrayList<String>,
        private val tagAdapter: WorkTagManageAdapter,
        private val file: DeltaFile
) : Function1<Any, Any> {
    /**
     * Builds mode 1, where invoke expects the new tag name as a String.
     */
    constructor(context: Context, doc: PaxDoc, tags: ArrayList<String>, tagAdapter: WorkTagManageAdapter, file: DeltaFile) : this(1, context, doc, tags, tagAdapter, file)

    /**
     * Builds mode 0, where invoke expects a clicked position as an Int.
     */
    constructor(tags: ArrayList<String>, tagAdapter: WorkTagManageAdapter, file: DeltaFile, context: Context, doc: PaxDoc) : this(0, context, doc, tags, tagAdapter, file)

    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                // The clicked position is offset by one from the tag list
                val tag = tags[(0 + (p1 as Int)) - 1]
                val selectedTags = tagAdapter.selectedTags
                if (selectedTags.contains(tag)) {
                    selectedTags.remove(tag)
                    // The file's tags are set to the adapter's selection list, so the local view
                    // changes before the remote coroutine runs.
                    file.tags = selectedTags
                    tagAdapter.notifyDataSetChanged()
                    (context as? PaxBaseActivity)?.launch {
                        RemoveDocTagCoroutine(doc, tag).execute()
                    }
                } else {
                    selectedTags.add(tag)
                    file.tags = selectedTags
                    tagAdapter.notifyDataSetChanged()
                    (context as? PaxBaseActivity)?.launch {
                        AddDocTagCoroutine(doc, tag).execute()
                    }
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.WRITE, AnalysisEvent.WORK_TAG_SELECT)
                return Unit
            }
            else -> {
                val newTagName = p1 as String
                (context as? PaxBaseActivity)?.launch {
                    NewTagCoroutine(doc, newTagName, context, tags, tagAdapter, file).execute()
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.WRITE, AnalysisEvent.WORK_TAG_CREATE)
                // Mode 1 returns true, while mode 0 returns Unit.
                return true
            }
        }
    }
}

/** The "new tag" input of the work tag sheet: creates the entered tag for [doc] (WorkTagListener mode 1). */
@Suppress("UNCHECKED_CAST")
fun CreateTagCallback(context: Context, doc: PaxDoc, tags: ArrayList<*>, tagAdapter: WorkTagManageAdapter, file: DeltaFile): (String) -> Unit =
    { name -> WorkTagListener(context, doc, tags as ArrayList<String>, tagAdapter, file).invoke(name) }
