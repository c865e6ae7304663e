/*
 * Turns the outcome of an OkHttp call into a ResponseResult and delivers it to an optional Handler
 * as a Message and to an optional ObjectCallback, both tagged with the request's type. Transport
 * failures give code -200, or -300 to the callback on a timeout. Non-2xx replies give -200 with
 * the HTTP message, a body that cannot be parsed gives -100, and otherwise the server's own code
 * and message are passed on. Failure messages and successful bodies are also appended to
 * Web2App.instance.sessionId.
 */
package com.zalrolin.web2app.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.app.live.StringDecryptor;
import com.app.wep2app.KeyBuilder;
import com.zalrolin.web2app.Web2App;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallback implements Callback {

    /**
     * May be null; HttpClientHelper passes null, so for its requests only the callback receives
     * results.
     */
    Handler handler;
    /**
     * Copied into Message.what and passed to callbackDealwith so receivers can tell requests
     * apart.
     */
    int currentType;
    ObjectCallback callback;

    public ResponseCallback(Handler handler, int type, ObjectCallback callback) {
        this.handler = handler;
        this.currentType = type;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {

        Web2App web2App = Web2App.instance;
        // e.getMessage() can be null, in which case the text "null" is appended.
        web2App.sessionId = web2App.sessionId + e.getMessage() + "\n";

        if (handler != null) {
            // The handler's result keeps e.toString() as its message and always uses -200, even
            // for a timeout.
            Message msg = new Message();
            msg.what = currentType;
            ResponseResult result = new ResponseResult();
            result.code = -200;
            result.message = e.toString();
            msg.obj = result;

            handler.sendMessage(msg);
        }

        if (callback != null) {
            ResponseResult result = new ResponseResult();

            // Only the callback separates timeouts: SocketTimeoutException gives -300, any other
            // IOException gives -200, and the message stays null.
            if (e instanceof SocketTimeoutException) {
                //判断超时异常
                result.code = -300;

            } else {
                result.code = -200;
            }

            callback.callbackDealwith(currentType, result);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // The whole body is read into memory, and an OkHttp body can be read only once.
            String content = response.body().string();

            KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            Web2App web2App = Web2App.instance;
            web2App.sessionId = androidx.core.content.e_2.p(builder, web2App.sessionId, content, "\n");

            // An empty body stops here: neither the handler nor the callback is told anything.
            if (!TextUtils.isEmpty(content)) {
                try {
                    // fastjson maps the JSON fields onto code and message. If the code field is
                    // missing it stays 0, so for example {"message":"x"} is treated as success.
                    ResponseResult result = JSON.parseObject(content, ResponseResult.class);
                    switch (result.code) {
                        case 0: {
                            if (handler != null) {
                                Message msg = new Message();
                                msg.what = currentType;
                                msg.obj = result;

                                handler.sendMessage(msg);
                            }

                            if (callback != null) {
                                callback.callbackDealwith(currentType, result);
                            }

                            break;
                        }

                        // Code 2000 is dropped silently: no Message is sent and the callback is
                        // not called.
                        case 2000: {
                            break;
                        }

                        // Any other code, such as 1 or -1, is delivered just as case 0 is, leaving
                        // the receiver to read result.code.
                        default: {
                            if (handler != null) {
                                Message msg = new Message();
                                msg.what = currentType;
                                msg.obj = result;

                                handler.sendMessage(msg);
                            }

                            if (callback != null) {
                                callback.callbackDealwith(currentType, result);
                            }
                        }

                    }

                } catch (JSONException e) {
                    // A body fastjson cannot parse ends up here, and both receivers get -100 with
                    // a null message.
                    e.printStackTrace();

                    if (handler != null) {
                        Message msg = new Message();
                        ResponseResult result = new ResponseResult();
                        result.code = -100;

                        msg.what = currentType;
                        msg.obj = result;

                        handler.sendMessage(msg);
                    }

                    if (callback != null) {
                        ResponseResult result = new ResponseResult();
                        result.code = -100;

                        callback.callbackDealwith(currentType, result);
                    }
                }
            }
        } else {
            // Non-2xx status: the HTTP reason phrase, for example Not Found for a 404 over
            // HTTP/1.1, becomes the message with code -200, and the body is not read.
            String message = response.message();

            if (handler != null) {
                Message msg = new Message();
                msg.what = currentType;
                ResponseResult result = new ResponseResult();
                result.code = -200;
                result.message = message;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            if (callback != null) {
                ResponseResult result = new ResponseResult();
                result.code = -200;
                result.message = message;
                callback.callbackDealwith(currentType, result);
            }
        }
    }
}
