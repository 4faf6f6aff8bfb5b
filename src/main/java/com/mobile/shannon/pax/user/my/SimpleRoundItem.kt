package com.mobile.shannon.pax.user.my

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * The image text and both colours are optional; white is used when no colour is given.
 */
data class SimpleRoundItem(
    val id: String,
    val name: String,
    @DrawableRes val img: Int,
    val imgTxt: String? = null,
    @ColorInt val imgTxtColor: Int = Color.WHITE,
    @ColorInt val bgColor: Int = Color.WHITE
) {
    /** The positional form the list builders use: id, icon, icon text colour, name. */
    constructor(id: String, @DrawableRes img: Int, @ColorInt imgTxtColor: Int, name: String) :
        this(id, name, img, null, imgTxtColor)

    /** The `$default` form with the icon text: [mask] 32 leaves [bgColor] at its default. */
    constructor(id: String, @DrawableRes img: Int, @ColorInt imgTxtColor: Int, name: String, mask: Int, imgTxt: String?) :
        this(id, name, img, imgTxt, imgTxtColor)
}
