/*
 * Holds a tag, a value lazily made from the default topics provider, and an atomic flag that
 * starts false.
 */
package app.gps

import lazyinit.LazyFactory
import topics.TopicsProvider
import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {
  private val TAG = GpsTopicsManager::class.java.toString()

  private val lazyValue = LazyFactory.create(TopicsProvider.DEFAULT)

  @JvmField
  val initialized = AtomicBoolean(false)
}
