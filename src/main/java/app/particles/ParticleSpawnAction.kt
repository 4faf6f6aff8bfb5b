/*
 * Builds one particle from the emitter's settings on each call and appends it to the emitter's
 * particle list. The position is drawn within sizeRange, sprite, shape and color are picked
 * uniformly from the emitter's lists, and velocity comes from a speed and an angle drawn within
 * angleRange. A null maximum pins that value to its minimum.
 */
package app.particles

import kotlin.math.cos
import kotlin.math.sin
import particlemodels.Vector2
import app.ripple.Particle

internal class ParticleSpawnAction(
    private val receiver: ParticleEmitter,
) : () -> Unit {
    override fun invoke() {
        val particles = receiver.particles
        val sizeRange = receiver.sizeRange
        val rangeRandom = sizeRange.random
        // With minX 10 and maxX 30, a nextFloat of 0.5 places x at 20.
        val x = if (sizeRange.maxX == null) {
            sizeRange.minX
        } else {
            rangeRandom.nextFloat() * (sizeRange.maxX!! - sizeRange.minX) + sizeRange.minX
        }
        val y = if (sizeRange.maxY == null) {
            sizeRange.minY
        } else {
            rangeRandom.nextFloat() * (sizeRange.maxY!! - sizeRange.minY) + sizeRange.minY
        }
        val location = Vector2(x, y)
        val random = receiver.random
        // Each of the three lists must be non-empty, because nextInt with a bound of 0 throws.
        val sprite = receiver.sprites[random.nextInt(receiver.sprites.size)]
        val shape = receiver.shapes[random.nextInt(receiver.shapes.size)]
        val color = receiver.colors[random.nextInt(receiver.colors.size)]
        val timing = receiver.timing
        val angleRange = receiver.angleRange
        val maxSpeed = angleRange.maxSpeed
        val speed = if (maxSpeed == null) {
            angleRange.minSpeed
        } else {
            angleRange.minSpeed + angleRange.random.nextFloat() * (maxSpeed - angleRange.minSpeed)
        }
        val maxAngle = angleRange.maxAngle
        val angle = if (maxAngle == null) {
            angleRange.minAngle
        } else {
            angleRange.minAngle + angleRange.random.nextDouble() * (maxAngle - angleRange.minAngle)
        }
        // cos and sin take the angle in radians, so an angle of 0 with speed 5 gives a velocity of
        // (5, 0).
        val velocity = Vector2(cos(angle).toFloat() * speed, speed * sin(angle).toFloat())
        // Random factor within 0.8..1.2
        val factor = (angleRange.random.nextFloat() * 2.0f - 1.0f) * 0.2f + 1.0f
        particles.add(
            Particle(
                location,
                color,
                sprite,
                shape,
                timing.lifetimeMillis,
                timing.autoDestroy,
                velocity,
                factor,
            )
        )
    }
}
