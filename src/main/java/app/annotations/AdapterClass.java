/*
 * Runtime-visible annotation that names a class and carries a null-safety flag, which defaults to
 * true.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterClass {
    Class value();

    boolean nullSafe() default true;
}
