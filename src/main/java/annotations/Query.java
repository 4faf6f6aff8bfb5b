package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Query {
    /**
     * Optional value; reading it returns the default when not written.
     */
    String value() default "";
}
