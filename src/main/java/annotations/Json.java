package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker with no members; its presence alone is what reflection sees.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Json {
}
