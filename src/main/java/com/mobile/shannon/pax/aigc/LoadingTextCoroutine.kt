/*
 * Changes the next button's label at 2, 12 and 22 seconds, picking Chinese or English text each
 * time; cancelling the coroutine stops the later changes.
 */
package com.mobile.shannon.pax.aigc

import kotlinx.coroutines.delay

// Steps through the progress messages while a generation is running
internal suspend fun AIGenerateActivity.loadingText() {
  delay(2000)
  binding.mNextBtnTv.text = com.mobile.shannon.pax.util.LanguageUtils.pick("正在分析您的输入...", "Analyzing...")
  delay(10000)
  binding.mNextBtnTv.text = com.mobile.shannon.pax.util.LanguageUtils.pick("正在搭建内容框架...", "Processing...")
  delay(10000)
  binding.mNextBtnTv.text = com.mobile.shannon.pax.util.LanguageUtils.pick("正在为您进行生成...", "Generating...")
}
