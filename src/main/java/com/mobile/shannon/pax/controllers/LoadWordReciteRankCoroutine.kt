/*
 * Returns a suspend lambda that fetches the word recite rank from paxState when it is invoked.
 */
package com.mobile.shannon.pax.controllers

fun StudyDataController.loadWordReciteRank() = suspend { paxState.getWordReciteRank() }
