package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Carries only the encoded flag, which is false unless set explicitly.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldMap {

    boolean encoded() default false;
}
