/*
 * Function type under kotlin.Function taking six Objects and returning an Object.
 */
package app.functional;

import kotlin.Function;

public interface Function6 extends Function {
  public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f);
}
