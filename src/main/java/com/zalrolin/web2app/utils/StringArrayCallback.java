/*
 * Callback interface whose only argument is an array of strings.
 */
package com.zalrolin.web2app.utils;

public interface StringArrayCallback {

    void CallbackDealwith(String[] stringArray);
}
