/*
 * Shows the streamer's end-of-broadcast screen. onCreate reads the mode, error type, description,
 * forbid data and video info from the arguments. onViewCreated then wires the views, blurs the
 * account avatar into the background and uses errorType to choose the error layout or the normal
 * layout. Only the normal case starts the presenter, which receives this fragment as its
 * NewUpLiveEndView. Viewing time runs from the first onStart, is carried across recreation through
 * saved state, and is reported in onDestroy together with the replay-save choice.
 */
package com.app.live.activity.uplivend.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.AppGlobals;
import app.common.prefs.SettingsStore;
import app.live.stat.LiveStatReporter;
import app.state.SelectionState;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.dialog.datepicker.DateTimePickerDialog;
import com.app.live.activity.fragment.ShareBaseFragment;
import com.app.live.activity.uplivend.presenter.NewUpLiveEndPresenter;
import com.app.live.activity.uplivend.presenter.NewUpLiveEndView;
import com.app.live.activity.uplivend.widget.UpLiveEndPagerView;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.live.utils.UrlSuffixHelper;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.livesdk.ResultCallback;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountUtil;
import com.app.user.account.UserForbidBO;
import com.app.user.checkin.presenter.utils.CheckInUtil;
import com.app.user.login.view.ui.ForbidUserDialog;
import com.app.user.view.LevelView;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.util.PrefsUtil;
import com.app.util.TextBuilder;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.ServerFrescoImage;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

public class NewUpLiveEndFragment extends ShareBaseFragment implements View.OnClickListener, NewUpLiveEndView, CompoundButton.OnCheckedChangeListener {
    /**
     * Argument bundle keys read in onCreate; whoever builds this fragment must store its values
     * under these same keys.
     */
    public static final String ARG_MODE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_ERROR_TYPE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_DESC_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_FORBID_COUNT_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_SOURCE_FLAG_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_ROOM_TYPE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_FORBID_INFO_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_VIDEO_INFO_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final int RETRY_DELAY = 9;
    public UpLiveActivity liveActivity;
    public NewUpLiveEndPresenter presenter;
    public UpLiveEndPagerView pagerView;
    public BaseImageView backgroundImage;
    public TextView nextTimeTitle;
    public TextView nextStartView;
    public View normalLayoutScroll;
    public View errorLayout;
    public TextView errorDescText;
    public CheckBox saveReplayCheckBox;
    public View levelLayout;
    public LevelView levelView;
    public TextView currentLevelText;
    public TextView expProgressText;
    public TextView nextLevelText;
    public View guideTipImage;
    public View audienceDataView;
    public View closeView;
    public View errorCloseView;
    public View backgroundView;
    public ServerFrescoImage birthdayBackground;
    /**
     * Chooses the layout in onViewCreated: 2, 6, 15, 7, 8, 13 and 3 show the error layout, and any
     * other value, including the default 0, shows the normal layout.
     */
    public int errorType;
    public String desc;
    /**
     * Stays 1 when no arguments are given; the value 11 hides the share button.
     */
    public int mode = 1;
    public int forbidCount;
    public int sourceFlag;
    public int roomType;
    public VideoDataInfo videoInfo;
    /**
     * Sent as the index of the disabled SelectionState event posted in onDestroy.
     */
    public int replayState;
    public FrameLayout vipItem;
    public UserForbidBO forbidInfo;
    /**
     * Blurred avatar shown in backgroundImage; the reference is dropped 200 ms after onDestroy.
     */
    public Bitmap blurredBitmap;
    /**
     * Main-looper handler, so the delayed bitmap release and the error toasts run on the UI thread
     * whoever calls them.
     */
    public final Handler mainHandler3 = new Handler(Looper.getMainLooper());


    /**
     * True only when the checkbox exists and is unchecked, so before the view is bound this
     * reports replay saving as on. The result feeds presenter.start and the 1/2 flag sent in
     * onDestroy.
     */
    public final boolean isSaveReplayOff() {
        return saveReplayCheckBox != null && !saveReplayCheckBox.isChecked();
    }

    /**
     * Chooses one of two keyed colors from the checked state; does nothing until the checkbox is
     * bound.
     */
    public final void updateTextColor(boolean isChecked) {
        if (saveReplayCheckBox != null) {
            int color = isChecked ? KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")) : KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""));
            saveReplayCheckBox.setTextColor(color);
        }
    }

    /**
     * Milliseconds restored from saved state and added to the current session's time in onDestroy.
     */
    public long savedDuration;
    /**
     * Set once by the first onStart; a value of zero or less means timing has not started.
     */
    public long startTime3;
    /**
     * Chooses the birthday background in onViewCreated and is passed to every reportLiveEvent
     * call.
     */
    public boolean isBirthday = false;
    public boolean isSaving = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an UpLiveActivity, otherwise this cast throws ClassCastException.
        liveActivity = (UpLiveActivity) getActivity();
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys leave mode at 1, desc at "" and the other ints at 0; the parcelables
            // stay null.
            mode = bundle.getInt(ARG_MODE_KEY, 1);
            errorType = bundle.getInt(ARG_ERROR_TYPE_KEY);
            desc = bundle.getString(ARG_DESC_KEY, "");
            forbidCount = bundle.getInt(ARG_FORBID_COUNT_KEY);
            sourceFlag = bundle.getInt(ARG_SOURCE_FLAG_KEY);
            roomType = bundle.getInt(ARG_ROOM_TYPE_KEY);
            forbidInfo = bundle.getParcelable(ARG_FORBID_INFO_KEY);
            videoInfo = bundle.getParcelable(ARG_VIDEO_INFO_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_new_up_live_end_record, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerView = (UpLiveEndPagerView) view.findViewById(R.id.new_uplive_end_pager_view);
        pagerView.setRadarAnimationEnd(new UpLiveEndListener(this));
        if (pagerView != null) {
            ViewGroup.LayoutParams params = pagerView.getLayoutParams();
            // The width is the screen width minus a 24 dp margin on each side, and the height is
            // 1.07 times the width. For example, on a 1080 px screen at density 3, 24 dp is 72 px,
            // so the width is 936 and the height is (int) 1001.52, which is 1001.
            params.width = DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(24.0F) * 2;
            params.height = (int) (params.width * 1.07);
        }
        errorDescText = (TextView) view.findViewById(R.id.txt_error_desc);
        backgroundImage = (BaseImageView) view.findViewById(R.id.video_end_bg);
        nextTimeTitle = (TextView) view.findViewById(R.id.new_uplive_end_next_time_title);
        nextStartView = (TextView) view.findViewById(R.id.new_uplive_end_next_start_uplive);
        normalLayoutScroll = view.findViewById(R.id.new_uplive_end_normal_layout_scroll);
        errorLayout = view.findViewById(R.id.new_uplive_end_error_layout);
        saveReplayCheckBox = view.findViewById(R.id.new_uplive_end_save_replay_button);
        levelLayout = view.findViewById(R.id.new_uplive_end_level_layout);
        levelView = view.findViewById(R.id.new_uplive_end_level_view);
        currentLevelText = view.findViewById(R.id.new_uplive_end_tv_current_level);
        expProgressText = view.findViewById(R.id.new_uplive_end_ex_progress_text);
        nextLevelText = view.findViewById(R.id.new_uplive_end_tv_next_level);
        guideTipImage = view.findViewById(R.id.new_uplive_guide_tip_img);
        audienceDataView = view.findViewById(R.id.tv_audience_data);
        // The audience data entry is visible and clickable only when the config enables it;
        // otherwise it is hidden and gets no listener.
        if (AppConfig.isAudienceDataEnabled()) {
            audienceDataView.setVisibility(View.VISIBLE);
            audienceDataView.setOnClickListener(this);
        } else {
            audienceDataView.setVisibility(View.GONE);
        }
        levelLayout.setOnClickListener(this);
        view.findViewById(R.id.new_uplive_end_next_layout).setOnClickListener(this);


        // Mode 11 removes the share entry; in every other mode its click is handled in onClick.
        if (mode == 11) {
            view.findViewById(R.id.new_uplive_end_share).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.new_uplive_end_share).setOnClickListener(this);
        }

        closeView = view.findViewById(R.id.new_uplive_end_close);
        // Both close buttons use LiveEndClickListener: 0 is passed for the normal-layout close and
        // 1 for the error-layout close.
        closeView.setOnClickListener(new LiveEndClickListener(this, 0));
        errorCloseView = view.findViewById(R.id.new_uplive_end_error_close);
        errorCloseView.setOnClickListener(new LiveEndClickListener(this, 1));

        saveReplayCheckBox.setOnCheckedChangeListener(this);
        updateTextColor(isSaveReplayOff());

        backgroundView = view.findViewById(R.id.view_background);
        birthdayBackground = (ServerFrescoImage) view.findViewById(R.id.view_birthday_background);
        vipItem = view.findViewById(R.id.vip_item);
        // The VIP upsell starts hidden and is shown only for low-VIP users watching an ordinary
        // live, meaning one that is neither private nor a gold game.
        vipItem.setVisibility(View.GONE);
        vipItem.findViewById(R.id.record_vip_buy).setOnClickListener(this);
        vipItem.setOnClickListener(this);
        if (isLowVip()) {
            if (videoInfo != null && (videoInfo != null && !videoInfo.isPrivateLive() && !videoInfo.isGoldGameVideo())) {
                vipItem.setVisibility(View.VISIBLE);
            }
        }

        // Private and gold-game lives hide the level and replay controls with INVISIBLE, which
        // keeps their layout space.
        if (videoInfo != null && (videoInfo.isPrivateLive() || videoInfo.isGoldGameVideo())) {
            levelLayout.setVisibility(View.INVISIBLE);
            saveReplayCheckBox.setVisibility(View.INVISIBLE);
        } else {
            saveReplayCheckBox.setVisibility(View.VISIBLE);
            levelLayout.setVisibility(View.VISIBLE);
        }
        // The birthday theme shows a full-width square image; otherwise the background is black
        // with 0xCC alpha, which is about 80% opaque.
        if (isBirthday) {
            backgroundView.setBackgroundResource(R.drawable.bg_uplive_end_brithday);
            birthdayBackground.setVisibility(View.VISIBLE);
            birthdayBackground.loadImage(3, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ViewGroup.LayoutParams params = birthdayBackground.getLayoutParams();
            params.width = DisplayUtils.computeScreenWidth();
            params.height = DisplayUtils.computeScreenWidth();
            birthdayBackground.setLayoutParams(params);
        } else {
            backgroundView.setBackgroundColor(0xCC000000);
            birthdayBackground.setVisibility(View.GONE);
        }
        // The current account's avatar is loaded, so an account must be present here. On success
        // the avatar is blurred into the background; on failure a plain black background is used
        // instead.
        AppHelper.loadImage(AccountManager2.instance.getCurrentAccount().faceUrl, new ImageUtils$LoadImageCallback() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bmp) {
                applyBackgroundBitmap(NewUpLiveEndFragment.this, bmp);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, ExceptionHolder error) {
                applyBackgroundBitmap(NewUpLiveEndFragment.this, null);
            }
        });
        // The presenter is built here, its counters are reset and its view is set before start is
        // called in the normal branch below.
        presenter = new NewUpLiveEndPresenter();
        presenter.pollCount = 0;
        presenter.finished = false;
        presenter.view = this;

        // Both reports run before the layout is chosen, so every error type is recorded.
        com.app.live.activity.fragment.LiveStatReporter.reportByCode(errorType, liveActivity.getRoomId());
        com.app.live.activity.fragment.LiveStatReporter.reportByType(roomType, mode, forbidCount, errorType, sourceFlag, liveActivity.getRoomId(), desc);

        // Network error codes 6, 2 and 15 share one message. Passing false to
        // setErrorLayoutVisible shows the error layout, because true means the normal layout.
        if (errorType == 6 || errorType == 2 || errorType == 15) {
            errorDescText.setText(R.string.live_end_desc_error_net_error);
            errorDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            setErrorLayoutVisible(false);
        } else if (errorType == 7) {
            errorDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            errorDescText.setText(R.string.live_end_desc_error_camera_error);
            setErrorLayoutVisible(false);
        } else if (errorType == 8) {
            errorDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            errorDescText.setText(R.string.live_end_desc_error_audio_error);
            setErrorLayoutVisible(false);
        } else if (errorType == 13) {
            errorDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            errorDescText.setText(R.string.live_end_desc_error_device_low);
            setErrorLayoutVisible(false);
        } else if (errorType == 3) {
            setErrorLayoutVisible(false);

            if (isActivityAlive() && forbidInfo != null) {
                String reason = TextUtils.isEmpty(desc)
                        ? ResourceManager.getInstance().getString(R.string.uplive_end_desc_error_deleted) : desc;

                forbidInfo.reason = reason;
                int type = forbidInfo.type > 0 ? forbidInfo.type : 3;
                ForbidUserDialog dialog = new ForbidUserDialog(activity, forbidInfo, type);
                dialog.show();
            }
        } else {
            // Every other error type counts as a normal end: the normal layout is shown and the
            // presenter starts for this room with the current replay-save choice.
            setErrorLayoutVisible(true);
            if (presenter != null) {
                presenter.start(liveActivity.getRoomId(), isSaveReplayOff());
            }
            AccountUtil.sendAccountAction(null, null);
        }
    }

    /**
     * Static helper used by both image-load callbacks. It must run after backgroundImage is bound.
     * The image fades in from alpha 0 to 1 over 200 ms, showing the blurred bitmap or, if the
     * bitmap is null, a black background.
     */
    public static void applyBackgroundBitmap(NewUpLiveEndFragment fragment, Bitmap bitmap) {
        if (bitmap != null) {
            fragment.blurredBitmap = BitmapUtils.fastBlur(5, bitmap);
            fragment.backgroundImage.setVisibility(View.VISIBLE);
            fragment.backgroundImage.setImageBitmap(fragment.blurredBitmap);
            fragment.backgroundImage.setAlpha(0f);
            fragment.backgroundImage.animate().alpha(1f).setDuration(200L).start();
        } else {
            fragment.backgroundImage.setVisibility(View.VISIBLE);
            fragment.backgroundImage.setBackgroundColor(0xFF000000);
            fragment.backgroundImage.setAlpha(0f);
            fragment.backgroundImage.animate().alpha(1f).setDuration(200L).start();
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Reads the same key as onActivityCreated, so both restore the same saved value.
        if (savedInstanceState != null) {
            savedDuration = savedInstanceState.getLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final boolean getVisible() {
        // Answers the presenter-facing view interface with the fragment's own visibility.
        return isVisible();
    }

    /**
     * Builds the toast on the application context, so it does not hold the activity.
     */
    public final void showNetErrorToast() {
        Context context = liveActivity;
        Toast toast = Toast.makeText(context.getApplicationContext(),
                ResourceManager.getInstance().getString(R.string.broadcaster_class_net_error), Toast.LENGTH_LONG);
        try {
            ToastUtils.hookToastHandler(toast);
        } catch (Exception e) {
            // the toast is still shown without the hook
        }
        toast.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the next-broadcast title from resources and shows the given text with a clock icon at
     * its start. Each view is null-checked, so this is safe to call before binding.
     */
    public final void setNextBroadcastInfo(String info) {
        if (nextTimeTitle != null) {
            nextTimeTitle.setText(ResourceManager.getInstance().getString(R.string.other_page_next_broadcast));
        }

        if (nextStartView != null) {
            nextStartView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(AppGlobals.application, R.drawable.others_page_live_clock_ico), null, null, null);
            nextStartView.setText(info);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            savedDuration = savedInstanceState.getLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * true shows the normal layout and its close button. false shows the error layout, its close
     * button and its description, and also unchecks replay saving. Both branches report an event
     * (1 for normal, 2 for error) with the total of kcoin plus extraKcoin and the pager fraction,
     * or "" when there is no pager.
     */
    public final void setErrorLayoutVisible(boolean isNormal) {
        {

            if (isNormal) {
                errorLayout.setVisibility(View.GONE);
                errorCloseView.setVisibility(View.GONE);

                closeView.setVisibility(View.VISIBLE);
                normalLayoutScroll.setVisibility(View.VISIBLE);
                LiveStatReporter.reportLiveEvent((short) 1, liveActivity.kcoin + liveActivity.extraKcoin, isBirthday,
                        pagerView != null ? pagerView.getFraction() : "", liveActivity);
            } else {
                LiveStatReporter.reportLiveEvent((short) 2, liveActivity.kcoin + liveActivity.extraKcoin, isBirthday,
                        pagerView != null ? pagerView.getFraction() : "", liveActivity);
                errorLayout.setVisibility(View.VISIBLE);
                normalLayoutScroll.setVisibility(View.GONE);
                errorDescText.setVisibility(View.VISIBLE);
                errorCloseView.setVisibility(View.VISIBLE);
                closeView.setVisibility(View.GONE);
                // Unchecking fires onCheckedChanged, which recolors the text, and makes
                // isSaveReplayOff true, so onDestroy then reports 1.
                saveReplayCheckBox.setChecked(false);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bitmap reference is cleared 200 ms later, and only if the activity is still alive at
        // that point.
        mainHandler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActivityAlive()) {
                    if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
                        blurredBitmap = null;
                    }
                }
            }
        }, 200L);
        if (presenter != null) {
            Handler handler = presenter.handler;
            if (handler != null) {
                handler.removeCallbacks(null);
            }
        }
        // Tells EventBus subscribers that selection is off, carrying replayState as the index.
        EventBus eventBus = EventBus.getDefault();
        SelectionState event = new SelectionState();
        event.enabled = false;
        event.index = replayState;
        eventBus.post(event);
        // The total is the time since the first onStart plus the restored time. For example, a
        // start at 10,000, a destroy at 70,000 and a saved 5,000 give 65,000 ms. The value is
        // later cast to int.
        long duration = (System.currentTimeMillis() - startTime3) + savedDuration;
        DualTracerImpl collector = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AccountManager2 accountManager = AccountManager2.instance;
        collector.addByte(StringDecoder.decode(com.vk.sdk.api.model.b.g(accountManager, collector, key, "", ""),
                StringDecryptor.decrypt("", "")), (byte) 115);
        collector.addInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (int) duration);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), collector, 4);
        // 1 when replay saving is off, 2 when it is on.
        int progressBytes = (isSaveReplayOff() ? 1 : 2);
        AccountInfo userInfo = accountManager.getCurrentAccount();

        // A second record carries the uid, the bio, the replay flag and the anchor level as a
        // string, and is sent immediately.
        collector = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        collector.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.uid);
        collector.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.bio);
        collector.addByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (byte) progressBytes);
        collector.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(userInfo.anchorLevel));
        collector.send();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores only the time since startTime3, under the key read back on restore.
        long duration = System.currentTimeMillis() - startTime3;
        outState.putLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), duration);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Only the first start sets the clock, so returning from the background does not restart
        // timing.
        if (startTime3 <= 0) {
            startTime3 = System.currentTimeMillis();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.new_uplive_end_share) {
            // Outside product type 12 the share dialog opens with the chat bridge's pending count,
            // or 0 with no bridge. For type 12 only trackShare runs.
            if (!AppHelper.isProductType12()) {
                ChatMessageDispatcher partChatRoomMessageBridge = liveActivity.chatBridge;
                int pendingCount = partChatRoomMessageBridge != null ? partChatRoomMessageBridge.pendingCount : 0;
                LiveEndShareFragment.newInstance(liveActivity, videoInfo, pendingCount).show12(getFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                ResultCallback resultCallback = new ResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }

                    public void onCancel() {

                    }
                };
                trackShare(videoInfo);
            }
        } else if (v.getId() == R.id.new_uplive_end_next_layout) {
            // The chosen next-broadcast time is delivered to UpLiveEndListener.
            DateTimePickerDialog dialog = DateTimePickerDialog.create(liveActivity);
            dialog.onTimeSelectedListener = new UpLiveEndListener(this);
            dialog.show();
        } else if (v.getId() == R.id.new_uplive_end_level_layout) {
            // Reports code 1521, opens the header page, resets the achievement preference to 0 and
            // posts a check-in SUCCESS event.
            ActionReporter.reportCode(1521);
            ActivityAct.start(getContext(), TextBuilder.buildHeader());
            SettingsStore.getInstance();
            PrefsUtil.putInt(SettingsStore.KEY_ACHIEVEMENT, 0);
            EventBus.getDefault().post(CheckInUtil.CheckInStatus.SUCCESS);
        } else if (v.getId() == R.id.record_vip_buy || v.getId() == R.id.vip_item) {
            AccountInfo userInfo = AccountManager2.instance.getCurrentAccount();
            // For an account that is not visible, a reseller tip is shown. The click is tracked
            // here because the early return skips the tracking call at the end.
            if (!userInfo.isVisible()) {
                ToastUtils.showToastResId(getActivity(), R.string.vip_reseller_tip, Toast.LENGTH_SHORT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (userInfo.vipLevelInfo != null && !TextUtils.isEmpty(userInfo.vipLevelInfo.getVipPageUrl())) {
                String url = UrlSuffixHelper.appendSuffix(2006, userInfo.vipLevelInfo.getVipPageUrl());
                ActivityAct.startWithFullScreen(getActivity(), url, true);
            }
            // The activity finishes whether or not a VIP page URL was available to open.
            liveActivity.finish();

        } else if (v == audienceDataView) {
            ActionReporter.reportCode(1792);
            ActivityAct.startWithFullScreen(activity, ObfuscatedStrings.d(), true);
        }
        // Every click path except the early VIP return ends here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateTextColor(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    public final void scheduleErrorToast() {
        // Posted to the main thread, this shows one toast at once, one more on each tick of a
        // 5-second, 1-second-interval timer, and a last one at finish. The account-info report
        // below runs right away and does not wait for the toasts.
        mainHandler3.post(new Runnable() {
            @Override
            public void run() {
                showNetErrorToast();
                new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(final long millisUntilFinished) {
                        showNetErrorToast();
                    }

                    @Override
                    public void onFinish() {
                        showNetErrorToast();
                    }
                }.start();
            }
        });
        LiveStatReporter.reportAccountInfo((byte) 1, (byte) 0, pagerView == null ? "" : pagerView.getFraction());
    }

}
