/*
 * Returns a suspend lambda that deletes the tag's exam history through paxState when it is
 * invoked.
 */
package com.mobile.shannon.pax.controllers

fun StudyDataController.deleteExamHistoryByTag(tag: String) = suspend { paxState.deleteExamHistoryByTag(tag) }
