package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker only; no members, and runtime retention keeps it readable by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Multipart {
}
