/*
 * Runtime-retained annotation carrying an optional string id, empty by default.
 */
package app.json3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Identifiable {

    String id() default "";
}
