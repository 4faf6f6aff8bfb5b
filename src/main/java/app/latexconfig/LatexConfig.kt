package app.latexconfig

/** Settings of the LaTeX plugin. */
class LatexConfig(@JvmField val textSize: Float)
