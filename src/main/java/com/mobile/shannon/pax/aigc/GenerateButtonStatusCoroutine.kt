/*
 * Changes the generate button's label in three timed steps, at 2, 12 and 22 seconds after the
 * call. Each step reaches the label through safe calls on generateBtn. A missing button or text
 * view skips that step but does not end the sequence.
 */
package com.mobile.shannon.pax.aigc

import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.delay

/**
 * Steps the generate button's label through progress messages while a generation runs.
 */
suspend fun generateButtonStatusCoroutine(adapter: AIGenerateAdapter) {
    // "长篇" or "短篇" chooses the longer Chinese messages. The English text is the same either way.
    val isLongEssay = adapter.generateType == "长篇" || adapter.generateType == "短篇"
    delay(2000L)
    adapter.generateBtn?.findViewById<TextView>(R.id.mGenerateBtnTv)?.text = LanguageUtils.pick(if (isLongEssay) "正在分析您的输入..." else "正在分析...", "Analyzing...")
    delay(10000L)
    adapter.generateBtn?.findViewById<TextView>(R.id.mGenerateBtnTv)?.text = LanguageUtils.pick(if (isLongEssay) "正在搭建内容框架..." else "正在处理...", "Processing...")
    delay(10000L)
    adapter.generateBtn?.findViewById<TextView>(R.id.mGenerateBtnTv)?.text = LanguageUtils.pick(if (isLongEssay) "正在为您进行生成..." else "正在生成...", "Generating...")
}
