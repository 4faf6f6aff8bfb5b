/*
 * A plain class, so two instances with the same board are unequal.
 */
package com.mobile.shannon.pax.entity.event

class StudyBoardSettingClickEvent(
    val board: String
)
