package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryName {
    boolean encoded() default false;

    /**
     * Required name; encoded defaults to false when left out.
     */
    String value();
}
