package com.zalrolin.web2app;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.live.StringDecryptor;
import com.app.wep2app.KeyBuilder;
import com.zalrolin.web2app.utils.ObjectCallback;
import com.zalrolin.web2app.utils.PrefsStore;
import com.zalrolin.web2app.utils.ResponseResult;
import com.zalrolin.web2app.utils.ResultCallback;

import app.model.state.DataBean;

class ValidatedCallbackB implements ObjectCallback {
    final ResultCallback callback;

    public ValidatedCallbackB(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void callbackDealwith(int code, Object obj) {
        if (obj != null && obj instanceof ResponseResult) {
            ResponseResult response = (ResponseResult) obj;
            if (response.code == 0) {
                //服务器请求成功
                if (!TextUtils.isEmpty(response.message)) {
                    DataBean dataBean = JSON.parseObject(response.message, DataBean.class);
                    if (dataBean != null) {
                        new PrefsStore().save(KeyBuilder.build(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), null);
                    }
                }
            }
        }
        if (callback != null) {
            callback.callbackDealwith(obj);
        }
    }
}
