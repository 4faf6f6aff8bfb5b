package com.mobile.shannon.pax.user.pitayaservice.papercheck

/** A step of the product list's share switch: the views change to joined or to not shared. */
typealias PaperCheckProductAction = () -> Unit
