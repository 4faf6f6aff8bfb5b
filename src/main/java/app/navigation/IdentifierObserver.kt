package app.navigation

import android.database.ContentObserver
import android.os.Handler

/** Watches the device identifier settings for changes. */
open class IdentifierObserver(handler: Handler?) : ContentObserver(handler)
