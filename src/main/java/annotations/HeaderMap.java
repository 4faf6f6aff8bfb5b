package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderMap {
    /**
     * False unless set; this is the annotation's only member.
     */
    boolean allowUnsafeNonAsciiValues() default false;
}
