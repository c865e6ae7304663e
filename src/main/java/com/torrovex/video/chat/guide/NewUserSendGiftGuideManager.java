/*
 * Drives a new user's send-gift guide through GuideStage values and broadcasts each stage change
 * to registered NewUserSendGiftGuideObserver2 instances. The constructor fixes the starting stage,
 * and later calls move it along one path: beginFirstStage, startFirstStageAnimation,
 * finishFirstStageAnimation, then endSendGiftGuide, with startFirstChargeGuide and endFirstCharge
 * as a separate branch. Most transitions compare stage values and return early, so a repeated or
 * late call does not move the guide backwards or fire twice. postStageEvent wraps every event in a
 * StageRunnable posted to the main thread, and dispatchStageEvent fans one event out to every
 * observer.
 */
package com.torrovex.video.chat.guide;

import android.animation.Animator;
import android.database.Observable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.AppGlobals;
import app.gift.GiftInfo;

import com.app.KeyedValueHelpers;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;

import android.support.v4.media.a_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class NewUserSendGiftGuideManager extends Observable<NewUserSendGiftGuideObserver2> {
    /**
     * Zero; the code passes DEFAULT_VALUE - 1 (that is, -1) as the anchor type or guide type when
     * an event has none, for example postStageEvent(-1, -1, ...) from the first-charge methods.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public final AtomicInteger guideCounter = new AtomicInteger(DEFAULT_VALUE) ;

    public final AtomicBoolean stageStarted = new AtomicBoolean(DEFAULT_VALUE != 0) ;

    /**
     * Must be true, with the session cache active, or startFirstChargeGuide returns without
     * changing the stage.
     */
    public final AtomicBoolean firstChargeGuideEnabled = new AtomicBoolean(DEFAULT_VALUE != 0) ;

    // the guide status answer (0, GuideResultCallback) and the first stage's animation end (1) meet here: the first
    // commit's $1 ends the guide once both came
    public final Handler mainHandler = new NewUserSendGiftGuideManager$1(this, Looper.getMainLooper()) ;

    public final NewUserSendGiftGuideManager$IGuideOuterInteractionCallback outerCallback ;

    /**
     * Current guide stage
     */
    public GuideStage currentStage ;

    /**
     * The stage chosen at construction; it never changes, so isGuideActive can still tell whether
     * this guide was ever meant to show.
     */
    public final GuideStage initialStage;

    public NewUserSendGiftGuideManager(NewUserSendGiftGuideManager$IGuideOuterInteractionCallback outerCallback) {
        this.outerCallback = outerCallback;
        boolean guideFlagUnset = AccountManager2.instance.getCurrentAccount().sendGiftGuideFlag == 0;
        boolean showNewUserSendGiftGuide = outerCallback.isShowNewUserSendGiftGuide();
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "",
                ""), "", ""),
                StringDecryptor.decrypt("", ""));
        GuideStage stage;
        // NEED_SHOW only when the account's sendGiftGuideFlag is nonzero and the outer callback
        // asks to show; every other combination starts at NOT_SHOW.
        if (!guideFlagUnset && showNewUserSendGiftGuide) {
            stage = GuideStage.NEED_SHOW;
        } else {
            stage = GuideStage.NOT_SHOW;
        }
        this.currentStage = stage;
        this.initialStage = stage;
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(initialStage);
    }

    /**
     * A null view is a no-op and the listener is never called. When showing, alpha is reset to 0
     * and the view made visible first, so the fade always starts from transparent. When hiding,
     * the view fades from its current alpha and its visibility is left as is. The time is the
     * animator duration in milliseconds.
     */
    public static void fadeView(final View view, final boolean shouldShow, Animator.AnimatorListener listener, int time) {
        if (view == null) {
            return;
        }

        if (shouldShow) {
            view.setAlpha(0);
            view.setVisibility(View.VISIBLE);
            view.animate()
                    .alpha(1)
                    .setDuration(time)
                    .setListener(listener)
                    .start();
        } else {
            view.animate()
                    .alpha(0)
                    .setDuration(time)
                    .setListener(listener)
                    .start();
        }
    }

    public final void finishFirstStageAnimation(int guideAnchorType) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // Only anchor types 0 and 1 are handled; any other value is ignored.
        switch (guideAnchorType) {
            case 0 :
            case 1:
                // Once the stage has reached FIRST_ANIMATION_END, a second call returns here, so
                // message 1 reaches mainHandler at most once per manager.
                if (this.currentStage.getValue() >= GuideStage.FIRST_ANIMATION_END.getValue()) {
                    return ;
                }

                this.currentStage = GuideStage.FIRST_ANIMATION_END ;
                mainHandler.sendEmptyMessage(1);

                postStageEvent(guideAnchorType, -1, NewUserSendGiftGuideManager$StageMethod.onFirstStageGuideAnimationEnd, null) ;
                break;
        }
    }

    public final void startFirstStageAnimation(int guideAnchorType, boolean forceShow) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        switch (guideAnchorType) {
            case 0 :
            case 1:
                // The guard makes the animation start and the status request below happen once; a
                // second call, or one made after the animation ended, returns.
                if (this.currentStage.getValue() >= GuideStage.FIRST_ANIMATION_START.getValue()) {
                    return ;
                }

                this.currentStage = GuideStage.FIRST_ANIMATION_START ;
                postStageEvent(guideAnchorType, -1, NewUserSendGiftGuideManager$StageMethod.onFirstStageGuideAnimationStart, forceShow) ;

                String url = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) ;
                // Its answer is the other signal mainHandler waits for before the guide can
                // finish.
                GuideResultCallback callback = new GuideResultCallback(this);
                GuideStatusHttpMsg msg = new GuideStatusHttpMsg(true);
                msg.url = url;
                msg.setCallback(callback);
                HttpClient.getInstance().execute(msg) ;
                break;
        }
    }

    public final void endFirstCharge() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        
        // Set with no stage guard, so calling it early or twice still moves the stage and posts
        // another end event.
        this.currentStage = GuideStage.FIRST_CHARGE_GUIDE_END ;
        postStageEvent(DEFAULT_VALUE - 1, DEFAULT_VALUE - 1, NewUserSendGiftGuideManager$StageMethod.onNewUserFirstChargeEnd, null);
    }

    public final void startFirstChargeGuide() {
        boolean firstRechargeActive = AccountManager2.instance
                .getSessionCache().isActive();

        // If either check fails, the stage stays where it was and no event is posted.
        if (!firstChargeGuideEnabled.get() || !firstRechargeActive) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            return ;
        }

        this.currentStage = GuideStage.FIRST_CHARGE_GUIDE_START ;
        postStageEvent(DEFAULT_VALUE - 1, DEFAULT_VALUE - 1, 
                NewUserSendGiftGuideManager$StageMethod.onNewUserFirstChargeStart, null) ;

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final void beginFirstStage(GiftInfo giftInfo) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        AccountManager2 instance = AccountManager2.instance ;
        String userId = instance.getUserId() ;
        // Records under a per-user key, built from the user id and NEW_USER_GUIDE_KEY_SUFFIX, that
        // this user has reached the guide; it is written before any state change.
        CrashPrefs.getInstance(AppGlobals.application).putBoolean(
                a_2.u(userId).append(CrashPrefs.NEW_USER_GUIDE_KEY_SUFFIX).toString(),
                true);
        
        this.currentStage = GuideStage.FIRST ;
        
        // Anchor type 1 when the account's statusFlag is 1, otherwise 0; the first-stage animation
        // methods accept only these two values.
        int anchorType = instance.getCurrentAccount().statusFlag == 1
                ? 1 : 0;

        if (giftInfo != null) {
            // The chosen anchor type rides on the gift itself, and extraValue is reset to 0.
            giftInfo.extraCount = anchorType ;
            giftInfo.extraValue = DEFAULT_VALUE;
        }

        postStageEvent(anchorType, DEFAULT_VALUE - 1, NewUserSendGiftGuideManager$StageMethod.onFirstStageGuideStart, null);

        String url = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) ;
        RendaBexResultCallback callback = new RendaBexResultCallback(8);
        GuideStatusHttpMsg msg = new GuideStatusHttpMsg(true);
        msg.url = url;
        msg.setCallback(callback);
        
        HttpClient.getInstance().execute(msg) ;

        NewUserSendGiftGuideManager$IGuideOuterInteractionCallback outerCallback = this.outerCallback ;
        if (outerCallback != null) {
            outerCallback.reportNewUserGuide(0);
        }
    }

    public final boolean isGuideActive() {
        int value = this.currentStage.getValue();
        // True only for a guide that started at NEED_SHOW and whose current stage value lies
        // strictly between NEED_SHOW and FIRST_ANIMATION_END; NOT_SHOW guides are never active.
        return (this.initialStage == GuideStage.NEED_SHOW)
                && value > GuideStage.NEED_SHOW.getValue() && value < GuideStage.FIRST_ANIMATION_END.getValue();
    }
    
    public final boolean isNeedShow() {
        return this.currentStage == GuideStage.NEED_SHOW ;
    }

    public final void dispatchStageEvent(int guideAnchorType, int guideType, NewUserSendGiftGuideManager$StageMethod stageMethod, Boolean isForceSend) {
        // The observer count is read once before the loop, and each observer gets the same event
        // in registration order.
        for (int count = mObservers.size(), i = 0; i < count; i++) {
            NewUserSendGiftGuideObserver2 observer = mObservers.get(i);
            
            switch (stageMethod) {
                case onFirstStageGuideStart :
                    observer.onFirstStageGuideStart(guideAnchorType);
                    break;
                case onFirstStageGuideAnimationStart:
                    // A null force flag is treated as false.
                    observer.onFirstStageGuideAnimationStart(guideAnchorType, isForceSend instanceof Boolean ? ((Boolean)isForceSend) : false);
                    break;
                case onFirstStageGuideAnimationEnd:                
                    observer.onFirstStageGuideAnimationEnd(guideAnchorType);
                    break;
                    
                // Only this case uses guideType; the other cases pass guideAnchorType or nothing.
                case onNewUserSendGiftGuideEnd:
                    observer.onNewUserSendGiftGuideEnd(guideType) ;
                    break;
                    
                case onNewUserFirstChargeStart:
                    observer.onNewUserFirstChargeStart() ;
                    break;
                case onNewUserFirstChargeEnd:
                    observer.onNewUserFirstChargeEnd() ;
                    break;
                    
                default:
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
            }
        }
    }

    public final void postStageEvent(int guideAnchorType, int guideType, NewUserSendGiftGuideManager$StageMethod stageMethod, Boolean isForceSend) {

        // A null method is dropped before anything is posted.
        if (stageMethod == null) {
            return;
        }

        // Always posted rather than run directly, so observers run after the caller returns, even
        // when the caller is already on the main thread.
        MainThreadHandler.getMainHandler().post(new StageRunnable(this, 
                stageMethod, guideAnchorType, isForceSend, guideType));
    }
    
    public final void endSendGiftGuide(int guideType) {
        // Once the stage has reached SEND_GIFT_GUIDE_END, any further call is ignored.
        if (this.currentStage.getValue() >= GuideStage.SEND_GIFT_GUIDE_END.getValue()) {
            return ;
        }

        // Guide type 3 gets both this report of 0 and the status request below; type 2 reports 3
        // instead. For example, type 3 leads to reportNewUserGuide(0), the request, then an end
        // event carrying anchor type -1 and guide type 3.
        if (guideType == 1 || guideType == 3) {
            NewUserSendGiftGuideManager$IGuideOuterInteractionCallback callback = this.outerCallback ;
            if (callback != null) {
                callback.reportNewUserGuide(0);
            }
        }

        if (guideType == 3) {
            String newUserActionFlowerUrl = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            RendaBexResultCallback resultCallback = new RendaBexResultCallback(8);
            GuideStatusHttpMsg msg = new GuideStatusHttpMsg(true);
            msg.url = newUserActionFlowerUrl;
            msg.setCallback(resultCallback);
            HttpClient.getInstance().execute(msg) ;
        }

        if (guideType == 2) {
            NewUserSendGiftGuideManager$IGuideOuterInteractionCallback callback = this.outerCallback ;
            if (callback != null) {
                callback.reportNewUserGuide(3);
            }
        }
        
        // Every guide type not stopped by the guard, including ones with no branch above, still
        // ends the guide and notifies observers.
        this.currentStage = GuideStage.SEND_GIFT_GUIDE_END ;
        postStageEvent(DEFAULT_VALUE - 1, guideType, NewUserSendGiftGuideManager$StageMethod.onNewUserSendGiftGuideEnd, null) ;
    }
}
