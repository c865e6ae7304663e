package com.zalrolin.web2app;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.app.live.StringDecryptor;
import com.app.wep2app.KeyBuilder;
import com.zalrolin.web2app.utils.HttpClientHelper;
import com.zalrolin.web2app.utils.NetworkResultCallback;
import com.zalrolin.web2app.utils.ObjectCallback;
import com.zalrolin.web2app.utils.PrefsStore;
import com.zalrolin.web2app.utils.ResponseResult;

import app.model.state.ConfigBean;
import app.model.state.DataBean;
import app.model.state.ResponseBean;
import app.model.state.TextHolder;

class TextPostCallback implements NetworkResultCallback {
    public TextPostCallback(final Web2App web2App) {
        this.web2App = web2App;
    }

    final Web2App web2App;

    @Override
    public void callback(final TextHolder m) {
        String url = Web2App.baseUrl + KeyBuilder.build(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String basePost = Web2App.baseUrl;

        HttpClientHelper.postAsync(2, url, JSON.toJSONString(m), new ObjectCallback() {
            @Override
            public void callbackDealwith(int code, Object obj) {
                if (obj != null && obj instanceof ResponseResult) {
                    ResponseResult response = (ResponseResult) obj;
                    if (response.code == 0) {
                        //服务器请求成功
                        if (!TextUtils.isEmpty(response.message)) {
                            DataBean configBean = JSON.parseObject(response.message, DataBean.class);

                            new PrefsStore().save(KeyBuilder.build(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), null);
                            new PrefsStore().save(KeyBuilder.build(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), null);
                            new PrefsStore().save(KeyBuilder.build(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), null);

                            //安装上报
                            Web2App.reportInstall(TextPostCallback.this.web2App, new ObjectCallback() {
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

                                                    if (web2App.callback != null) {
                                                        web2App.callback.CallbackDealwith(new String[]{});
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    if (web2App.callback != null) {
                                                        web2App.callback.CallbackDealwith(null);
                                                    }
                                                }
                                            } else {
                                                if (web2App.callback != null) {
                                                    web2App.callback.CallbackDealwith(null);
                                                }
                                            }
                                        } else {
                                            if (web2App.callback != null) {
                                                web2App.callback.CallbackDealwith(null);
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            if (web2App.callback != null) {
                                web2App.callback.CallbackDealwith(null);
                            }
                        }
                    } else {
                        if (web2App.callback != null) {
                            web2App.callback.CallbackDealwith(null);
                        }
                    }
                } else {
                    if (web2App.callback != null) {
                        web2App.callback.CallbackDealwith(null);
                    }
                }
            }
        });
    }
}
