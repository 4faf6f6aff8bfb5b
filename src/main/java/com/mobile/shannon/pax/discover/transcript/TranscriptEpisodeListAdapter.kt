/*
 * Binds each Transcript row by writing its title into the mNameTv view of the given item layout;
 * nothing else in the row changes.
 */
package com.mobile.shannon.pax.discover.transcript

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.Transcript

class TranscriptEpisodeListAdapter(layoutResId: Int, data: List<Transcript>?) :
    BaseQuickAdapter<Transcript, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Transcript) {
        helper.setText(R.id.mNameTv, item.title)
    }
}
