/*
 * Single callback fired when a gift query succeeds; it carries no result data.
 */
package app.chatcallback;

public interface GiftQueryListener {
    void onQueryGiftSuccess();
}
