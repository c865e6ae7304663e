/*
 * Function type under kotlin.Function taking no arguments and returning an Object.
 */
package app.functional;

import kotlin.Function;

public interface Function0 extends Function {
  public Object invoke();
}
