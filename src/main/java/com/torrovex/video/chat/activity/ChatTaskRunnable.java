/*
 * Runs one of five small UI tasks, chosen by type, on a target object with two parameters. Type 0
 * hands an activity config and parameter map to either the low-mode presenter (on emulators) or
 * the H5 template presenter, and wires the marquee's active-center callback. Type 1 applies a
 * bitmap to a view. Type 2 tries to play a cupid animation as a gift and, when that fails, caches
 * it and ends its listener. Type 3 looks up a config in LiveDataManager and schedules a gift egg
 * guide after 3 seconds. Any other type refreshes the views of layout entry 51. Each branch casts
 * target and params to fixed classes, so the constructor arguments must match the type.
 */
package com.torrovex.video.chat.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.app.animation.common.AnimationData;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationResult;
import com.app.crash.CrashPrefs;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.R$id;
import com.cm.common.util.StringUtil;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.AppConfig;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.tellevio.animation.cupid.CupidAnimationInfo;
import com.torrovex.video.chat.manager.LiveDataManager;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.presenter.act.ActPresenter;
import com.torrovex.video.chat.presenter.act.LowModeActPresenter;
import com.torrovex.video.chat.presenter.marquee.LiveMarqueeNewPresenter;

import app.gift.GiftInfo;
import app.AppGlobals;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ChatTaskRunnable implements Runnable {
    // selects which of the tasks below is run
    public final int type;
    /**
     * Cast to ChatFraBase for types 0, 2 and 3, to NinePatchLoadCallback for type 1, and to
     * ChatFraUplive otherwise.
     */
    public final Object target;
    /**
     * Type-dependent: JSONObject config (0), Bitmap (1), AnimationEndListener (2), LiveDataManager
     * (3) or image URL string (default).
     */
    public final Object param1;
    /**
     * Type-dependent: HashMap params (0), target View (1), CupidAnimationInfo (2), View (3) or
     * display name string (default).
     */
    public final Object param2;

    @Override // java.lang.Runnable
    public final void run() {
        JSONObject jsonObject = null;
        Object obj = this.param2;
        Object obj2 = this.param1;
        Object obj3 = this.target;
        switch (this.type) {
            case 0:
                String unused = ChatFraBase.logTag;
                ChatFraBase chatFraBase = (ChatFraBase) obj3;
                chatFraBase.getClass();
                boolean emulator = AppConfig.isEmulator();
                JSONObject config = (JSONObject) obj2;
                HashMap params = (HashMap) obj;
                if (emulator) {
                    // On emulators the low-mode presenter is used instead of the H5 template
                    // presenter.
                    LowModeActPresenter lowModeActPresenter = chatFraBase.lowModeActPresenter;
                    if (lowModeActPresenter != null) {
                        // The config is assigned before setActivities runs, so the presenter holds
                        // the current config when it receives the map.
                        lowModeActPresenter.actConfig = config;
                        lowModeActPresenter.setActivities(params);
                    }
                } else {
                    ActPresenter actPresenter = chatFraBase.actPresenter;
                    if (actPresenter != null) {
                        actPresenter.enterH5Template(chatFraBase.activity, config, new ActTemplateCallback(chatFraBase, params));
                    }
                }
                LiveMarqueeNewPresenter liveMarqueeNewPresenter = chatFraBase.marqueePresenter;
                if (liveMarqueeNewPresenter != null) {
                    // The marquee callback is set whichever presenter path ran, even when that
                    // presenter was null.
                    liveMarqueeNewPresenter.activeCenterCallback = new ActiveCenterCallback(chatFraBase, params);
                }
                return;
            case 1:
                ((NinePatchLoadCallback) obj3).applyBitmap((Bitmap) obj2, (View) obj);
                return;
            case 2:
                ChatFraBase chatFraBase2 = (ChatFraBase) obj3;
                // The listener is stored on the fragment as animView before the play attempt and
                // cleared again when the attempt fails.
                AnimationEndListener animationEndListener = chatFraBase2.animView = (AnimationEndListener) obj2;
                GiftInfo giftInfo = new GiftInfo();
                CupidAnimationInfo cupidAnimationInfo = (CupidAnimationInfo) obj;
                AnimationData animationData = cupidAnimationInfo.animationData;
                // Missing animation data gives an empty URL instead of a NullPointerException.
                giftInfo.animationUrl = animationData != null ? animationData.giftUrl : "";
                giftInfo.useSvga = cupidAnimationInfo.useSvga;
                giftInfo.extraInfo = cupidAnimationInfo.extraInfo;
                // When tryPlayGift returns false, the animation is queued in cachedMessages and
                // the listener is still ended, here with AnimationResult(6000), so callers waiting
                // on it are released.
                if (!chatFraBase2.tryPlayGift(2, giftInfo, "")) {
                    chatFraBase2.cachedMessages.add(cupidAnimationInfo);
                    animationEndListener.onAnimationEnd(cupidAnimationInfo, new AnimationResult(6000));
                    chatFraBase2.animView = null;
                }
                return;
            case 3:
                LiveDataManager liveDataManager = (LiveDataManager) obj2;
                View view = (View) obj;
                String str2 = ChatFraBase.logTag;
                BaseFra baseFra = (ChatFraBase) obj3;
                // Forces a NullPointerException if the target is null, before the lookup.
                baseFra.getClass();
                try {
                    String key = StringUtil.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    liveDataManager.getClass();
                    // An empty key or an empty config map leaves jsonObject null, so no guide is
                    // scheduled.
                    if (!TextUtils.isEmpty(key)) {
                        ConcurrentHashMap dataMap = liveDataManager.configs;
                        if (!dataMap.isEmpty()) {
                            jsonObject = (JSONObject) dataMap.get(key);
                        }
                    }
                    if (jsonObject != null) {
                        // optString returns an empty string for absent fields, so the guide still
                        // receives two non-null strings.
                        String optString = jsonObject.optString(StringUtil.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                        String optString2 = jsonObject.optString(StringUtil.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                        // The guide runnable is posted on the fragment's main handler 3000 ms
                        // later, not run at once.
                        baseFra.mainHandler.postDelayed(new GiftEggGuideRunnable((ChatFraBase) baseFra, optString, optString2, view), 3000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                int i = ChatFraUplive.defaultCode;
                EntryManager entryManager = ((ChatFraUplive) obj3).entryManager2;
                if (entryManager != null) {
                    // Only the entry with ID 51 is updated. A missing entry manager, entry or view
                    // ends the task silently.
                    LayoutItem layoutItem = entryManager.findEntry(51);
                    if (layoutItem != null) {
                        View view3 = layoutItem.view;
                        if (view3 != null) {
                            LowMemImageView lMCommonImageView = (LMCommonImageView) view3.findViewById(R$id.iv_travel_image);
                            LMTextView lMTextView = (LMTextView) view3.findViewById(R$id.tv_travel_name);
                            View lMTextView2 = (LMTextView) view3.findViewById(R$id.tv_new_tag);
                            // param1 is loaded as the image URL and param2 becomes the name text.
                            lMCommonImageView.loadImage(-1, (String) obj2);
                            lMTextView.setAppText((String) obj);
                            // The new tag shows only while the current user's flag is not yet set
                            // in CrashPrefs.
                            lMTextView2.setVisibility(!CrashPrefs.getInstance(AppGlobals.application).isFlagSet(AccountManager2.instance.getUserId()) ? View.VISIBLE : View.GONE);
                        }
                    }
                }
                return;
        }
    }

    public ChatTaskRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.type = i;
        this.target = obj;
        this.param1 = obj2;
        this.param2 = obj3;
    }
}
