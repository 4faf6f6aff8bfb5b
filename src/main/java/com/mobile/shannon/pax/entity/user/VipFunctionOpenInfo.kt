/*
 * Holds nullable flags for opening the spelling, multiple-choice and audiobook features.
 */
package com.mobile.shannon.pax.entity.user

data class VipFunctionOpenInfo(

        /*单词拼写*/
        val word_spelling: Boolean?,

        /*词汇量四选一训练*/
        val word_multiple_choices: Boolean?,

        /*有声书*/
        val book_listening: Boolean?
)
