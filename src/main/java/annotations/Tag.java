package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {
    /**
     * Optional value; reflection returns the default when it is omitted.
     */
    String value() default "";
}
