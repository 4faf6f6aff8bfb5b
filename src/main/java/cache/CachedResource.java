package cache;

/** A resource in use, with its key and the flags that say whether it may go back into the cache. */
public final class CachedResource {
    public final CacheResource resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final ResourceKey key;
    public final ReleaseListener listener;

    public CachedResource(CacheResource resource, boolean isMemoryCacheable, boolean isRecyclable, ResourceKey key, ReleaseListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}
