package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
    /**
     * No default, so every use must supply the field name explicitly.
     */
    String value();

    boolean encoded() default false;
}
