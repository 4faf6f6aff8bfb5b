package cache;

/** Identifies one cached resource; keys are compared with equals and hashCode. */
public interface ResourceKey {
}
