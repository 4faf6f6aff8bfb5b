/*
 * Writes the review and mastered counts to two labels and draws them on one bar tinted with the
 * list's domain colours. Mastered words form the primary progress and learned words the secondary
 * progress, both against learnCount.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.content.res.ColorStateList
import com.mobile.shannon.pax.entity.word.WordListInfo

internal fun WordGroupListActivity.updateProgressBars(
  masteredWordCount: Int,
  toBeReviewWordCount: Int,
  info: WordListInfo,
  learnedWordCount: Int
) {
  binding.labelSeven.text = toBeReviewWordCount.toString()
  binding.labelEight.text = masteredWordCount.toString()

  val progress = binding.loadingBar
  progress.progressTintList = ColorStateList.valueOf(info.domainColor)
  progress.secondaryProgressTintList = ColorStateList.valueOf(info.domainColorLight)
  progress.max = learnCount
  progress.progress = masteredWordCount
  progress.secondaryProgress = learnedWordCount
}
