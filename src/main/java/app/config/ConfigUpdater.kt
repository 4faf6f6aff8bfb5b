package app.config

/** An update of the dynamic config, run once. */
typealias ConfigUpdater = Runnable
