/*
 * Dims the send button to 0.2 alpha while the input is null or blank, and restores full opacity
 * otherwise.
 */
package com.mobile.shannon.pax.chat.deepseek


/**
 * 输入框监视器。
 *
 * 在输入内容改变的时候调用，输入为空白时降低发送按钮的透明度。
 *
 * @see [Function4]
 */
class InputAlphaListener(
        private val fragment: ChatPaperFragment,
) : Function4<CharSequence?, Int, Int, Int?, Unit>
{
    override fun invoke(s: CharSequence?, start: Int, before: Int, count: Int?) {
        fragment.binding!!.mSendBtn.alpha = if (s.isNullOrBlank()) 0.2f else 1.0f
    }
}
