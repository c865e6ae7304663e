package com.app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.common.webview.LiveWebView;
import com.app.immsg.bean.ParamAppender;
import com.app.live.StringCipher;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.JsInterfaceBase;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.torrovex.video.chat.activity.ChatFraBase;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import app.request4.RequestParamEncoder;

public class JsInterface extends JsInterfaceBase {
    public Activity mAct;
    public LiveWebView webView;

    public final void postJsResult1(int errCode, String errMsg, String callbackName) {
        StringBuilder sb = android.support.v4.media.a_2.u(StringDecoder.decode(StringCipher.decrypt("", ""),
                StringCipher.decrypt("", ""))
                .concat(StringDecoder.decode(StringCipher.decrypt("", ""),
                StringCipher.decrypt("", ""))));
        androidx.work.impl.workers.a_2.D("", "",
                StringCipher.decrypt("", ""),
                sb, callbackName);
        sb = android.support.v4.media.a_2.u(RequestParamEncoder.buildStringParam("", "",
                StringCipher.decrypt("", ""), sb));
        ParamAppender.buildIntParam(errCode, "", "",
                StringCipher.decrypt("", ""), sb);
        sb = android.support.v4.media.a_2.u(RequestParamEncoder.buildStringParam("", "",
                StringCipher.decrypt("", ""), sb));
        String data = RequestParamEncoder.buildStringParam("", "",
                StringCipher.decrypt("", ""), sb);
        sb = new StringBuilder();
        androidx.work.impl.workers.a_2.D("", "",
                StringCipher.decrypt("", ""), sb, errMsg);
        androidx.work.impl.workers.a_2.D("", "",
                StringCipher.decrypt("", ""), sb, data);
        String json = RequestParamEncoder.buildStringParam("", "",
                StringCipher.decrypt("", ""), sb);
        final String json1 = json;
        MainThreadHandler.post2(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty(json1) && JsInterface.this.webView != null)
                    JsInterface.this.webView.loadUrl("javascript:" + json1);

            }
        });
    }

    @JavascriptInterface
    public void autoZoomAndClipImage(final String callbackName) {
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        boolean res = true;
        JsonObject json = null;
        try {
            JsonElement rootElement = new JsonParser().parse(callbackName);
            if (rootElement == null) {
                res = false;
            } else {
                if (!rootElement.isJsonObject()) {
                    res = false;
                } else
                    json = rootElement.getAsJsonObject();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            t.getStackTrace();
        }
        if (!res) {
            return;
        }
        if (json == null || json.size() <= 0) {
            return;
        }
        final String callback = JsonParseUtil.getStringSafely(json,
                StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        JsonArray cropList = null;
        String imageInfoListKey = StringDecoder.decode(StringCipher.decrypt("", ""),
                StringCipher.decrypt("", ""));
        if (!TextUtils.isEmpty(imageInfoListKey)) {
            try {
                cropList = json.get(imageInfoListKey).getAsJsonArray();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.getStackTrace();
            }
        }
        if (cropList == null || cropList.size() <= 0) {
            postJsResult1(-1, callback, StringDecoder.decode(StringCipher.decrypt("", ""),
                    StringCipher.decrypt("", "")));
            return;
        }
        final String[] nameArray = new String[cropList.size()];
        final int[] cropWidth = new int[cropList.size()];
        final int[] cropHeight = new int[cropList.size()];
        final int[] borderTopWidth = new int[cropList.size()];
        final int[] borderBottomWidth = new int[cropList.size()];
        final ArrayList<byte[]> orgImageList = new ArrayList();
        String imageName;
        int width;
        int height;
        int top;
        int bottom;
        String imagebase64;
        byte[] imageBytes;
        for (int i = 0; i < cropList.size(); i++) {
            JsonElement imageInfoEle = cropList.get(i);
            if (imageInfoEle == null || !imageInfoEle.isJsonObject()) {
                postJsResult1(-101, callback, StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
                return;
            }
            JsonObject imageInfo = imageInfoEle.getAsJsonObject();
            if (imageInfo == null || imageInfo.size() <= 0) {
                postJsResult1(-102, callback, StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
                return;
            }
            imageName = JsonParseUtil.getStringSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (TextUtils.isEmpty(imageName)) {
                StringBuilder sb = new StringBuilder();
                ParamAppender.buildIntParam(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-103, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            width = JsonParseUtil.getIntSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (width <= 0) {
                StringBuilder sb = new StringBuilder();
                ParamAppender.buildIntParam(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-104, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            height = JsonParseUtil.getIntSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (height <= 0) {
                StringBuilder sb = new StringBuilder();
                ParamAppender.buildIntParam(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-105, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            top = JsonParseUtil.getIntSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (top <= 0) {
                StringBuilder sb = new StringBuilder();
                ParamAppender.buildIntParam(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-106, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            bottom = JsonParseUtil.getIntSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (bottom <= 0) {
                StringBuilder sb = new StringBuilder();
                ParamAppender.buildIntParam(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-107, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            imagebase64 = JsonParseUtil.getStringSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (TextUtils.isEmpty(imagebase64)) {
                StringBuilder sb = new StringBuilder();
                ParamAppender.buildIntParam(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-108, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            imageBytes = android.util.Base64.decode(imagebase64, android.util.Base64.DEFAULT);
            if (imageBytes == null || (imageBytes.length <= 0)) {
                StringBuilder sb = new StringBuilder();
                ParamAppender.buildIntParam(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-109, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            nameArray[i] = imageName;
            cropWidth[i] = width;
            cropHeight[i] = height;
            borderTopWidth[i] = top;
            borderBottomWidth[i] = bottom;
            orgImageList.add(imageBytes);
        }
        BackgroundTasks.runInThread(new Runnable() {
            @Override
            public void run() {
                if (nameArray == null
                        || cropWidth == null || cropHeight == null
                        || orgImageList == null) {
                    postJsResult1(-2, callback, "{}");
                    return;
                }
                String[] retNameArray = new String[nameArray.length];
                String imageName;
                int width;
                int height;
                int clipTop;
                int clipBottom;
                String imagebase64;
                for (int j = 0; j < nameArray.length; j++) {
                    imageName = nameArray[j];
                    width = cropWidth[j];
                    height = cropHeight[j];
                    clipTop = borderTopWidth[j];
                    clipBottom = borderBottomWidth[j];
                    Bitmap orgBitmap = BitmapFactory.decodeByteArray(orgImageList.get(j), 0, orgImageList.get(j).length);
                    if (orgBitmap == null) {
                        postJsResult1(-110, callback, "{}");
                        return;
                    }
                    Bitmap retBitmap = null;
                    try {
                        retBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        if (retBitmap == null) {
                            postJsResult1(-111, callback, "{}");
                            return;
                        }
                        float zoom = ((float) width) / ((float) orgBitmap.getWidth());
                        Matrix matrix = new Matrix();
                        matrix.postScale(zoom, zoom);
                        Bitmap tmpOrgBitmap = orgBitmap;
                        orgBitmap = Bitmap.createBitmap(tmpOrgBitmap, 0, 0, tmpOrgBitmap.getWidth(), tmpOrgBitmap.getHeight(), matrix, true);
                        if (orgBitmap == null) {
                            postJsResult1(-112, callback, "{}");
                            return;
                        }
                        // createBitmap may hand back the source itself when no scaling is needed
                        if (tmpOrgBitmap != orgBitmap && !tmpOrgBitmap.isRecycled()) {
                            tmpOrgBitmap.recycle();
                            tmpOrgBitmap = null;
                        }
                        Paint mpaint = new Paint();
                        mpaint.setAntiAlias(true);
                        mpaint.setColor(Color.TRANSPARENT);
                        mpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        Canvas canvas = new Canvas(retBitmap);
                        canvas.drawRect(0, 0, width, clipTop, mpaint);
                        canvas.drawRect(0, height - clipBottom, width, height, mpaint);
                        canvas.drawBitmap(orgBitmap, 0, clipTop, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (retBitmap != null && !retBitmap.isRecycled()) {
                            retBitmap.recycle();
                            retBitmap = null;
                        }
                        String errMsg = "";
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            errMsg = e.getMessage();
                        }
                        postJsResult1(-3, callback, "{\"" + StringDecoder.decode(StringCipher.decrypt("", ""),
                                StringCipher.decrypt("", "")) + "\":" + JSONObject.quote(errMsg) + "}");
                        return;
                    } catch (Throwable t) {
                        t.getStackTrace();
                        if (retBitmap != null && !retBitmap.isRecycled()) {
                            retBitmap.recycle();
                            retBitmap = null;
                        }
                        String errMsg = "";
                        if (!TextUtils.isEmpty(t.getMessage())) {
                            errMsg = t.getMessage();
                        }
                        postJsResult1(-4, callback, "{\"" + StringDecoder.decode(StringCipher.decrypt("", ""),
                                StringCipher.decrypt("", "")) + "\":" + JSONObject.quote(errMsg) + "}");
                        return;
                    }
                    if (retBitmap == null || retBitmap.getWidth() <= 0 || retBitmap.getHeight() <= 0) {
                        postJsResult1(-5, callback, "{}");
                        return;
                    }
                    int btmByteCount;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        btmByteCount = retBitmap.getAllocationByteCount();
                    } else {
                        btmByteCount = retBitmap.getRowBytes() * retBitmap.getHeight();
                    }
                    ByteBuffer buff = ByteBuffer.allocate(btmByteCount);
                    retBitmap.copyPixelsToBuffer(buff);
                    byte[] btmByteArray = buff.array();
                    imagebase64 = android.util.Base64.encodeToString(btmByteArray, android.util.Base64.NO_WRAP);
                    if (TextUtils.isEmpty(imagebase64)) {
                        postJsResult1(-6, callback, "{}");
                        return;
                    }
                    StringBuilder sb = android.support.v4.media.a_2.u("\"");
                    sb.append(imageName);
                    sb.append("\":\"");
                    sb.append(imagebase64);
                    sb.append("\"");
                    String retImageInfo = RequestParamEncoder.buildStringParam("", "",
                            StringCipher.decrypt("", ""), sb);
                    if (TextUtils.isEmpty(retImageInfo)) {
                        postJsResult1(-7, callback, "{}");
                        return;
                    }
                    retNameArray[j] = retImageInfo;
                }
                StringBuilder resultBuilder = new StringBuilder();
                resultBuilder.append("{");
                resultBuilder.append(StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
                resultBuilder.append("[");
                for (int i = 0; i < retNameArray.length; i++) {
                    if (i == 0) {
                        resultBuilder.append(retNameArray[i]);
                    } else {
                        resultBuilder.append(",").append(retNameArray[i]);
                    }
                }
                resultBuilder.append("]");
                resultBuilder.append("}");
                postJsResult1(0, callback, resultBuilder.toString());
            }
        }, StringDecoder.decode(StringCipher.decrypt("", ""),
                StringCipher.decrypt("", "")));

    }

    @Override
    @JavascriptInterface
    public void changeTitle(String title) {
        if (this.onJSCallBack != null) {
            this.onJSCallBack.changeTitle(title);

        }
    }

    @Override
    public void clearReference() {
        mAct = null;
        webView = null;
    }

    @Override
    @JavascriptInterface
    public void closePage(String data) {
        if (this.onJSCallBack != null) {
            this.onJSCallBack.closePage(data);
        }
    }

    @Override
    @JavascriptInterface
    public void closeParticleCheChest(boolean showParticle) {
        AccountManager2.instance.loaded = showParticle;
    }

    @Override
    @JavascriptInterface
    public void copy(String content) {
        final Activity context = this.mAct;
        ClipboardManager clipboard = (ClipboardManager) context
                .getApplicationContext()
                .getSystemService(
                        StringDecoder.decode(StringCipher.decrypt("", ""),
                                StringCipher.decrypt("", "")));
        ClipData clip = ClipData.newPlainText(
                StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")), content);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToast(context, 0,
                ResourceManager.getInstance().getString(
                        com.app.live.uicommon.R.string.clipped));
    }

    @JavascriptInterface
    public void dofollow(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        String tk = "";
        boolean isFollow = false;
        String uid = "";
        String pt = "";
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(jsonData);
            isFollow = jsonObj
                    .getBoolean(StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            uid = jsonObj.getString(StringDecoder.decode(StringCipher.decrypt("", ""),
                    StringCipher.decrypt("", "")));
            try {
                tk = jsonObj.getString(StringDecoder.decode(
                        StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
                pt = jsonObj.getString(StringDecoder.decode(
                        StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
            } catch (JSONException e) {
                // ignore
            }
        } catch (JSONException e) {
            return;
        }
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (!AccountManager2.instance.isLoggedIn()) {
            MainThreadHandler.post2(new Runnable() {
                public void run() {
                }
            });
        } else {
            FollowUtil.follow(uid, isFollow, 0, 1, tk, new FollowUtil.FollowListener() {
                public void onSuccess(boolean b) {
                    StringBuilder sb = android.support.v4.media.a_2.u("{");
                    sb.append(StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
                    sb.append("true");
                    sb.append("}");
                    final String json = RequestParamEncoder.buildStringParam("", "",
                            StringCipher.decrypt("", ""), sb);
                    MainThreadHandler.post2(new Runnable() {
                        public void run() {
                            if (!TextUtils.isEmpty(json) && JsInterface.this.webView != null)
                                JsInterface.this.webView.loadUrl("javascript:" + json);
                        }
                    });
                }

                public void onFailed(int errcode) {
                    StringBuilder sb = android.support.v4.media.a_2.u("{");
                    sb.append(StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
                    sb.append("false");
                    sb.append("}");
                    final String json = RequestParamEncoder.buildStringParam("", "",
                            StringCipher.decrypt("", ""), sb);
                    MainThreadHandler.post2(new Runnable() {
                        public void run() {
                            if (JsInterface.this.webView != null)
                                JsInterface.this.webView.loadUrl("javascript:" + json);
                        }
                    });
                }
            });
        }

    }


    public final ChatFraBase getChatFragment() {
        if (this.mAct instanceof LiveVideoPlayerActivity) {
            LiveVideoPlayerFragment fragment = ((LiveVideoPlayerActivity) this.mAct).playerFragment;
            if (fragment != null) {
                if (fragment.chatFragment instanceof ChatFraBase)
                    return (ChatFraBase) fragment.chatFragment;
            }
        }
        return null;
    }


}
