/*
 * Treats a particle as expired once its startTime is zero or below.
 */
package app.particles

import app.ripple.Particle

internal object ExpiredParticlePredicate : (Particle) -> Boolean {
    override fun invoke(it: Particle): Boolean = it.startTime <= 0
}
