/*
 * Binds each WordStudy page of the recite pager: view type 0 gets a question page, view type 1
 * gets the summary, and other types are left empty. A question page shows the sentence with its
 * keyword highlighted, a translation with a toggle icon, an audio icon and a tag layout of
 * choices. onChoiceSelected stores the chosen answer on the shared question object, recolours the
 * keyword, and posts that object on EventBus, where the activity's subscriber recounts progress. A
 * right answer is also uploaded through saveStudyRecord in a coroutine tied to the adapter's
 * context. Because answers live on the item objects, rebinding a page restores its colours and
 * retry hint from them.
 */
package com.mobile.shannon.pax.study.word.wordrecite.examplesentence

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.entity.study.SentenceQuestion
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.share.DialogActionClickListener
import com.mobile.shannon.pax.study.word.wordrecite.WordChooseTagAdapter
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseAdapter
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.zhy.view.flowlayout.TagFlowLayout
import utils.getScope
import utils.getThemeColor
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import viewutil.setVisible
import viewutil.setVisibleGone

class WordExampleSentencePagerAdapter(list: MutableList<WordStudy>) : WordReciteBaseAdapter(list) {

    override fun convert(helper: BaseViewHolder, item: WordStudy?) {
        // A null item binds nothing, whatever its view type.
        item?.let { item ->
            when (helper.itemViewType) {
                0 -> bindItem(helper, item)
                1 -> convertSummary(helper)
                else -> {

                }
            }
        }
    }

    companion object {
        /** The share dialog's name for [updateTranslationIcon]. */
        fun onSentenceIconClick(translation: GetWordTextView, translationIv: ImageView, adapter: WordExampleSentencePagerAdapter) =
            updateTranslationIcon(translation, translationIv, adapter)

        fun updateTranslationIcon(translation: GetWordTextView, translationIv: ImageView, adapter: WordExampleSentencePagerAdapter) {
            // The visibility value is flipped, so the tint below follows the new state of the
            // view.
            translation.setVisible(translation.visibility != View.VISIBLE)
            translationIv.setColorFilter(
                if (translation.visibility == View.VISIBLE) ContextCompat.getColor(adapter.mContext, R.color.pitaya_pink) else adapter.mContext.getThemeColor(
                    R.attr.mainTextColor,
                )
            )
        }

        fun onChoiceSelected(
            choiceTagAdapter: WordChooseTagAdapter, item: SentenceQuestion, study: WordStudy, sentence: GetWordTextView, adapter: WordExampleSentencePagerAdapter,
            clickChoiceIndex: Int,
        ) {
            // clickChoiceIndex must lie within item.choices or this throws.
            choiceTagAdapter.chosenWord = item.choices[clickChoiceIndex]
            choiceTagAdapter.notifyDataChanged()
            choiceTagAdapter.notifyDataChanged()

            (study as SentenceQuestion).run {
                myAnswer = choiceTagAdapter.chosenWord
                // This must follow the myAnswer assignment, since isMyAnswerRight reads it to
                // choose green or red.
                TimeTextUtils.highlightKeywords(sentence, 
                    arrayOf(item.highlight_word),
                    true,
                    true,
                    highlightStyles = arrayListOf("bold_style"),
                    color = ContextCompat.getColor(adapter.mContext, if (isMyAnswerRight()) R.color.green_right else R.color.red),
                )
            }

            // Posting comes after the answer is stored, so the activity's handler sees myAnswer
            // and counts this question.
            EventBus.getDefault().post(study)

            getScope(adapter.mContext).launch {
                adapter.saveStudyRecord(study)
            }
        }
    }

    /** A right answer counts the word as studied and is uploaded as its study record. */
    suspend fun saveStudyRecord(study: WordStudy) {
        // Wrong answers and items that are not SentenceQuestion are not uploaded.
        if ((study as? SentenceQuestion)?.isMyAnswerRight() == true) {
            com.mobile.shannon.pax.controllers.StudyDataController.uploadStudyRecords(listOf(study.studyWord()))
        }
    }

    private fun bindItem(helper: BaseViewHolder, study: WordStudy) {
        // Items that are not SentenceQuestion leave the page unbound.
        val item = (study as? SentenceQuestion) ?: return
        // Gone unless answered and wrong, so a recycled view cannot keep a stale hint.
        helper.getView<View>(R.id.mRetryHintTv).setVisibleGone(item.hasMyAnswer() && !item.isMyAnswerRight())

        val sentence = helper.getView<GetWordTextView>(R.id.mSentenceTv).also { sentence ->
            WordDialogManager.showWordDialogWithDefaults(sentence, mContext as? PaxBaseActivity)
            sentence.text = item.sentence
            TimeTextUtils.highlightKeywords(sentence, 
                arrayOf(item.highlight_word),
                true,
                true,
                highlightStyles = arrayListOf("bold_style"),
                color = if (item.hasMyAnswer()) ContextCompat.getColor(
                    mContext,
                    if (item.isMyAnswerRight()) R.color.green_right else R.color.red,
                ) else Color.parseColor("#eb3471"),
            )
        }

        // The translation is forced visible on every bind, so a hidden state does not survive
        // rebinding and the icon starts pink.
        helper.getView<GetWordTextView>(R.id.mTranslationTv).also { translation ->
            translation.setVisible(true)
            WordDialogManager.showWordDialogWithDefaults(translation, mContext as? PaxBaseActivity)
            translation.text = item.translation
            helper.getView<ImageView>(R.id.mTranslationIv).also { translationIv ->
                translationIv.setColorFilter(
                    if (translation.visibility == View.VISIBLE) ContextCompat.getColor(mContext, R.color.pitaya_pink) else Color.BLACK
                )
                translationIv.setOnClickListener(
                    DialogActionClickListener(
                        translation,
                        translationIv,
                        this@WordExampleSentencePagerAdapter,
                        8
                    )
                )
            }
        }

        helper.getView<ImageView>(R.id.mAudioIv).also { audioIv ->
            audioIv.setVisible(!AppEnvironment.isApiLevelHigherThanO())
            audioIv.drawable.let {
                if (it is AnimationDrawable) {
                    (it as? AnimationDrawable)?.run {
                        // Rewinding to the first frame and stopping keeps a recycled view from
                        // continuing an earlier playback animation.
                        selectDrawable(0)
                        stop()
                    }
                }
            }
            audioIv.setOnClickListener(ActionClickListener(15, item, audioIv))
        }

        val tagLayout = helper.getView<TagFlowLayout>(R.id.mTagLayout)
        // A fresh choice adapter is built on each bind from the item's choices and its answer.
        val choiceTagAdapter = WordChooseTagAdapter(item.choices, mContext, tagLayout, item.answer)
        tagLayout.adapter = choiceTagAdapter

        // The listener is given the same objects that onChoiceSelected takes, apart from the
        // clicked index.
        tagLayout.setOnTagClickListener(
            ExampleSentenceItemClickListener(
                choiceTagAdapter,
                item,
                study,
                sentence,
                this@WordExampleSentencePagerAdapter
            )
        )
    }

}
