/*
 * Bottom-aligned settings dialog with four switches. Gift and join animations are synced through a
 * server request, while gift sound and gift recording are only stored as preferences. Starting
 * states come from a server Result given to the constructor and from two stored booleans, all read
 * in onRestore after the views are found. Tapping an animation switch flips its flag, disables the
 * switch and sends a request whose DialogToggleCallback redraws and re-enables it. The local
 * switches redraw at once. Turning recording on can open the screen-capture consent screen, and
 * onActivityResult hands its answer to AutoGiftRecorder.
 */
package com.torrovex.video.chat.gamecenter.livesetting;

import com.app.gift.AniShowCLoseState$AniCloseDef;

import com.app.gift.AniShowCLoseState$AniStateDef;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.util.SharedPrefs;
import com.app.game.pk.rendabex.net.GameHttpMessage;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.AppConfig;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.util.AutoGiftRecorder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

public class LiveSettingsDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    public LMCommonImageView backView; // 返回键
    public LMTextView giftRecordText; // 礼物记录
    public LMCommonImageView giftAniSwitch; // 礼物动画开关
    public LMCommonImageView joinAniSwitch; // 入场动画开关
    public LMCommonImageView giftVoiceSwitch; // 礼物音效
    public LMCommonImageView giftRecordSwitch; // 礼物记录开关

    /**
     * These all start false, and onRestore replaces a value only when its source data or view is
     * present.
     */
    public boolean giftAniOn = false;  // 礼物动画开关
    public boolean joinAniOn = false; // 入场动画开关
    public boolean giftVoiceOn = false; // 礼物音效
    public boolean giftRecordOn = false; // 礼物记录

    /**
     * This may be null, in which case onRestore leaves both animation flags false and their images
     * as inflated.
     */
    public final LiveSettingGetMessage$Result result;
    /**
     * Outside code sets this; DialogToggleCallback calls it only after a successful toggle, and
     * not at all when it is null.
     */
    public OnLiveSettingListener listener;
    /**
     * Fixed at construction, it chooses the anchor or viewer site key for each animation request
     * and, through the callback, which report code is sent.
     */
    public final boolean anchorMode; // 是否主播端

    public interface OnLiveSettingListener {
        void toSettingChecked(String sitekey, boolean isOpen);
    }

    public LiveSettingsDialog(LiveSettingGetMessage$Result result, boolean anchorMode) {
        this.result = result;
        this.anchorMode = anchorMode;
    }

    /**
     * Full width is applied later in onRestore. Here the layout, bottom gravity, fully transparent
     * backdrop and gesture mode 2 are set.
     */
    @Override public final Showable createDialog(Context context) {
        return new LMDialog.Builder(context)
                .setIdentifyId(ConstantStrings.liveSettingsDialogId)
                .setContentView(R.layout.dialog_live_settings)
                .setGravity(Gravity.BOTTOM)
                .setBackgroundAlpha(0f)
                .setGestureMode(2)
                .build();
    }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 22136 is the request code onClick uses for the capture intent, so results for other
        // codes are ignored.
        if(requestCode == 22136) {
            if(resultCode == Activity.RESULT_OK && data != null) {
                AutoGiftRecorder.setProjectionResult(resultCode, data);
            } else {
                // A cancelled result or one without data is stored as -1 with null data in place
                // of the real answer.
                AutoGiftRecorder.setProjectionResult(-1, null);
            }
        }
    }

    // the dialog asks for no permission, so its answer needs nothing (LMDialogFragmentProxy has no such hook to override)
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                     int[] grantResults) {
    }

    /**
     * This must run before any tap, because onClick uses the switch fields without null checks and
     * they are assigned only here.
     */
    @Override public final void onRestore(Bundle savedance) {
        // The content is stretched to full width, and its height follows the content.
        getDialogFrame().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 
        ViewGroup.LayoutParams.WRAP_CONTENT);
        backView = (LMCommonImageView) findDialogView(R.id.iv_back);
        giftRecordText = (LMTextView) findDialogView(R.id.tv_gift_record);
        giftAniSwitch = (LMCommonImageView) findDialogView(R.id.cb_gift_ani);
        joinAniSwitch = (LMCommonImageView) findDialogView(R.id.cb_join_ani);
        giftVoiceSwitch = (LMCommonImageView) findDialogView(R.id.cb_gift_voice);
        giftRecordSwitch = (LMCommonImageView) findDialogView(R.id.cb_gift_record);

        giftAniSwitch.setOnClickListener(this);
        joinAniSwitch.setOnClickListener(this);
        giftVoiceSwitch.setOnClickListener(this);
        giftRecordSwitch.setOnClickListener(this);

        // The back button has its own listener, so it never reaches the id chain in onClick. It
        // dismisses the dialog and then records the click.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The recording row is shown only when AppConfig.isShakeToRefresh() is true, but its
        // stored state is still loaded below.
        if (AppConfig.isShakeToRefresh()) {
            giftRecordText.setVisibility(View.VISIBLE);
            giftRecordSwitch.setVisibility(View.VISIBLE);
        } else {
            giftRecordText.setVisibility(View.GONE);
            giftRecordSwitch.setVisibility(View.GONE);
        }

        if (result != null && giftAniSwitch != null) {
            // A switch shows on only when its state equals STATE_ANI_SHOW. Any other value,
            // including null, shows off.
            giftAniOn = TextUtils.equals(result.giftAniState, AniShowCLoseState$AniStateDef.STATE_ANI_SHOW); // 是否开启礼物动画
            joinAniOn = TextUtils.equals(result.joinAniState, AniShowCLoseState$AniStateDef.STATE_ANI_SHOW); // 是否开启入场动画
            giftAniSwitch.showResource(giftAniOn ? R.drawable.check_on : R.drawable.check_off);
            joinAniSwitch.showResource(joinAniOn ? R.drawable.check_on : R.drawable.check_off);
        }

        if (giftVoiceSwitch != null) {
            // Gift sound defaults to on when nothing has been stored, whereas recording below
            // defaults to off.
            giftVoiceOn = SharedPrefs.getDefault().getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            giftVoiceSwitch.showResource(giftVoiceOn ? R.drawable.check_on : R.drawable.check_off);
        }

        if (giftRecordSwitch != null) {
            giftRecordOn = SharedPrefs.getDefault().getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            giftRecordSwitch.showResource(giftRecordOn ? R.drawable.check_on : R.drawable.check_off);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cb_gift_ani) {
            // The flag flips and the switch is disabled before the request. The image keeps its
            // old state until DialogToggleCallback redraws it on success.
            giftAniOn = !giftAniOn;
            giftAniSwitch.setEnabled(false);
            sendAniSetting(giftAniSwitch,
                    anchorMode ? AniShowCLoseState$AniCloseDef.ANCHOR_SITE_KEY_GIFT_ANIMATION : AniShowCLoseState$AniCloseDef.SITE_KEY_GIFT_ANIMATION,
                    giftAniOn);
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("",""));

        } else if (id == R.id.cb_join_ani) {
            joinAniOn = !joinAniOn;
            joinAniSwitch.setEnabled(false);
            sendAniSetting(joinAniSwitch,
                    anchorMode ? AniShowCLoseState$AniCloseDef.ANCHOR_SITE_KEY_JOIN_ANIMATION : AniShowCLoseState$AniCloseDef.SITE_KEY_JOIN_ANIMATION,
                    joinAniOn);
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("",""));

        } else if (id == R.id.cb_gift_voice) {
            // This is local only: the image and the stored preference change at once, with no
            // server call.
            giftVoiceOn = !giftVoiceOn;
            giftVoiceSwitch.showResource(giftVoiceOn ? R.drawable.check_on : R.drawable.check_off);
            SharedPrefs.getInstance("").putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftVoiceOn);

        } else if (id == R.id.cb_gift_record) {
            giftRecordOn = !giftRecordOn;
            giftRecordSwitch.showResource(giftRecordOn ? R.drawable.check_on : R.drawable.check_off);
            SharedPrefs.getInstance("").putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftRecordOn);
            // Only switching recording on leads to the capture and permission requests; switching
            // it off just stores false.
            if (giftRecordOn) {
                Activity activity = null;
                // Without an Activity context no request is made, although the preference has
                // already been saved.
                if (context != null && context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                    // Together the two tests allow only SDK levels up to TIRAMISU (33). For
                    // example, level 34 skips the capture request.
                    if(currentapiVersion < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        if (currentapiVersion <= android.os.Build.VERSION_CODES.TIRAMISU) {
                            // Consent is asked for only when AutoGiftRecorder does not already
                            // hold an OK result with data.
                            if(AutoGiftRecorder.resultCode != Activity.RESULT_OK || AutoGiftRecorder.projectionData == null) {
                                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (mediaProjectionManager != null) {
                                    Intent intent = mediaProjectionManager.createScreenCaptureIntent();
                                    if (intent != null) {
                                        // Launching through the fragment with 22136 routes the
                                        // answer to onActivityResult above.
                                        fragment.startActivityForResult(intent, 22136, null);
                                    }
                                }
                            }
                        }
                    }
                    // Below Q (29) a runtime permission is also requested, with code 22137 on the
                    // activity, if it is not already granted.
                    if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                     if(ContextCompat.checkSelfPermission(AppGlobals.application.getApplicationContext(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != PackageManager.PERMISSION_GRANTED) {
                         ActivityCompat.requestPermissions(activity, new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))}, 22137);
                     }
                    }
                }
            }

        }
        // Every click on this listener is recorded, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 请求接口，同步设置开关
    public final void sendAniSetting(LMCommonImageView switchView, String sitekey, boolean checked) {
        // The key carries the requested on or off state, while sitekey and anchorMode identify the
        // switch and the side.
        String key = StringDecoder.decode(checked ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The callback gets this same switch view, key and checked value, so it redraws and
        // re-enables exactly the switch that was tapped.
        GameHttpMessage msg = new GameHttpMessage(sitekey, key, anchorMode, new DialogToggleCallback(this, sitekey, checked, switchView));
        HttpClient.getInstance().send(msg);
    }



}
