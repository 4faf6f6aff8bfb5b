/*
 * Fills the review header from a word list each time it is invoked. It counts the words
 * WordRepository reports as not mastered and stores that count in the shared remainingCountRef.
 * The title, the description, the bold highlight and the start button's colours, text and click
 * listener are then all derived from that count and from isGotItMode. It returns the configured
 * start button. The click listener receives the same IntRef and dialogRefHolder, so it sees the
 * count written here.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.mywork.DialogClickListener
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlin.jvm.internal.Ref

/**
     * Counts the words still to be mastered and updates the header title, description and start button.
     */
    class ReviewHeaderUpdater (
        val remainingCountRef: Ref.IntRef,
        val words: List<String>,
        val rootView: View,
        val context: Context,
        val isGotItMode: Boolean,
        val onStart: (List<String>) -> Unit,
        val dialogRefHolder: Ref.ObjectRef<com.google.android.material.bottomsheet.BottomSheetDialog?>
    ) : () -> Button {
        override fun invoke(): Button {
            val unmasteredCountInCurrentList = words.count { WordRepository.isNotMastered(it) }
            // This writes through the shared IntRef instead of keeping a local value, so the
            // DialogClickListener and any other holder of the ref see this count.
            remainingCountRef.element = unmasteredCountInCurrentList
            
            // For example, 10 words with 3 not mastered gives "3 words remaining to be mastered"
            // (or the Chinese text); a count of 0 switches to the all-mastered message.
            rootView.findViewById<TextView>(R.id.mTitleTv).text =
                if (LanguageUtils.isChinese()) {
                    if (remainingCountRef.element == 0) "全部单词已掌握"
                    else "本组剩余 ${remainingCountRef.element} 个单词待掌握"
                } else {
                    if (remainingCountRef.element == 0) "All words mastered!"
                    else "${remainingCountRef.element} words remaining to be mastered"
                }

            rootView.findViewById<TextView>(R.id.mDescTv).text =
                com.mobile.shannon.pax.util.LanguageUtils.pick("没有点亮的单词将在复习任务中出现", "Words not lighted will appear in the review task.")

            // The count is converted to text and highlighted in bold inside the title; for a count
            // of 3, the "3" is the part that is styled.
            TimeTextUtils.highlightKeywords(
                rootView.findViewById<TextView>(R.id.mTitleTv),
                arrayOf(remainingCountRef.element.toString()),
                highlightStyles = arrayListOf("bold_style")
            )

            val startBtn = rootView.findViewById<Button>(R.id.mStartBtn)
            // A count of zero gives a green button with black text; any other count gives a pink
            // button with white text.
            if (remainingCountRef.element == 0) {
                startBtn.background = ContextCompat.getDrawable(context, R.drawable.shape_round_corner_green_25)
                startBtn.setTextColor(Color.BLACK)
                startBtn.text = context.getString(if (isGotItMode) R.string.i_got_it else R.string.confirm)
            } else {
                startBtn.background = ContextCompat.getDrawable(context, R.drawable.shape_round_corner_pink_25)
                startBtn.setTextColor(Color.WHITE)
                startBtn.text = if (isGotItMode) {
                    // This branch runs only when the count is above zero, so in got-it mode the
                    // condition picks R.string.continue_study.
                    context.getString(if (remainingCountRef.element == 0) R.string.start_study else R.string.continue_study)
                } else {
                    context.getString(R.string.confirm)
                }
            }
            
            // The listener is rebuilt on every invoke, so a click always uses the current mode,
            // word list and callbacks.
            startBtn.setOnClickListener(
                DialogClickListener(
                    isGotItMode,
                    remainingCountRef,
                    words,
                    onStart,
                    dialogRefHolder
                )
            )
            return startBtn
        }
    }
