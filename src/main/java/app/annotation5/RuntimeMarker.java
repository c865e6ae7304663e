package app.annotation5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 运行时标记
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {

}
