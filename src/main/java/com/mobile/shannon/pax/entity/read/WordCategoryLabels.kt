/*
 * Labels one type over a word set; the Set drops duplicate words.
 */
package com.mobile.shannon.pax.entity.read

data class WordCategoryLabels(
    // 标签类型
    val type: String,

    // 对应标签中的所有单词
    val words: Set<String>?
)
