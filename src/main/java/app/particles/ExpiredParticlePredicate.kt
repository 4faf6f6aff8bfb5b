package app.particles

import particlestate.Particle

internal object ExpiredParticlePredicate : (Particle) -> Boolean {
    /**
     * A particle whose life is zero or negative counts as expired.
     */
    override fun invoke(it: Particle): Boolean = it.life <= 0
}
