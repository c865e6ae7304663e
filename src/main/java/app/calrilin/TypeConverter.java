/*
 * Runtime-retained annotation with a single required Class value and no default.
 */
package app.calrilin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeConverter {
    Class value();
}
