package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderValue {
    /**
     * Required; the non-ASCII flag stays false unless set.
     */
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
