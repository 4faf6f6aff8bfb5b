/*
 * Gives each caller the current thread's ThreadLocalRandom instead of one shared Random.
 */
package random

import randombase.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
