/*
 * Shared state for gift slot animations, tied to a lifecycle. A main-thread Handler carries the
 * slot dispatch tasks, and animationCount is taken and given back by EnqueueSlotAnimationTask.
 * Gift bar clicks go through clickListener to outerInterface, and applyFaceSticker either shows a
 * gift sticker or fetches the face model. On destroy, pending handler work is dropped, so
 * dispatches that were posted but have not run yet never run.
 */
package com.tellevio.animation.slot;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.secure.CipherHelper;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.tellevio.animation.slot.player.LMNineSlotAnimationPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import flavor.CommonFlavorHolder;
import app.pair2.NameCount;

import java.util.concurrent.atomic.AtomicInteger;

public class GiftSlotManager
        implements DefaultLifecycleObserver {
    public static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * 72dp converted once to rounded pixels when the class loads.
     */
    public static final int ITEM_HEIGHT = DisplayUtils.dipToPxRounded(72f);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 0, and EnqueueSlotAnimationTask plays nothing while it is 0 or below, so it has to
     * be raised before the first slot animation can run.
     */
    public final AtomicInteger animationCount = new AtomicInteger(0);
    public Activity activity;
    public ViewGroup parentView;

    public LMNineSlotAnimationPlayer nineSlotPlayer;
    public GiftSlotCallback outerInterface;
    public String liveHostId;

    public ViewGroup lowFlyContainer;
    public ViewGroup heightFlyContainer;
    public ViewGroup nineGiftViewRoot;
    public AnimationEndListener animationCallback;
    public Lifecycle lifecycle;
    public LinearLayout firstContainer;
    public LinearLayout secondContainer;
    public boolean enabled;
    /**
     * 点击礼物条时回调外部接口
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The view's tag must be a GiftSlotInfo with a non-empty gift id. Otherwise, or when
            // there is no outerInterface, the click only reaches tracking.
            Object tag = v.getTag();
            if (outerInterface != null) {
                if (tag instanceof GiftSlotInfo) {
                    GiftSlotInfo info = (GiftSlotInfo) tag;
                    if (!TextUtils.isEmpty(info.getGiftId())) {
                        outerInterface.onGiftClicked(info.getGiftId(), info.getSenderName(), info.getSenderId(), info.isOfficial);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    // 人脸模型存在时展示贴纸，否则下载模型
    public final void applyFaceSticker(GiftSlotInfo gift) {
        StickerManager.getInstance();
        boolean faceModelExist = CommonFlavorHolder.commonFlavor.isFaceModelExist();
        if (enabled && outerInterface != null && faceModelExist) {
            NameCount nameCount = new NameCount();
            nameCount.name = gift.getData().giftName;
            // A combo count of 0 or below is shown as 1: combo 5 gives count 5, combo 0 gives
            // count 1.
            if (gift.getComboCount() > 0) {
                nameCount.count = gift.getComboCount();
            } else {
                nameCount.count = 1;
            }
            outerInterface.showSticker(nameCount);
        } else if (!faceModelExist) {
            StickerManager.getInstance();
            CommonFlavorHolder.commonFlavor.downloadFaceModelSync();
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Passing null removes every callback and message on this handler, including any
        // GiftSlotDispatchTask not yet run.
        handler.removeCallbacksAndMessages(null);
    }
}
