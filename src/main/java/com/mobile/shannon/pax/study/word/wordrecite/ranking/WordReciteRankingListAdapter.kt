/*
 * Binds each row of the word-recitation ranking list. The row for the signed-in user gets pink
 * rank, name and count text, and every other row gets the theme's main text colour. The row also
 * shows the rank, name, avatar and recite count. Tapping the avatar opens that user's page, and
 * the companion method offers the same navigation for callers that hold only the adapter and an
 * item.
 */
package com.mobile.shannon.pax.study.word.wordrecite.ranking

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.study.WordReciteRankResponse
import app.router.UserNavigator
import utils.getThemeColor
import viewutil.loadImage

class WordReciteRankingListAdapter : BaseQuickAdapter<WordReciteRankResponse.WordReciteRankItem, BaseViewHolder> {
    constructor(layoutResId: Int, data: List<WordReciteRankResponse.WordReciteRankItem>?) : super(layoutResId, data)

    override fun convert(helper: BaseViewHolder, item: WordReciteRankResponse.WordReciteRankItem?) {
        // A null item leaves the recycled row as it was.
        if (item != null) {
            val userInfo = UserRepository.userInfo
            // When no user is signed in, userInfo is null and every row takes the default colour.
            if (userInfo != null && item.uid == userInfo.id) {
                val color = ContextCompat.getColor(mContext, R.color.pitaya_pink)
                helper.getView<TextView>(R.id.mRankTv).setTextColor(color)
                helper.getView<TextView>(R.id.mUserNameTv).setTextColor(color)
                helper.getView<TextView>(R.id.mCountTv).setTextColor(color)
            } else {
                // Both branches set all three colours because rows are recycled; otherwise a
                // reused row would keep the pink from an earlier bind.
                val color = mContext.getThemeColor(R.attr.mainTextColor)
                helper.getView<TextView>(R.id.mRankTv).setTextColor(color)
                helper.getView<TextView>(R.id.mUserNameTv).setTextColor(color)
                helper.getView<TextView>(R.id.mCountTv).setTextColor(color)
            }

            helper.setText(R.id.mRankTv, item.rank.toString())
            helper.setText(R.id.mUserNameTv, item.username)
            helper.getView<ImageView>(R.id.mIconIv).run {
                // The default head icon resource is passed together with the item's figure URL.
                loadImage(R.drawable.ic_default_head_icon, item.figureUrl)
                setOnClickListener {
                    UserNavigator.startUserActivity(mContext, item.uid)
                }
            }
            // The count is shown as the number followed by a fixed suffix.
            helper.setText(R.id.mCountTv, "${item.reciteNum} 个")
        }
    }

    companion object {
        /**
         * Lets Java code call this as a static method on the class.
         */
        @JvmStatic
        fun openUserPage(adapter: WordReciteRankingListAdapter, item: WordReciteRankResponse.WordReciteRankItem) {
            UserNavigator.startUserActivity(adapter.mContext, item.uid)
        }
    }
}
