/*
 * Function type under kotlin.Function taking three Objects and returning an Object.
 */
package app.functional;

import kotlin.Function;

public interface Function3 extends Function {
  public Object invoke(Object a, Object b, Object c);
}
