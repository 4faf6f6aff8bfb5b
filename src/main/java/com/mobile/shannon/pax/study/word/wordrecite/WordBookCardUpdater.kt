/*
 * Fills the summary card for a word book, or for a set of chosen words, each time it is invoked as
 * a no-argument function. It sets the shadow and cover, picks a title from bookIndex and
 * groupPosition, then counts the selected words not yet mastered to choose the subtitle and which
 * start button shows.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.word.WordListInfo
import viewutil.visible

class WordBookCardUpdater(
    private val rootView: View,
    private val wordBookInfo: WordListInfo?,
    private val bookIndex: Int,
    private val groupPosition: Int,
    private val selectedWords: List<String>
) : () -> Unit {
    override fun invoke() {

        val cardView = rootView.findViewById<CardView>(R.id.mCoverCardView)

        // 设置 card view 的阴影
        wordBookInfo?.let {
            // The shadow is removed for custom word lists and when no book info is given;
            // otherwise the layout's elevation stays.
            if (WordListCache.isCustomWordListId(bookIndex)) cardView.cardElevation = 0F
        } ?: run {
            cardView.cardElevation = 0F
        }

        // 设置 card view 的封面图片
        rootView.findViewById<ImageView>(R.id.mCoverIv).setImageResource(wordBookInfo?.coverResId ?: R.mipmap.ic_wordbook)

        // 设置 card view 的本组信息标题
        val bookName = when {
            // Index 0 takes priority over book info and always shows the fixed wordbook title.
            bookIndex == 0 -> {
                com.mobile.shannon.pax.util.LanguageUtils.pick("我的生词本", "My Wordbook")
            }
            wordBookInfo != null -> {
                // groupPosition is zero-based, so 0 shows as group 1; a negative value drops the
                // group suffix.
                val groupName = if (groupPosition >= 0) com.mobile.shannon.pax.util.LanguageUtils.pick(" 第${groupPosition + 1}组", " Group ${groupPosition + 1}") else ""
                "${wordBookInfo.showName}${groupName}"
            }
            else -> {
                com.mobile.shannon.pax.util.LanguageUtils.pick("已选择单词", "Selected words")
            }
        }
        rootView.findViewById<TextView>(R.id.mTv0).text = bookName

        // Example: 10 selected words with 3 not mastered gives the "3 to be mastered" text and
        // shows the not-mastered button. With 0 not mastered, the all-mastered text and the
        // review-again button show instead. An empty selection also takes that second path.
        val waitedMasterCount = selectedWords.count { WordRepository.isNotMastered(it) }
        rootView.findViewById<TextView>(R.id.mTv1).text = if (waitedMasterCount != 0) {
            com.mobile.shannon.pax.util.LanguageUtils.pick("${waitedMasterCount}个单词待掌握", "$waitedMasterCount to be mastered")
        } else {
            com.mobile.shannon.pax.util.LanguageUtils.pick("${selectedWords.size}个单词已全部掌握", "All ${selectedWords.size} words are mastered")
        }

        val tvBtnForMasterAll = rootView.findViewById<TextView>(R.id.mStartBtnTv0)
        val tvBtnForNotMaster = rootView.findViewById<View>(R.id.mStartBtnTv1)

        tvBtnForMasterAll.visible(waitedMasterCount == 0)
        tvBtnForMasterAll.text = com.mobile.shannon.pax.util.LanguageUtils.pick("再来一遍", "Review again")
        tvBtnForNotMaster.visible(waitedMasterCount != 0)
    }
}
