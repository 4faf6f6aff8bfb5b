package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Header {
    /**
     * Empty default, so the annotation may be written without a value.
     */
    String value() default "";
}
