/*
 * Holds one read-only snapshot of study totals, averages and best-day records. Each best-day date
 * is kept as a String beside its minutes or count, and StudyData entries come as a list.
 */
package com.mobile.shannon.pax.entity.study

/**
 * Being a data class, it takes equals, hashCode, toString and copy from all twenty-one constructor
 * properties.
 */
data class StudyStatistics(
    val daily_average_minutes: Int,
    val exam_average_minutes: Int,
    val exam_minutes: Int,
    val exam_num: Int,
    val longest_continuous_days: Int,
    val learned_words_num: Int,
    val longest_read_date: String,
    val longest_read_minutes: Int,
    val longest_study_date: String,
    val longest_study_minutes: Int,
    val max_recite_date: String,
    val max_recite_num: Int,
    val read_books_num: Int,
    val read_minutes: Int,
    val recited_words_num: Int,
    val study_days_num: Int,
    val study_time_list: List<StudyData>,
    val total_study_minutes: Int,
    val vocab_list_words_num: Int,
    val write_minutes: Int,
    val write_num: Int
)
