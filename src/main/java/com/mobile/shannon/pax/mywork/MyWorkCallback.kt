/*
 * Adapts fragment callbacks to one (Any?) -> Any? function, with the index choosing the behaviour:
 * 0 stores search text, 1 shows a doc menu outside choose mode, 2 returns the lock check, 3 stores
 * tags, and any other index sets list data. Each value is cast unchecked, so a value of the wrong
 * type throws ClassCastException.
 */
package com.mobile.shannon.pax.mywork

import android.text.Editable
import com.mobile.shannon.pax.entity.file.common.PaxDoc

class MyWorkCallback(val fragment: MyWorkFragment, val index: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                fragment.searchKeyword = (value as Editable).toString()
                Unit
            }
            1 -> {
                // 显示文档菜单
                val doc = value as PaxDoc
                if (!fragment.chooseMode) {
                    fragment.showDocMenu(doc)
                }
                Unit
            }
            2 -> fragment.isDocLocked(value as PaxDoc)
            3 -> {
                fragment.tags = value as List<String>
                Unit
            }
            else -> {
                fragment.setListData(value as List<PaxDoc>)
                Unit
            }
        }
    }
}
