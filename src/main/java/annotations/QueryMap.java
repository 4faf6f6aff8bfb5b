package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryMap {
	/**
	 * Only member; false unless the use sets encoded = true.
	 */
	boolean encoded() default false;
}
