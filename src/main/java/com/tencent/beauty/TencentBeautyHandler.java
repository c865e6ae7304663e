/*
 * Wraps the beauty effect kit for a texture pipeline and forwards its AI JSON results to
 * KEWLFaceDataManager. The constructor starts license initialization; on success it chooses an
 * effect mode from the device level and creates the kit asynchronously, keeping it only if destroy
 * has not already run. process passes frames through the kit once it exists and otherwise returns
 * the input texture. Each AI JSON string is queued to the face manager, and the manager's current
 * face list is cached for getmFaceInfos.
 */
package com.tencent.beauty;

import android.content.Context;

import com.component.facesdk.FaceInfo;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.TencentBeauManager;
import com.tencent.xmagic.XmagicApi;
import com.tencent.xmagic.XmagicConstant;
import com.tencent.xmagic.bean.TEBodyData;
import com.tencent.xmagic.bean.TEFaceData;
import com.tencent.xmagic.bean.TEHandData;
import com.tencent.xmagic.bean.TEImageOrientation;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentBeautyHandler implements XmagicApi.XmagicAIDataListener {

    private static volatile TencentBeautyHandler sInstance = null;
    private static final Object sLock = new Object();

    private String TAG = "TencentBeautyHandler";
    private TEBeautyKit mBeautyKit = null;
    private volatile int mImageWidth = 800;
    private volatile int mImageHeight = 600;
    private volatile int mRotation;
    private volatile boolean mFrontCamera;
    private List<FaceInfo> mFaceInfos;
    private boolean mDestroyed = false;

    public TencentBeautyHandler(Context context,  TencentBeauManager.ILicenseCallBack iLicenseCallBack) {
        // The caller's license callback receives the code whether or not it is 0, and only after
        // kit creation has been started.
        TencentBeauManager.init(context, new TencentBeauManager.ILicenseCallBack() {
            @Override
            public void result(int code) {
                if (code == 0) {
                    XmagicConstant.DeviceLevel deviceLevel = TEBeautyKit.getDeviceLevel(context);
                    // A device level value of 3 or lower selects NORMAL and 4 or higher selects
                    // PRO.
                    XmagicConstant.EffectMode effectMode = deviceLevel.getValue() <= 3 ? XmagicConstant.EffectMode.NORMAL : XmagicConstant.EffectMode.PRO;

                    TEBeautyKit.create(context, effectMode,  new TEBeautyKit.OnInitListener() {
                        @Override
                        public void onInitResult(TEBeautyKit kit) {
                            // Synchronizing on the handler pairs with destroy, so a kit that
                            // arrives after destroy is destroyed instead of being kept.
                            synchronized (TencentBeautyHandler.this) {
                                if (mDestroyed) {
                                    kit.onDestroy();
                                    return;
                                }
                                mBeautyKit = kit;
                                mBeautyKit.setAIDataListener(TencentBeautyHandler.this);
                            }
                        }
                    });
                }
                iLicenseCallBack.result(code);
            }
        });
    }

    /**
     * 销毁单例实例（静态方法）
     * 释放美颜资源并重置单例状态
     */
    public static void destroyInstance() {
        synchronized (sLock) {
            if (sInstance != null) {
                if (sInstance.mBeautyKit != null) {
                    sInstance.mBeautyKit.onDestroy();
                }
                // 重置单例实例
                sInstance = null;
            }
        }
    }

    /**
     * 销毁当前实例的资源
     */
    public void destroy() {
        synchronized (this) {
            // This flag makes a kit that finishes creating later destroy itself in onInitResult.
            mDestroyed = true;
            if (mBeautyKit != null) {
                mBeautyKit.onDestroy();
                mBeautyKit = null;
            }
        }
    }

    public TEBeautyKit getmBeautyKit() {
        return mBeautyKit;
    }

    public List<FaceInfo> getmFaceInfos() {
        return mFaceInfos;
    }

    /**
     * Until the kit exists, the input texture is returned unchanged. The size and camera values
     * stored here are the ones onAIDataUpdated later passes to the manager.
     */
    public int process(int input_texture, int width, int height, int rotation, boolean frontCamera) {
        int oupTex = input_texture;
        if (mBeautyKit != null) {
            mImageWidth = width;
            mImageHeight = height;
            mRotation = rotation;
            mFrontCamera = frontCamera;

            // The orientation is set to ROTATION_180 on every frame, independent of the rotation
            // argument.
            mBeautyKit.setImageOrientation(TEImageOrientation.ROTATION_180);

            //业务处理
            oupTex = mBeautyKit.process(input_texture, width, height);
        }
        return oupTex;
    }

    @Override
    public void onFaceDataUpdated(List<TEFaceData> list) {

    }

    @Override
    public void onHandDataUpdated(List<TEHandData> list) {

    }

    @Override
    public void onBodyDataUpdated(List<TEBodyData> list) {

    }

    @Override
    public void onAIDataUpdated(String strJson) {
        // Null, empty or unparsable JSON is ignored and leaves mFaceInfos as it was.
        if (strJson == null || strJson.isEmpty()) {
            return;
        }
        KEWLFaceDataManager manager = KEWLFaceDataManager.getInstance();
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            manager.updateFaceData(jsonObject);
            // updateFaceData only queues the work, so this list holds whatever the worker had
            // applied by now, which may not include this string; it is null when no face is valid.
            mFaceInfos = manager.getCurrentFace106Data(mFrontCamera, mImageWidth, mImageHeight);
        } catch (JSONException e) {
            return;
        }

    }
}
