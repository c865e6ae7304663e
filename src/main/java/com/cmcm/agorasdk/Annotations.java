package com.cmcm.agorasdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CalledByNative has CLASS retention, so it is kept in class files but is not visible to
 * reflection at runtime.
 */
public class Annotations {

    /**
     * Marks Java methods that are called from native code.
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.CLASS)
    public @interface CalledByNative {
        String value() default "";
    }
}
