package anim

/** The slide/visibility animation end listener, kept under the name its callers import. */
typealias AnimationListenerAdapter = ui.VisibilityAnimationListener
