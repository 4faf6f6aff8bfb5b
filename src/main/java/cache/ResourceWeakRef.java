package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Weak reference to an active resource; keeps the inner resource when it may be cached again after release. */
public final class ResourceWeakRef extends WeakReference<CachedResource> {
    public final ResourceKey key;
    public final boolean cacheable;
    public CacheResource resource;

    public ResourceWeakRef(ResourceKey key, CachedResource referent, ReferenceQueue<? super CachedResource> queue) {
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.isMemoryCacheable;
        this.resource = cacheable ? referent.resource : null;
    }
}
