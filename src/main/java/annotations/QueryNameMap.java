package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryNameMap {
    /**
     * Only member; false unless the use sets it explicitly.
     */
    boolean encoded() default false;
}
