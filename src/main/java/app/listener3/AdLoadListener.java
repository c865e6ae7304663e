/*
 * One-method callback with no arguments, fired when an ad has loaded.
 */
package app.listener3;

public interface AdLoadListener {
    void onAdLoaded();
}
