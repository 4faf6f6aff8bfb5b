package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PartMap {
    /**
     * Same binary default as the encoding member of Part.
     */
    String encoding() default "binary";
}
