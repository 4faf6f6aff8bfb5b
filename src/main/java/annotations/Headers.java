package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {

    boolean allowUnsafeNonAsciiValues() default false;

    /**
     * Required array; an empty array {} is still a legal value.
     */
    String[] value();
}
