/*
 * Function type under kotlin.Function taking two Objects and returning an Object.
 */
package app.functional;

import kotlin.Function;

public interface Function2 extends Function {
  public Object invoke(Object a, Object b);
}
