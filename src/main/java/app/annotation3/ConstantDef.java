/*
 * Declares an empty marker annotation that the compiler discards, since its retention is SOURCE.
 */
package app.annotation3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConstantDef {

}
