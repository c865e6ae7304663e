/*
 * Runtime-retained annotation holding one naming strategy class; the default is Jackson's base
 * PropertyNamingStrategy class.
 */
package app.calrilin;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamingStrategyRef {
    Class value() default PropertyNamingStrategy.class;
}
