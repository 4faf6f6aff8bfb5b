/*
 * Runs one of four click actions through a single listener, picked by a type code that each
 * secondary constructor fixes: 0 passes tag input to the adapter, 1 shares a sentence card and
 * closes its bottom sheet, 2 checks a verification code, and 3 updates a document's share status.
 * Every constructor feeds the private primary constructor, which keeps all fields untyped. onClick
 * casts them back to the types that constructor accepted, so a type code must always be paired
 * with fields of its constructor's types. Private extensions at the end give the share branch the
 * player, playback flag and share helper it uses.
 */
package com.mobile.shannon.pax.aigc

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.login.verifyCodeSend
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.share.updateShareStatusOn
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.dispatch.StringUtils
import utils.ResourceUtils

/**
 * Action click listener. [type] tells which constructor built it and selects the action run on click.
 */
class ActionClickListener2 private constructor(
    val type: Int,
    val context: Any,
    val input: Any,
    val payload: Any,
    val textView: TextView,
    val holder: Any?,
    val extra: Any,
) : View.OnClickListener {

    /**
     * Type 2: context, payload account, input field, hint, callback and dialog reference for checking
     * a verification code.
     */
    constructor(
        context: Context,
        payload: String,
        input: EditText,
        textView: TextView,
        holder: Function1<*, *>,
        extra: Ref.ObjectRef<*>,
    ) : this(2, context, input, payload, textView, holder, extra)

    /**
     * Each branch casts the stored fields to the types its constructor took. A field of the wrong
     * type fails at click time with a ClassCastException, not at construction.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Type 0 does nothing itself and hands all six stored values to the adapter's tag
                // handler.
                AIGenerateAdapter.handleTagInput(
                    context as AIGenerateAdapter,
                    input as EditText,
                    payload as TagFlowLayout,
                    holder as View,
                    textView,
                    extra as ConditionData
                )
            }
            1 -> {
                val text = textView.text.toString()
                val activity = context as PaxBaseActivity
                // A blank text, or text still equal to the placeholder string, gives an empty
                // thought. For example, an untouched prompt shares no thought.
                val thought = if (StringUtils.isBlank(text) || text == activity.getString(R.string.write_down_your_current_thought)) "" else text
                // Only a reading screen has a listening player. When its player is null or paused,
                // the flag is set, which through the extension below clears pendingPlay.
                if (activity is BookReadBaseActivity) {
                    val player: MediaPlayer? = activity.audioHelper.mediaPlayer
                    if (player == null || !player.isPlaying) {
                        activity.playbackInactive = true
                    }
                }
                // Only the exact value "txt" gives share type 0. Any other payload gives 1.
                val shareType = if (payload as String == "txt") 0 else 1
                ShareHelper.startShareCard(activity, input as String, "", thought, shareType, holder as Bundle?)
                AnalyticsReporter.report(AnalysisCategory.TRANSLATE, AnalysisEvent.SENTENCE_DIALOG_SHARE_BUTTON_CLICK)
                // The share card has already started and the click has already been reported
                // before this point. An empty dialog reference then throws, and the sheet is not
                // dismissed.
                val dialog = (extra as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (dialog as BottomSheetDialog).dismiss()
            }
            // Checking the code runs in the coroutine scope tied to the context, so the click
            // returns at once.
            2 -> {
                val ctx = context as Context
                val scope = ResourceUtils.getCoroutineScope(ctx)
                val editText = input as EditText
                val callback = holder as Function1<*, *>
                val dialogRef = extra as Ref.ObjectRef<*>
                val code = payload as String
                scope.launch {
                    // The callback and reference are cast without checks to the types
                    // verifyCodeSend takes. The payload string is passed first.
                    verifyCodeSend(code, editText, textView, ctx, callback as (Any?) -> Unit, dialogRef as Ref.ObjectRef<Any>)
                }
            }
            else -> {
                // The else branch serves type 3, which is the only other code a constructor sets.
                // The share-status update runs in the activity's coroutine scope, so the click
                // returns at once.
                val firstView = holder as View
                val secondView = extra as View
                val doc = input as PaxDoc
                val metadata = payload as PaxFileMetadata
                (context as PaxBaseActivity).launch {
                    updateShareStatusOn(doc, metadata, textView, firstView, secondView)
                }
            }
        }
    }

    /**
     * Type 1: the text view gives the optional thought, input is the shared text, and payload
     * selects the share type. Holder is an optional Bundle passed to the share card, and extra
     * holds the bottom sheet that gets dismissed.
     */
    constructor(
        textView: TextView,
        context: PaxBaseActivity,
        input: String,
        payload: String,
        holder: Bundle?,
        extra: Ref.ObjectRef<*>,
    ) : this(1, context, input, payload, textView, holder, extra)

    /**
     * Type 3: a document and its metadata, the text view and two views, all passed on to
     * updateShareStatusOn.
     */
    constructor(
        context: PaxBaseActivity,
        input: PaxDoc,
        payload: PaxFileMetadata,
        textView: TextView,
        holder: View,
        extra: View,
    ) : this(3, context, input, payload, textView, holder, extra)

    /**
     * Type 0: the adapter, its input field, the tag layout, a view, the text view and the
     * condition data, all forwarded unchanged.
     */
    constructor(
        context: AIGenerateAdapter,
        input: EditText,
        payload: TagFlowLayout,
        holder: View,
        textView: TextView,
        extra: ConditionData,
    ) : this(0, context, input, payload, textView, holder, extra)
}

/** The reading screen's listening player, as the share action asks for it. */
private val BookReadBaseActivity.audioHelper get() = listenController
/**
 * This may be null when no player is current, and the share branch treats that as not playing.
 */
private val com.mobile.shannon.pax.read.bookread.booklisten.BookListenConfig.mediaPlayer get() = currentPlayer()

/** Playback counts as inactive while the listening poll is not pending. */
private var BookReadBaseActivity.playbackInactive: Boolean
    get() = !pendingPlay
    set(value) { pendingPlay = !value }

/**
 * The share branch always passes an empty string as the second text.
 */
private fun ShareHelper.Companion.startShareCard(context: android.content.Context, text1: String?, text2: String?, text3: String?, shareType: Int, extra: android.os.Bundle?) =
    startCommonShareCard(context, text1, text2, text3, shareType, extra)
