/*
 * A process-wide slot that stays null until the Application stores the started Koin, so anything
 * that reads it earlier gets null.
 */
package injection

import org.koin.core.KoinApplication

/**
 * The KoinApplication that startKoin returned; the Application class stores it at start and
 * RegionRepository resolves Application and Moshi through it.
 */
object KoinHolder {
    @JvmStatic
    var koinApplication: KoinApplication? = null
}
