package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The share views of one product item that the joined state switches. */
class PaperCheckProductItem(
    val mDescTv: TextView,
    val mShareLayout: View,
    val mShareBtnIv: ImageView,
    val mShareLayout1: View,
    val mShareBtnIv1: ImageView
)
