/*
 * Runtime-retained annotation holding a required string and integer flags that default to zero.
 */
package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface FlagValue {
    public int flags() default 0;

    public String value();
}
