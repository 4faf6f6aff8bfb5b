package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRequest {
    /**
     * Required; path defaults to empty and hasBody to false.
     */
    String method();

    String path() default "";

    boolean hasBody() default false;
}
