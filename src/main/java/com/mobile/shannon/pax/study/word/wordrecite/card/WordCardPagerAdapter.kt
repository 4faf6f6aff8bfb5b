/*
 * Binds the word-recite pager, where type-0 pages show one word card and type 1 is the trailing
 * summary page. A word card has its headword, phonetic and audio controls, a translation list that
 * can be hidden, a page index, and mastered and remove buttons. The mastered state is read off the
 * main thread. Each tap on the mastered button then flips a per-binding flag and runs one of two
 * invokers. These restyle the button, start a save through the host activity and, 300 ms later,
 * post a MasterWordChangeEvent. The companion exposes the same two invokers to callers outside the
 * adapter.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickDispatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.collection.CollectionTask
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.DictionaryDialogFactory
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.dictionary.sentence.MultiActionClickListener
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseAdapter
import com.mobile.shannon.pax.widget.MiddleDividerItemDecoration
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.mobile.shannon.pax.entity.event.MasterWordChangeEvent
import org.greenrobot.eventbus.EventBus
import utils.ResourceUtils
import viewutil.ViewUtils

class WordCardPagerAdapter(data: MutableList<WordStudy>) : WordReciteBaseAdapter(data) {

    /**
     * 是否显示移除按钮
     */
    var showRemoveButton: Boolean = false

    /**
     * Item type 0 expects a WordTranslation and type 1 the summary; any other type binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: WordStudy?) {
        // A missing piece of word data or a blank query returns early and leaves the recycled view
        // showing whatever it held before.
        item ?: return
        when (helper.itemViewType) {
            0 -> {
                val word = item as? WordTranslation ?: return
                val info = word.info ?: return
                val youdao = info.youdao ?: return

                if (youdao.query.isNullOrBlank()) {
                    return
                }

                val mPhoneticTv = helper.getView<TextView>(R.id.mPhoneticTv)
                val mAudioSwitchBtn = helper.getView<TextView>(R.id.mAudioSwitchBtn)
                val mAudioIv = helper.getView<ImageView>(R.id.mAudioIv)
                val mTranslateList = helper.getView<RecyclerView>(R.id.mTranslateList)
                val mTranslateLayout = helper.getView<ViewGroup>(R.id.mTranslateLayout)

                // 切换音标及发音按钮显示的回调
                val switchPlayBtnsView =
                    CollectionTask(
                        youdao,
                        mAudioSwitchBtn,
                        mPhoneticTv,
                        mAudioIv,
                        8
                    )

                // 注册“隐藏/显示”按钮的点击事件
                helper.getView<ImageView>(R.id.mVisibleBtn).apply {
                    setOnClickListener(
                        DialogActionListener(
                            this,
                            mTranslateList,
                            mTranslateLayout,
                            this@WordCardPagerAdapter,
                            19
                        )
                    )
                    // The initial state follows the global flag: showing translations makes the
                    // list visible and removes the covering layout, and hiding them does the
                    // reverse.
                    if (AppFlags.wordListShowTranslation) {
                        setImageResource(R.drawable.ic_eye1)
                        ViewUtils.setVisible(mTranslateList, true)
                        ViewUtils.setGone(mTranslateLayout, true)
                    } else {
                        setImageResource(R.drawable.ic_eye_close1)
                        ViewUtils.setGone(mTranslateList, true)
                        ViewUtils.setVisible(mTranslateLayout, true)
                    }
                }

                // 设置单词索引
                val mIndexTv = helper.getView<TextView>(R.id.mIndexTv)
                // The summary page is the last item, so it is left out of the total: with four
                // words plus the summary, the third card reads 3/4.
                mIndexTv.text = "${helper.adapterPosition + 1}/${data.size - 1}"

                // 设置掌握按钮
                val mMasteredBtn = helper.getView<ImageView>(R.id.mMasteredBtn)
                val setMastered = MasteredStateInvoker(mMasteredBtn, this, word, youdao)
                val setUnmastered = UnmasteredStateInvoker(mMasteredBtn, this, word, youdao)
                // 查询掌握状态后更新按钮
                ResourceUtils.getScope(mContext).launch(Dispatchers.IO) {
                    var isMastered = !WordRepository.isNotMastered(word.word.orEmpty())
                    withContext(Dispatchers.Main) {
                        showMasteredLook(mMasteredBtn, isMastered)
                        mMasteredBtn.setOnClickListener {
                            isMastered = !isMastered
                            if (isMastered) setMastered() else setUnmastered()
                        }
                    }
                }

                // 设置移除按钮
                helper.getView<ImageView>(R.id.mRemoveBtn).apply {
                    // Read on every bind, so a change to showRemoveButton applies to cards bound
                    // afterwards.
                    visibility = if (showRemoveButton) View.VISIBLE else View.GONE
                    setOnClickListener(ClickDispatcher(24, youdao))
                }

                // 设置释义列表
                helper.getView<RecyclerView>(R.id.mTranslateList).apply {
                    // A null adapter means this RecyclerView is being set up for the first time;
                    // recycled card views keep their TranslationAdapter and only reload
                    // translations into it.
                    if (adapter == null) {

                        // 设置recyclerView
                        itemAnimator = null    // 禁用动画效果
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(mContext)
                        val decoration = MiddleDividerItemDecoration(mContext)
                        // The divider drawable is set only if the resource resolves; otherwise the
                        // decoration is added without one.
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.layer_list_divider_for_translation
                        )?.let {
                            decoration.setDrawable(it)
                        }
                        addItemDecoration(decoration)

                        // 设置adapter
                        val adapter = TranslationAdapter(mutableListOf())
                        adapter.autoExpand = true
                        adapter.clickListener = ViewBindingLambda(12, switchPlayBtnsView)

                        // 填充数据
                        DictionaryDialogFactory.loadWordTranslations(
                            mContext as? CoroutineScope,
                            word.info,
                            adapter
                        )

                        this.adapter = adapter
                    } else {
                        // 填充数据
                        DictionaryDialogFactory.loadWordTranslations(
                            mContext as? CoroutineScope,
                            word.info,
                            adapter as? TranslationAdapter
                        )
                    }

                    // Returns a reused list to its top so a recycled card does not open mid-list.
                    scrollToPosition(0)
                }

                helper.getView<GetWordTextView>(R.id.mWord1).apply {
                    // A new Typeface is created from the asset on every bind.
                    setTypeface(
                        Typeface.createFromAsset(
                            mContext.assets,
                            "fonts/Nunito-Black.ttf"
                        )
                    )
                    text = youdao.query

                    // 显示词典弹窗
                    WordDialogManager.showWordDialog(this, mContext as PaxBaseActivity)
                }

                // 注册响应事件
                mAudioSwitchBtn.setOnClickListener(
                    MultiActionClickListener(
                        switchPlayBtnsView,
                        mAudioIv,
                        mTranslateList,
                        mPhoneticTv,
                        mAudioSwitchBtn
                    )
                )
                // Applied once at bind time, not only on taps of the switch button.
                switchPlayBtnsView()
            }

            1 -> {
                convertSummary(helper)
            }
        }
    }

    /**
     * Mastered shows a white tick on a green outline; not mastered uses a plain outline with a
     * tick chosen by theme, white in the dark theme.
     */
    private fun showMasteredLook(btn: ImageView, mastered: Boolean) {
        if (mastered) {
            btn.setImageResource(R.drawable.ic_yes_white)
            btn.background = ContextCompat.getDrawable(mContext, R.drawable.shape_light_stroke_green_corner_25)
        } else {
            btn.setImageResource(if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_yes_white else R.drawable.ic_yes)
            btn.background = ContextCompat.getDrawable(mContext, R.drawable.shape_light_stroke_btn_bg)
        }
    }

    /**
     * Returns a job so callers can track the delayed event. The save runs in the host activity's
     * scope and is skipped when the context is not a PaxBaseActivity, but the event is still
     * posted.
     */
    private class MasteredStateInvoker(
        private val mMasteredBtn: ImageView,
        private val mPageAdapter: WordCardPagerAdapter,
        private val mTranslation: WordTranslation,
        private val mWord: WordEntity
    ) : () -> Job {
        override fun invoke(): Job {
            mPageAdapter.showMasteredLook(mMasteredBtn, true)
            (mPageAdapter.mContext as? PaxBaseActivity)?.launch { com.mobile.shannon.pax.controllers.QueryMasteredWords(listOf(mTranslation.word)) }
            return GlobalScope.launch {
                // The event goes out 300 ms after the button changes, on GlobalScope, so it is not
                // cancelled with the screen; a null query gives an empty word list.
                delay(300L)
                EventBus.getDefault().post(MasterWordChangeEvent(listOfNotNull(mWord.query), "add"))
            }
        }
    }

    /**
     * Mirrors MasteredStateInvoker: restores the not-mastered look, submits through a different
     * controller call and posts the event with delete instead of add.
     */
    private class UnmasteredStateInvoker(
        private val mMasteredBtn: ImageView,
        private val mPageAdapter: WordCardPagerAdapter,
        private val mTranslation: WordTranslation,
        private val mWord: WordEntity
    ) : () -> Job {
        override fun invoke(): Job {
            mPageAdapter.showMasteredLook(mMasteredBtn, false)
            (mPageAdapter.mContext as? PaxBaseActivity)?.launch { com.mobile.shannon.pax.controllers.submitMasteredWordsLambdaBody(mutableListOf(mTranslation.word)) }
            return GlobalScope.launch {
                delay(300L)
                EventBus.getDefault().post(MasterWordChangeEvent(listOfNotNull(mWord.query), "delete"))
            }
        }

    }


    /**
     * Each helper builds a fresh invoker and runs it at once, returning the job that posts the
     * delayed event.
     */
    companion object {
        /** The screen hosting [adapter]. */
        fun getHostContext(adapter: WordCardPagerAdapter): android.content.Context = adapter.mContext

        /** The action invoker's mode 0: shows and saves the mastered state. */
        @JvmStatic
        fun handleIconAction(btn: ImageView, adapter: WordCardPagerAdapter, translation: WordTranslation, word: WordEntity): Job =
            MasteredStateInvoker(btn, adapter, translation, word)()

        /** The action invoker's other mode: restores and saves the not-mastered state. */
        @JvmStatic
        fun handleIconSecondaryAction(btn: ImageView, adapter: WordCardPagerAdapter, translation: WordTranslation, word: WordEntity): Job =
            UnmasteredStateInvoker(btn, adapter, translation, word)()
    }
}
