// Stand-in for the LINE SDK: marks API calls that need a valid access token.
package qe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AuthRequired {
}
