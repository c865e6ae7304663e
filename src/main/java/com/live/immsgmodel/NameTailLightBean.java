/*
 * Holds a tag id and an image URL, converts them to and from a Parcel and a JSONObject, and builds
 * a detail dialog for a tag. showDetailDialog lays out the dialog and starts an HTTP request keyed
 * by tagId, whose callback fills the name and description views. It then loads imageUrl into the
 * image view and returns the dialog without showing it. The load callbacks in this package call
 * showDetailDialog from a clickable span and show the result.
 */
package com.live.immsgmodel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livecommon.R;
import com.app.live.utils.GoodsDetailsMessage$Result;
import com.app.security.util.ManagedDialog;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONObject;

import app.dynamic.request.LiveHttpMessage;
import com.app.livesdk.StringDecoder;

public class NameTailLightBean implements Parcelable {
    static {
        // decoded at class load, the result is not kept
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static final Parcelable.Creator<NameTailLightBean> CREATOR = new Parcelable.Creator<NameTailLightBean>() {
        @Override
        public NameTailLightBean createFromParcel(Parcel parcel) {
            // Field order must match writeToParcel: tagId first, then imageUrl.
            NameTailLightBean bean = new NameTailLightBean(0);
            bean.tagId = parcel.readString();
            bean.imageUrl = parcel.readString();
            return bean;
        }

        @Override
        public NameTailLightBean[] newArray(int params) {
            return new NameTailLightBean[params];
        }
    };
    public String imageUrl;
    public String tagId;

    public NameTailLightBean() {
    }

    /**
     * Missing keys give "" through optString. Only an exception, such as one from a null jo, leads
     * to a null return.
     */
    public static NameTailLightBean fromJson(JSONObject jo) {
        NameTailLightBean bean = new NameTailLightBean();
        try {
            bean.tagId = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            bean.imageUrl = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return bean;
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            e.toString();
            return null;
        }
    }

    /**
     * Null fields are left out of the object, because put removes a key when given a null value.
     * An exception stops the filling, but the object built so far is returned.
     */
    public static JSONObject toJson(NameTailLightBean bean) {
        if (bean == null) {
            return null;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), bean.tagId);
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), bean.imageUrl);
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            e.toString();
        }
        return jo;
    }

    /**
     * Returns null only when bean is null. Otherwise the caller must call show, since nothing here
     * does.
     */
    public static ManagedDialog showDetailDialog(final Context context, final NameTailLightBean bean) {
        if (bean == null) {
            return null;
        }
        final ManagedDialog dialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_name_des_dialog);
        dialog.setCancelable(true);
        Window win = dialog.getWindow();
        // The window is centred with no offset, 303 dp wide converted to rounded pixels, and as
        // tall as its content.
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = DisplayUtils.dipToPxRounded(303.0f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        LowMemImageView closeBtn = (LowMemImageView) dialog.findViewById(R.id.close);
        ServerFrescoImage img = (ServerFrescoImage) dialog.findViewById(R.id.img);
        final TextView nametailDesName = (TextView) dialog.findViewById(R.id.nametail_des_name);
        final TextView nametailDesDes = (TextView) dialog.findViewById(R.id.nametail_des_des);
        String targetUid = bean.tagId;
        final NameTailLightBean nameTailLightBean = bean;
        // The response may arrive on another thread, so the update is posted to the main thread.
        // It is applied only if the dialog is still showing, taskId is 1 and the result is a
        // GoodsDetailsMessage$Result; otherwise it is dropped.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int taskId, final Object objParam) {
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog.isShowing() && taskId == 1 && (objParam instanceof GoodsDetailsMessage$Result)) {
                            GoodsDetailsMessage$Result result = (GoodsDetailsMessage$Result) objParam;
                            nametailDesName.setText(result.name);
                            nametailDesDes.setText(result.des);
                        }
                    }
                });
            }
        };
        // The request carries tagId as targetUid and is signed before HttpClient executes it. Its
        // reply reaches the dialog only through the callback above.
        LiveHttpMessage httpMessage = new LiveHttpMessage(false, 19);
        httpMessage.targetUid = targetUid;
        httpMessage.setCallback(callback);
        httpMessage.addSignature();
        HttpClient.getInstance().execute(httpMessage);
        String str = nameTailLightBean.imageUrl;
        img.loadImageWithPlaceholder(str, -1, null);
        // Dismissal is the only action taken, and the tracking call records the click after it.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return dialog;
    }

    /**
     * The parcel holds no file descriptors, hence 0.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.tagId);
        parcel.writeString(this.imageUrl);
    }

    /**
     * Sets no field; CREATOR uses it and then fills tagId and imageUrl itself.
     */
    public NameTailLightBean(int i) {
    }
}
