package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryValue {
    boolean encoded() default false;

    /**
     * Required, unlike encoded, which stays false when left out.
     */
    String value();
}
