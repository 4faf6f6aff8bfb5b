package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker with no members; only its presence can be read at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Streaming {
}
