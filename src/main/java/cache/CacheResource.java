package cache;

/** A resource that a cache holds on to while it is in use. */
public interface CacheResource {
}
