package loader

import android.util.LruCache

/** Loads models of one kind; the registry hands factories to it. */
interface Loader

/** Where loader factories are registered. */
interface LoaderRegistry

/** Builds a loader for a registry. */
fun interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
}

/** Keeps at most [capacity] models, least recently used first out. */
class ModelStore(capacity: Int) : LruCache<Any, Any>(capacity)

/** A cache bounded by [maxSize] entries. */
class BoundedCache(maxSize: Long) : LruCache<Any, Any>(maxSize.toInt())

/** A loader of kind [kind] that answers from [store]. */
class CachedLoader(@JvmField val kind: Int, @JvmField val store: ModelStore) : Loader
