package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Part {

    String value() default "";


    /**
     * Defaults to binary unless the use names another encoding.
     */
    String encoding() default "binary";
}
