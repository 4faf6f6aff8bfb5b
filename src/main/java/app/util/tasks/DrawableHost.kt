package app.util.tasks

/** What a drawable asks to redraw it. */
typealias DrawableHost = android.graphics.drawable.Drawable.Callback
