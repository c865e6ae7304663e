/*
 * Common base for parsed payment responses; holds the immutable response code.
 */
package pay.result;

public abstract class BasePayResult {
    public final int code;

    public BasePayResult(int i) {
        this.code = i;
    }
}
