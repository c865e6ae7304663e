package com.zalrolin.web2app;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.app.live.StringDecryptor;
import com.app.wep2app.KeyBuilder;
import com.zalrolin.web2app.utils.ObjectCallback;
import com.zalrolin.web2app.utils.PrefsStore;
import com.zalrolin.web2app.utils.ResponseResult;
import com.zalrolin.web2app.utils.StringArrayCallback;

import app.model.state.ConfigBean;
import app.model.state.ResponseBean;

class ConfigPostCallback implements ObjectCallback {
    final StringArrayCallback callback;

    public ConfigPostCallback(Web2App web2App, StringArrayCallback callback) {
        this.callback = callback;
        this.web2App = web2App;
    }

    final Web2App web2App;

    @Override
    public void callbackDealwith(int code, Object obj) {
        if (obj != null && obj instanceof ResponseResult) {
            ResponseResult response = (ResponseResult) obj;
            if (response.code == 0) {
                //服务器请求成功
                if (!TextUtils.isEmpty(response.message)) {
                    try {
                        ConfigBean configBean = JSON.parseObject(response.message, ConfigBean.class);
                        ResponseBean bean = new ResponseBean();
                        new PrefsStore().save(KeyBuilder.build(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), JSON.toJSONString(bean));
                        new PrefsStore().save(KeyBuilder.build(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), null);
                        new PrefsStore().save(KeyBuilder.build(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), null);

                        if (callback != null) {
                            String basePost = Web2App.baseUrl;
                            callback.CallbackDealwith(new String[]{});
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.CallbackDealwith(null);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.CallbackDealwith(null);
                    }
                }
            } else {
                if (callback != null) {
                    callback.CallbackDealwith(null);
                }
            }
        } else {
            if (callback != null) {
                callback.CallbackDealwith(null);
            }
        }
    }
}
