package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets reflection read this; value defaults to empty.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value() default "";
}
