/*
 * Packs several zero-argument callbacks into one class. The constructors store up to five untyped
 * slots plus an actionType code, and invoke casts the slots back according to that code. Code 0
 * updates the label and visibility for a translation/analysis toggle. Code 1 refreshes the
 * translation views for a word. Code 2 saves work tags in a coroutine. Every other code lowers a
 * paper-check count and runs two stored functions. Unlike MultiActionClickListener, the general
 * constructor takes its slots in order, firstArg through fifthArg.
 */
package com.mobile.shannon.pax.dictionary.sentence

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.mywork.WorkTagManageAdapter
import com.mobile.shannon.pax.mywork.WorkTagSaveCoroutine
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckProductAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ViewUtils

/**
 * Zero-argument callback whose behaviour is selected by actionType.
 */
class SentenceActionCallback : () -> Any? {

    private val actionType: Int
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?
    private val fourthArg: Any?
    private val fifthArg: Any?

    constructor(
        word: WordEntity,
        llCheckTransAnalysis: View,
        ivExpand: ImageView,
        tvTranslation: TextView,
        translationAdapter: TranslationAdapter
    ) {
        // Slots are filled so that branch 1 passes them to
        // TranslationAdapter.updateTranslationViews in this constructor's parameter order.
        actionType = 1
        firstArg = word
        fifthArg = llCheckTransAnalysis
        secondArg = ivExpand
        fourthArg = tvTranslation
        thirdArg = translationAdapter
    }

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        actionType: Int
    ) {
        this.actionType = actionType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    constructor(
        showingAnalysis: Ref.BooleanRef,
        tvCheckTranslation: TextView,
        contentView: View,
        hasTranslation: Ref.BooleanRef,
        hasAnalysis: Ref.BooleanRef
    ) {
        // secondArg holds hasTranslation and thirdArg holds hasAnalysis; branch 0 reads both flags
        // to decide the content view's visibility.
        actionType = 0
        firstArg = showingAnalysis
        fourthArg = tvCheckTranslation
        fifthArg = contentView
        secondArg = hasTranslation
        thirdArg = hasAnalysis
    }

    override fun invoke(): Any? {
        when (actionType) {
            0 -> {
                val tvTranslation = fourthArg as TextView
                val view = fifthArg as View
                val adapter = secondArg as Ref.BooleanRef
                // While analysis is showing, the label offers plain translation and the view shows
                // whenever a translation exists. Otherwise, the label offers translation with
                // analysis and the view needs both flags. Example: with showingAnalysis false,
                // hasTranslation true and hasAnalysis false, the view is hidden.
                if ((firstArg as Ref.BooleanRef).element) {
                    tvTranslation.text = ResourceUtils.getString(R.string.check_translation)
                    ViewUtils.setVisible(view, adapter.element)
                } else {
                    tvTranslation.text = ResourceUtils.getString(R.string.check_translation_analysis)
                    ViewUtils.setVisible(view, adapter.element && (thirdArg as Ref.BooleanRef).element)
                }
                return Unit
            }
            1 -> {
                val result = firstArg
                TranslationAdapter.updateTranslationViews(
                    result as WordEntity,
                    fifthArg as View,
                    secondArg as ImageView,
                    fourthArg as TextView,
                    thirdArg as TranslationAdapter
                )
                return Unit
            }
            2 -> {
                // Nothing is saved unless the context is a PaxBaseActivity. The coroutine receives
                // the String in secondArg, the list, the tag adapter and the doc.
                val context = firstArg as Context
                val activity = context as? PaxBaseActivity
                if (activity != null) {
                    val coroutine = WorkTagSaveCoroutine(
                        secondArg as String,
                        thirdArg as ArrayList<*>,
                        fourthArg as WorkTagManageAdapter,
                        fifthArg as PaxDoc,
                        context,
                        null
                    )
                    activity.launch(block = coroutine)
                }
                return Unit
            }
            else -> {
                val paperAdapter = firstArg as PaperCheckProductAdapter
                // The count is decremented only while it is positive, so it never drops below
                // zero: 1 becomes 0, and 0 stays 0.
                if (paperAdapter.paperCount > 0) {
                    paperAdapter.paperCount--
                }
                // The check icon's visibility picks which label provider runs
                val provider = if ((secondArg as ImageView).visibility == View.VISIBLE) {
                    // A visible icon runs the function in thirdArg; an invisible or gone icon runs
                    // the one in fourthArg. Either way, the TextView it returns is discarded.
                    thirdArg
                } else {
                    fourthArg
                }
                (provider as () -> TextView).invoke()
                (fifthArg as () -> Unit).invoke()
                // The function in fifthArg runs last, after the count change and the label
                // provider.
                return Unit
            }
        }
    }
}
