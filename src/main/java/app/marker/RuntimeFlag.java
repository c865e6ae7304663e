package app.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation preserved at runtime. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeFlag {
}
