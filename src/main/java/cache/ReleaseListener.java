package cache;

/** Told when the last user of a resource lets it go. */
public interface ReleaseListener {
    void onReleased(ResourceKey key, CachedResource resource);
}
