/*
 * Fills each country-code row with the entry's name and its dialing code, choosing the Chinese
 * name or the English name with locale based on LanguageUtils.isChinese().
 */
package com.mobile.shannon.pax.user.countrycode

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.resource.CountryCodeEntity
import com.mobile.shannon.pax.util.LanguageUtils

class CountryCodeListAdapter(layoutResId: Int, data: List<CountryCodeEntity>?) :
    BaseQuickAdapter<CountryCodeEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CountryCodeEntity?) {
        // A null item returns early, so the recycled row keeps its previous texts.
        item ?: return

        // For example, en "France" and locale "FR" show "France(FR)", and code 33 shows "+33".
        holder.setText(R.id.mTextTv, if (LanguageUtils.isChinese()) item.zh else "${item.en}(${item.locale})")
        holder.setText(R.id.mText1Tv, "+${item.code}")
    }
}
