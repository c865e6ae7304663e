/*
 * Function type under kotlin.Function taking one Object and returning an Object.
 */
package app.functional;

import kotlin.Function;

public interface Function1 extends Function {
  public Object invoke(Object a);
}
