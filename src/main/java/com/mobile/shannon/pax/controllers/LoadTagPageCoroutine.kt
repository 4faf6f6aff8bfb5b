/*
 * Uses a fixed page size of 20, so pageNum 3 asks paxState for listening exams starting at offset
 * 60.
 */
package com.mobile.shannon.pax.controllers

fun StudyDataController.loadTagPage(tag: String, pageNum: Int, keyword: String, orderBy: String) = suspend { paxState.getListeningExamsByTag(tag, pageNum * 20, 20, keyword, orderBy) }
