/*
 * String-array callback that ignores what it receives. ZalrolinMetaTracker.init registers it.
 */
package com.app.wep2app;

class ZalrolinMetaStringArrayCallback implements com.zalrolin.web2app.utils.StringArrayCallback {
    @Override
    public void CallbackDealwith(String[] strings) {

    }
}
