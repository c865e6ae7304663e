/*
 * Outcome callback for a gift send: success receives an object, while fail receives an object and
 * an int.
 */
package app.chatcallback;

public interface GiftSendCallback {
    void fail(Object obj, int i);

    void success(Object obj);
}
