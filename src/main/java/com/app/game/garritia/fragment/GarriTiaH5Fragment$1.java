package com.app.game.garritia.fragment;

import com.app.livesdk.JsInterfaceBase;

class GarriTiaH5Fragment$1 extends JsInterfaceBase.OnJSCallBack {
    final GarriTiaH5Fragment fragment;

    public GarriTiaH5Fragment$1(GarriTiaH5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getUrl() {
        return fragment.url;
    }

    @Override
    public void closePage(String route) {
        super.closePage(route);
        // Deliver the back callback through the fragment's handler
        fragment.backHandler.post(() -> runOnBack());
    }

    /** The page's back callback, as a posted task runs it. */
    static void runDelayed(GarriTiaH5Fragment$1 callBack) {
        callBack.runOnBack();
    }

    private void runOnBack() {
        if (fragment.finishCallBack != null) {
            fragment.finishCallBack.OnBack();
        }
    }
}
