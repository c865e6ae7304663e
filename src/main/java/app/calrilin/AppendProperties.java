/*
 * Runtime-retained annotation whose members mirror Jackson's JsonAppend: attribute and property
 * entries, both empty by default, and a prepend flag that is off unless set.
 */
package app.calrilin;

import com.fasterxml.jackson.databind.annotation.JsonAppend;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AppendProperties {
    JsonAppend.Attr[] attrs() default {};

    boolean prepend() default false;

    JsonAppend.Prop[] props() default {};
}
