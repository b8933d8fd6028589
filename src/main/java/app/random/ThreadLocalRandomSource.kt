/*
 * A kotlin.random.Random whose values all come from the calling thread's ThreadLocalRandom instead
 * of one shared generator. The suppressions let it extend the library-internal
 * AbstractPlatformRandom. Methods it does not override are served through impl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {

    /**
     * The generator is fetched on every access, so each thread uses its own.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * From is inclusive and until is exclusive. ThreadLocalRandom throws IllegalArgumentException
     * when from is not less than until.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }
}
