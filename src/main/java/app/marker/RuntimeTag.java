package app.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation exposed to runtime reflection. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeTag {
}
