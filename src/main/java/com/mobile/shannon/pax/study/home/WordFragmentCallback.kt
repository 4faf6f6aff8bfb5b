/*
 * Turns one async result into a WordFragment update, and the mode fixed at construction chooses
 * the branch. Modes 0 to 8 cast the result to its expected type and call a fragment refresh; modes
 * 3, 7 and 8 first close the loading dialog. These casts are unguarded, so a null or mistyped
 * result throws. Mode 9 drives the review banner, and every other mode reads the result as a rank
 * response. Both of those branches catch and drop any Throwable, which leaves the views as they
 * were at the point of failure.
 */
package com.mobile.shannon.pax.study.home

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.dictionary.VocabListWithInfo
import com.mobile.shannon.pax.entity.exam.GetReviewWordsResponse
import com.mobile.shannon.pax.entity.study.WordReciteRankResponse
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.TimeTextUtils
import viewutil.gone
import viewutil.visible

/**
 * Implements a plain function type, so it can be passed wherever a one-argument result callback is
 * expected, such as WordListCache.loadAllWords with mode 2.
 */
class WordFragmentCallback(private val fragment: WordFragment, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when(mode) {
            0 -> {
                // Mode 0 hands the result to the word-book menu, so the result must be a
                // WordListInfo.
                fragment.showWordBookMenu(result as WordListInfo)
            }

            1 -> {
                val list = result as List<*>
                fragment.updateCompletedList()
            }

            2 -> {
                val response = result as List<*>
                fragment.updateWordBookList()
            }

            3 -> {
                val response = result as List<*>
                // The dialog is closed before the list refresh, so it is already closed even if
                // the refresh throws.
                DialogHelper.dismissLoading()
                fragment.updateWordBookList()
            }

            4 -> {
                val list = result as List<*>
                fragment.updateCompletedList()
            }

            5 -> {
                val list = result as List<*>
                fragment.updateWordBookList()
            }

            6 -> {
                // Only mode 6 expects a VocabListWithInfo, and it refreshes the simple word list
                // rather than a book list.
                val response = result as VocabListWithInfo
                fragment.refreshSimpleWordList()
            }

            7 -> {
                val response = result as List<*>
                DialogHelper.dismissLoading()
                fragment.updateWordBookList()
            }

            8 -> {
                val response = result as List<*>
                DialogHelper.dismissLoading()
                fragment.updateWordBookList()
            }

            9 -> {
                try {
                    val response = result as GetReviewWordsResponse
                    // A null review list and an empty one both hide the banner; any non-empty list
                    // shows it.
                    if (response.review_words.isNullOrEmpty()) {
                        fragment.binding!!.reviewLayout.gone()
                    } else {
                        fragment.binding!!.reviewLayout.visible()
                        // The click listener receives the whole response, so it sees the same
                        // words counted here.
                        fragment.binding!!.reviewLayout.setOnClickListener(ActionClickListener(10, response, fragment))
                        // The English text uses "word" only when the count is 1 and "words" for
                        // any other count; the Chinese text has one form for every count.
                        fragment.binding!!.mEbbinghausReviewTv1.text = if (LanguageUtils.isChinese()) "根据艾宾浩斯遗忘曲线，有${response.review_words.size}个词快要遗忘啦"
                        else if (response.review_words.size == 1) "According to the Curve of Ebbinghaus, ${response.review_words.size} word need to be reviewed."
                        else "According to the Curve of Ebbinghaus, ${response.review_words.size} words need to be reviewed."
                        // Highlights the count's digits inside whichever text was just set, e.g.
                        // "3" when three words are due.
                        TimeTextUtils.highlightKeywords(fragment.binding!!.mEbbinghausReviewTv1, arrayOf(response.review_words.size.toString()))
                    }
                } catch (e: Throwable) {
                }
            }

            else -> {
                try {
                    val response = result as WordReciteRankResponse
                    // A null myRank or a null rank falls through to the no-rank branch, and so do
                    // 0, negative ranks and any rank of 100 or more.
                    when (response.myRank?.rank) {
                        // Ranks 1, 2 and 3 differ only in their gold, silver and bronze flower
                        // images; all three share the text size, zero padding, pink color and
                        // printed rank.
                        1 -> {
                            fragment.binding!!.rankFlowerLeft.setImageResource(R.drawable.ic_flower_circle_left_gold)
                            fragment.binding!!.rankFlowerRight.setImageResource(R.drawable.ic_flower_circle_right_gold)
                            fragment.binding!!.rankText.run {
                                textSize = 56f
                                setPadding(0, 0, 0, 0)
                                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.pitaya_pink))
                                text = response.myRank?.rank.toString()
                            }
                        }

                        2 -> {
                            fragment.binding!!.rankFlowerLeft.setImageResource(R.drawable.ic_flower_circle_left_silver)
                            fragment.binding!!.rankFlowerRight.setImageResource(R.drawable.ic_flower_circle_right_silver)
                            fragment.binding!!.rankText.run {
                                textSize = 56f
                                setPadding(0, 0, 0, 0)
                                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.pitaya_pink))
                                text = response.myRank?.rank.toString()
                            }
                        }

                        3 -> {
                            fragment.binding!!.rankFlowerLeft.setImageResource(R.drawable.ic_flower_circle_left_bronze)
                            fragment.binding!!.rankFlowerRight.setImageResource(R.drawable.ic_flower_circle_right_bronze)
                            fragment.binding!!.rankText.run {
                                textSize = 56f
                                setPadding(0, 0, 0, 0)
                                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.pitaya_pink))
                                text = response.myRank?.rank.toString()
                            }
                        }

                        in 4..99 -> {
                            // Ranks 4 through 99 keep the large pink number but use gray flowers,
                            // e.g. rank 57 shows "57".
                            fragment.binding!!.rankFlowerLeft.setImageResource(R.drawable.ic_flower_circle_left_gray)
                            fragment.binding!!.rankFlowerRight.setImageResource(R.drawable.ic_flower_circle_right_gray)
                            fragment.binding!!.rankText.run {
                                textSize = 56f
                                setPadding(0, 0, 0, 0)
                                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.pitaya_pink))
                                text = response.myRank?.rank.toString()
                            }
                        }

                        else -> {
                            fragment.binding!!.rankFlowerLeft.setImageResource(R.drawable.ic_flower_circle_left_gray)
                            fragment.binding!!.rankFlowerRight.setImageResource(R.drawable.ic_flower_circle_right_gray)
                            fragment.binding!!.rankText.run {
                                // The no-rank label is smaller and has bottom padding, sized by
                                // language: 26sp with 16dp padding for Chinese, and 20sp with 20dp
                                // padding otherwise.
                                if (LanguageUtils.isChinese()) {
                                    textSize = 26f
                                    setPadding(0, 0, 0, SizeUtils.dp2px(16f))
                                } else {
                                    textSize = 20f
                                    setPadding(0, 0, 0, SizeUtils.dp2px(20f))
                                }
                                // Gray text and the no_rank string replace the number, so rank 100
                                // shows the label instead of "100".
                                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_bf))
                                text = fragment.requireActivity().getString(R.string.no_rank)
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }
}
