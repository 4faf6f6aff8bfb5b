package crypto

import java.security.SecureRandom

/** One shared secure random source. */
object RandomProvider {
    private val random by lazy { SecureRandom() }

    @JvmStatic
    fun get(): SecureRandom = random
}
