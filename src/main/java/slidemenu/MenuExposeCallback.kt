package slidemenu

/** Told when the slide menu has been shown to the user. */
fun interface MenuExposeCallback {
    fun onExpose()
}
