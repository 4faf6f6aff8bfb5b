package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation; it has no members to read.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FormUrlEncoded {
}
