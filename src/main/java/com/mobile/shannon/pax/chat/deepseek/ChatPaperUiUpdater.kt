package com.mobile.shannon.pax.chat.deepseek

import viewutil.ViewUtils

/**
 * [ChatPaperFragment] 中的 UI 刷新器，用于统一处理加载状态和按钮可见性。
 *
 * 该类封装了以下几种 UI 更新操作：
 * 1. 停止下拉刷新动画。
 * 2. 显示发送按钮并隐藏停止按钮。
 *
 * 继承自 [Function0]，可以作为无参回调传递给其他方法。
 *
 * ### 参数
 * - [fragment]：当前聊天页面 Fragment，用于操作 UI 控件。
 * - [branch]：操作分支：
 *     - 0：停止下拉刷新动画；
 *     - 其他：显示发送按钮并隐藏停止按钮；
 */
class ChatPaperUiUpdater(
        private val fragment: ChatPaperFragment,
        private val branch: Int,
) : Function0<Unit>
{
    /**
     * Passed as a no-argument callback; branch 0 ends the pull-to-refresh spinner, any other value
     * swaps the stop button back to send.
     */
    override fun invoke() {
        when (branch) {
            0 -> {
                // binding is dereferenced with !!, so this must not run after the view has been
                // destroyed.
                fragment.binding!!.mSwipeRefreshLayout.isRefreshing = false
            }
            else -> {
                fragment.run {
                    ViewUtils.show(binding!!.mSendBtn, true)
                    ViewUtils.hide(binding!!.mStopBtn, true)
                }
            }
        }
    }
}
