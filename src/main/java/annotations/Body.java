package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker with no members; runtime retention keeps it visible to reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Body {
}
