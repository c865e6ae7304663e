package com.zalrolin.web2app;

import com.zalrolin.web2app.utils.ObjectCallback;
import com.zalrolin.web2app.utils.ResponseResult;

class ResultOnlyCallback implements ObjectCallback {
    public ResultOnlyCallback(final Web2App web2App) {
        this.web2App = web2App;
    }

    final Web2App web2App;

    @Override
    public void callbackDealwith(int code, Object obj) {
        if (obj != null && obj instanceof ResponseResult) {
            ResponseResult response = (ResponseResult) obj;
            if (response.code == 0) {
                //服务器请求成功
                if (web2App.callback != null) {
                    web2App.callback.CallbackDealwith(null);
                }
            } else {
                if (web2App.callback != null) {
                    web2App.callback.CallbackDealwith(null);
                }
            }
        }
    }
}
