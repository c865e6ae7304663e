package com.zalrolin.web2app;

import com.zalrolin.web2app.utils.ObjectCallback;
import com.zalrolin.web2app.utils.ResponseResult;

class EmptyResultCallback implements ObjectCallback {
    public EmptyResultCallback(final Web2App web2App) {
        this.web2App = web2App;
    }

    final Web2App web2App;

    @Override
    public void callbackDealwith(int code, Object obj) {
        if (obj != null && obj instanceof ResponseResult) {
            ResponseResult response = (ResponseResult) obj;
        }
    }
}
