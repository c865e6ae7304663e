/*
 * Shows the post-broadcast details panel for one live video and lets the streamer rename it, read
 * the traffic source and request review. onRestore binds the views, scales the stat backgrounds
 * and calls loadDetails, which fetches a LiveDetailsInfo and, on the handler, fills the counters,
 * lays out tag chips, starts the once-per-second countdown and sets the appeal button. The details
 * and videoInfo fields are shared by the click handlers, the EventBus listeners and the refresh
 * path, so appeal and traffic-source clicks only act after a successful load. onDismissed reports
 * the edited title through the callback, then clears every pending handler task and unregisters
 * from EventBus.
 */
package com.torrovex.video.chat.livedetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.user.h5.UserApiMessage;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.view.LMCommonImageView;
import com.app.view.RoundFrameLayout;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.OnCreateDispatcher;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import app.AppGlobals;
import app.queue.PendingQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Receives its own clicks for the traffic-source label, the appeal button and the audience-data
 * area, and sends them apart in onClick by view id or view identity.
 */
public class NewUpLiveDetailsDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    /**
     * The three SOURCE values are matched against details.nickname, both in onClick to pick the
     * tip text and in updateTrafficSourceIcon to pick the drawable; they are decoded once at class
     * load.
     */
    public static final String SOURCE_REJECTED =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String SOURCE_REVIEWING = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_DEFAULT = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    /**
     * The TAG values are the raw tag strings the server may send in details.tags; loadDetails maps
     * each one to a localized label, and any other string becomes an empty chip.
     */
    public static final String TAG_FOLLOW = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TAG_NEW = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TAG_NEARBY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TAG_FEATURED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TAG_NONE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public LMTextView appealText;
    public ServerFrescoImage diamondBg;
    public LMTextView diamondText;
    public ServerFrescoImage fanBg;
    public LMTextView funsText;
    public ServerFrescoImage starBg;
    public LMTextView starsText;
    public LMTextView subscriptionText;
    public LMCommonImageView subscriptionBg;
    public LMTextView memberText;
    public LMCommonImageView memberBg;
    public UpLiveDetailsCallBack callBack;
    public LinearLayout labelLayout;
    public FrameLayout rootView;
    public LMCommonImageView coverImage;
    public EditText titleEdit;
    public LMTextView timeText;
    public LMTextView viewerText;
    /**
     * Null until the first successful load; onClick's traffic-source branch checks for null, and
     * updateAppealButton does nothing while it is null.
     */
    public LiveDetailsInfo details;
    /**
     * Source of the video id, title, cover URLs, viewer count and country code; loadDetails and
     * isRestrictedCountry do nothing useful while it is null.
     */
    public VideoDataInfo videoInfo;
    /**
     * Bound to the Looper of the thread that builds the dialog; network callbacks post onto it
     * before touching views, and the countdown reschedules itself on it.
     */
    public Handler handler = new Handler();
    public TextView trafficSourceView;
    public FrameLayout tagsLayout;
    public FrameLayout anchorLabelsLayout;
    public FrameLayout audienceDataLayout;
    /**
     * Despite the name, this counts seconds: it is seeded from details.watchSeconds, lowered by
     * one per 1000 ms tick and split into days, hours, minutes and seconds by updateCountdown.
     */
    public long countdownMillis;
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            long j = NewUpLiveDetailsDialog.this.countdownMillis;
            // Ticks while the value is above -1, so a value that starts at 0 still gets one more
            // tick before the loop stops posting itself.
            if (j > -1) {
                NewUpLiveDetailsDialog.this.countdownMillis = j - 1;
                NewUpLiveDetailsDialog newUpLiveDetailsDialog = NewUpLiveDetailsDialog.this;
                newUpLiveDetailsDialog.updateCountdown(newUpLiveDetailsDialog.countdownMillis);
                // Reschedules itself; the chain only ends through the check above or through
                // removeCallbacksAndMessages in onDismissed.
                NewUpLiveDetailsDialog.this.handler.postDelayed(NewUpLiveDetailsDialog.this.countdownRunnable, 1000);
            }
        }
    };

    /**
     * Implemented by the host screen; onDismiss receives the final title text and whether it
     * differs from the stored one, and the other methods forward appeal and audience-data clicks.
     */
    public interface UpLiveDetailsCallBack {
        void onClick(View view);

        void onDismiss(String str, boolean z);

        void onUserAppealShow();

        void openLiveDataH5Dialog();
    }

    /**
     * Full-width (-1) and wrap-content-height (-2) content with a fully transparent backdrop; the
     * identify id lets the dialog component tell this dialog apart from others.
     */
    @Override
    public final Showable createDialog(Context context1) {
        return new LMDialog.Builder<>(context1)
                .setIdentifyId(ConstantStrings.UPLIVE_DETAILS_DIALOG_ID)
                .setContentView(R.layout.new_dialog_uplive_details, -1, -2)
                .setGestureMode(2)
                .setBackgroundAlpha(0.0f)
                .build();
    }

    /**
     * Runs once the dialog views exist: it binds every view this class uses, wires the listeners,
     * sizes the stat backgrounds for the current screen, starts the details request and subscribes
     * to EventBus.
     */
    @Override
    public final void onRestore(Bundle bundle) {
        this.rootView = (FrameLayout) this.findDialogView(R.id.rootview);
        this.timeText = (LMTextView) this.findDialogView(R.id.details_time);
        this.coverImage = (LMCommonImageView) this.findDialogView(R.id.details_cover);
        this.titleEdit = (EditText) this.findDialogView(R.id.details_title);
        this.viewerText = (LMTextView) this.findDialogView(R.id.tv_viewer);
        this.trafficSourceView = (TextView) this.findDialogView(R.id.uplive_details_traffic_source);
        this.trafficSourceView.setOnClickListener(this);
        this.tagsLayout = (FrameLayout) this.findDialogView(R.id.uplive_anchor_tags);
        this.labelLayout = (LinearLayout) this.findDialogView(R.id.uplive_ll_label);
        this.anchorLabelsLayout = (FrameLayout) this.findDialogView(R.id.uplive_anchor_lables);
        this.audienceDataLayout = (FrameLayout) this.findDialogView(R.id.fl_live_audience_data);
        // The audience-data area only gets a click listener when the config switch is on, so
        // openLiveDataH5Dialog cannot be reached otherwise.
        if (AppConfig.isAudienceDataOn()) {
            this.audienceDataLayout.setVisibility(View.VISIBLE);
            this.audienceDataLayout.setOnClickListener(this);
        } else {
            this.audienceDataLayout.setVisibility(LinearLayout.GONE);
        }
        // Tapping the title field only sends an analytics code; editing itself is handled by the
        // EditText and read back in onDismissed.
        this.titleEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ActionReporter.reportCode(5014);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.diamondText = (LMTextView) this.findDialogView(R.id.details_diamond);
        this.starsText = (LMTextView) this.findDialogView(R.id.details_stars);
        this.funsText = (LMTextView) this.findDialogView(R.id.details_funs);
        this.subscriptionText = (LMTextView) this.findDialogView(R.id.details_subscription);
        this.memberText = (LMTextView) this.findDialogView(R.id.details_member);
        this.appealText = (LMTextView) this.findDialogView(R.id.txt_appeal);
        this.diamondBg = (ServerFrescoImage) this.findDialogView(R.id.diamond_bg);
        this.fanBg = (ServerFrescoImage) this.findDialogView(R.id.fan_bg);
        this.starBg = (ServerFrescoImage) this.findDialogView(R.id.star_bg);
        this.subscriptionBg = (LMCommonImageView) this.findDialogView(R.id.subscription_bg);
        this.memberBg = (LMCommonImageView) this.findDialogView(R.id.member_bg);
        RoundFrameLayout roundFrameLayout = (RoundFrameLayout) this.findDialogView(R.id.rf_star);
        ArrayList pendingItems = PendingQueue.queue;
        roundFrameLayout.setVisibility(View.VISIBLE);
        // Must run after all five background views are bound, because adjustImageSizes skips any
        // that are still null.
        adjustImageSizes(DisplayUtils.computeScreenWidth());
        loadDetails();
        // The isRegistered guard keeps a second restore from registering the same subscriber
        // twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Teardown order matters: the keyboard is hidden and the title reported while the views still
     * exist, then the handler and EventBus links are cut so no late callback touches the dismissed
     * dialog.
     */
    @Override
    public final void onDismissed() {
        View focus = this.getDialogFrame().getContentView().findFocus();
        // EditText is a TextView subclass, so the first test covers both; hiding the keyboard
        // needs the focused view's window token.
        if (focus != null && ((focus instanceof TextView) || (focus instanceof EditText))) {
            ((InputMethodManager) AnchorSubJsonUtils.getSystemServiceByKey(this.context, "", "", StringDecryptor.decrypt("", "")))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // The callback always gets the typed title; only the edited flag depends on the checks
        // below.
        if (this.callBack != null && this.titleEdit != null) {
            String readTitle = this.titleEdit.getText().toString();
            boolean edited = false;
            if (this.videoInfo != null) {
                String editText = this.titleEdit.getEditableText().toString();
                // A title containing blocked words shows a toast and leaves edited false, so the
                // host receives the text but is told nothing changed.
                if (!WordCheckManager.getInstance().isBlockedText(editText)) {
                    // Case-insensitive, and a null stored title is concatenated into the text
                    // "null": stored "Hello" with typed "hello" gives edited false, typed "Hello!"
                    // gives true.
                    edited = !(this.videoInfo.getTitle() + "").equalsIgnoreCase(this.titleEdit.getText().toString());
                } else {
                    ToastUtils.showToast(AppGlobals.application, 1, ResourceManager.getInstance().getString(R.string.contain_bad_words));
                }
            } else {
                ToastUtils.showToast(AppGlobals.application, 1, ResourceManager.getInstance().getString(R.string.contain_bad_words));
            }
            this.callBack.onDismiss(readTitle, edited);
        }
        // Passing null removes every queued runnable and message, which stops the countdown and
        // drops any network result still waiting to be posted.
        this.handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Every branch, including an early return, ends with the analytics click hook.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.uplive_details_traffic_source) {
            if (this.details != null && !TextUtils.isEmpty(this.details.nickname)) {
                String nickname = this.details.nickname;
                // The reviewing state with a server-supplied signature shows that text with the
                // flag off; without one it falls back to the generic not-passed tip, as the
                // rejected state does.
                if (nickname.equals(SOURCE_REVIEWING)) {
                    ActionReporter.reportCode(5013);
                    if (TextUtils.isEmpty(this.details.signature)) {
                        showTipDialog(ResourceManager.getInstance().getString(R.string.uplive_status_no_pass_tip_text), isRestrictedCountry());
                    } else {
                        showTipDialog(this.details.signature, false);
                    }
                } else if (nickname.equals(SOURCE_REJECTED)) {
                    ActionReporter.reportCode(5012);
                    showTipDialog(ResourceManager.getInstance().getString(R.string.uplive_status_no_pass_tip_text), isRestrictedCountry());
                }
            }
        } else if (v.getId() == R.id.txt_appeal) {
            // Repeated taps inside the rapid-click window are dropped, but still reported to the
            // click tracker.
            if (AppHelper.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Level 3 hands the appeal to the host; the other levels ask the server for review
            // directly.
            if (this.details.level == 3) {
                if (this.callBack != null) {
                    this.callBack.onUserAppealShow();
                }
            } else {
                ActionReporter.reportCode(5015);
                // Only the level 1, rank at most 0 state sends a request; other levels that reach
                // this branch only send the analytics code.
                if (this.details != null && this.details.level == 1 && this.details.rank <= 0) {
                    String videoId = this.videoInfo.getVideoId();
                    UserApiMessage message = new UserApiMessage(true, 8);
                    message.setCallback(new ResultCallback() {
                        @Override
                        public void onResult(final int result, Object objParam1) {
                            // The server result arrives off the UI thread, so it is posted to the
                            // handler before toasts or a reload.
                            NewUpLiveDetailsDialog.this.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Only result code 1 counts as success; on success loadDetails
                                    // runs again so the appeal button shows the new review state.
                                    if (result != 1) {
                                        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.toast_review_failed, 0);
                                        return;
                                    }
                                    ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.toast_review_success, 0);
                                    NewUpLiveDetailsDialog.this.loadDetails();
                                }
                            });
                        }
                    });
                    message.value = videoId;
                    message.addSignature();
                    HttpClient.getInstance().send(message);
                }
            }
        } else if (v == this.audienceDataLayout && this.callBack != null) {
            this.callBack.openLiveDataH5Dialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * EventBus delivers Configuration events here on the main thread; the new screen width in dp
     * is turned into pixels so the backgrounds are rescaled the same way as at restore.
     */
    public void onEventMainThread(Configuration newConfig) {
        if (newConfig != null && !this.cancelable) {
            adjustImageSizes(DisplayUtils.dipToPxRounded(newConfig.screenWidthDp));
        }
    }

    /**
     * Lets another component push a new traffic-source state; it updates the stored details so
     * later clicks use it, and refreshes the icon even before any details have loaded.
     */
    public void onEventMainThread(ConfigHolder nicknameEvent) {
        if (nicknameEvent != null) {
            String nickname = nicknameEvent.value;
            if (!TextUtils.isEmpty(nickname)) {
                if (this.details != null) {
                    this.details.nickname = nickname;
                }
                updateTrafficSourceIcon(nickname);
            }
        }
    }

    /**
     * Fills the parts known locally at once, then asks the server for the statistics; the response
     * is applied on the handler thread, and calling this again (as the appeal success path does)
     * replaces chips and restarts the countdown.
     */
    public final void loadDetails() {
        String uploadPath;
        if (this.videoInfo != null) {
            String upUrl = this.videoInfo.getCaptureUrl();
            // The capture URL is used only when both it and the small cover are present; otherwise
            // the current account's avatar is shown, and with no account the possibly empty
            // capture URL is passed through so the default icon remains.
            if (TextUtils.isEmpty(upUrl) || TextUtils.isEmpty(this.videoInfo.getSmallCover())) {
                BasicUserInfo bui = AccountManager2.AccountUtil.getCurrentAccount();
                if (bui != null) {
                    uploadPath = bui.avatarUrl;
                } else {
                    uploadPath = upUrl;
                }
            } else {
                uploadPath = upUrl;
            }
            this.coverImage.loadImage(R.drawable.default_icon, uploadPath);
            this.titleEdit.setText(this.videoInfo.getTitle());
            // Locale.US keeps the viewer count in Western digits whatever the device locale is.
            this.viewerText.setAppText(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Integer.valueOf(this.videoInfo.getWatchLivePerson())}));
            ResultCallback cb = new ResultCallback() {
                @Override
                public void onResult(final int code, final Object obj) {
                    NewUpLiveDetailsDialog.this.handler.post(new Runnable() {
                        @Override
                        @SuppressLint({"StringFormatMatches"})
                        public void run() {
                            // The response is ignored unless the code is 1, the payload is a
                            // LiveDetailsInfo and the inherited cancelable flag is false, so a
                            // failed request leaves the previous values on screen.
                            if (code == 1 && obj != null && (obj instanceof LiveDetailsInfo) && !NewUpLiveDetailsDialog.this.cancelable) {
                                NewUpLiveDetailsDialog.this.details = (LiveDetailsInfo) obj;
                                NewUpLiveDetailsDialog.this.diamondText.setAppText(AppHelper.formatCount(NewUpLiveDetailsDialog.this.details.diamonds));
                                NewUpLiveDetailsDialog.this.starsText.setAppText(AppHelper.formatCount(NewUpLiveDetailsDialog.this.details.stars));
                                NewUpLiveDetailsDialog.this.funsText.setAppText(AppHelper.formatCount(NewUpLiveDetailsDialog.this.details.fans));
                                // The subscription and member counters show details.count and
                                // details.type as the server names them.
                                NewUpLiveDetailsDialog.this.subscriptionText.setAppText(AppHelper.formatCount(NewUpLiveDetailsDialog.this.details.count));
                                NewUpLiveDetailsDialog.this.memberText.setAppText(AppHelper.formatCount(NewUpLiveDetailsDialog.this.details.type));
                                // Seeds the countdown from watchSeconds; the display and ticking
                                // restart further down, after the chips are laid out.
                                NewUpLiveDetailsDialog.this.countdownMillis = NewUpLiveDetailsDialog.this.details.watchSeconds;
                                NewUpLiveDetailsDialog.this.updateTrafficSourceIcon(NewUpLiveDetailsDialog.this.details.nickname);
                                List<String> tags = NewUpLiveDetailsDialog.this.details.tags;
                                // Chips are rebuilt from scratch on every load, and an empty or
                                // missing tag list leaves the previous chips in place.
                                if (!(NewUpLiveDetailsDialog.this.tagsLayout == null || tags == null || tags.isEmpty())) {
                                    NewUpLiveDetailsDialog.this.tagsLayout.removeAllViews();
                                    // A hand-made flow layout inside a FrameLayout: each chip gets
                                    // its own left and top margin, starting 8dp in from the left.
                                    int leftMargin = DisplayUtils.dipToPxRounded(8.0f);
                                    int parentWidth = NewUpLiveDetailsDialog.this.tagsLayout.getWidth();
                                    int topMargin = 0;
                                    int i = 0;
                                    while (i < tags.size()) {
                                        String nickname = tags.get(i);
                                        LMTextView tagView = new LMTextView(NewUpLiveDetailsDialog.this.context);
                                        tagView.setBackgroundResource(R.drawable.uplive_details_tag_backgroud);
                                        tagView.setPaddingRelative(DisplayUtils.dipToPxRounded(12.0f), DisplayUtils.dipToPxRounded(2.0f), DisplayUtils.dipToPxRounded(12.0f), DisplayUtils.dipToPxRounded(2.0f));
                                        tagView.setSingleLine();
                                        tagView.setGravity(Gravity.CENTER);
                                        tagView.setTextSize(12.0f);
                                        tagView.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                        tagView.setIncludeFontPadding(false);
                                        char c = 65535;
                                        // The hash comparison only narrows the candidates; the
                                        // equals call confirms the match, and a string matching
                                        // none of the five constants leaves c at 65535 and falls
                                        // to the default case.
                                        int hashCode = nickname.hashCode();
                                        if (hashCode != -1049482625) {
                                            if (hashCode != -290659282) {
                                                if (hashCode != 108960) {
                                                    if (hashCode != 3387192) {
                                                        if (hashCode == 301801488 && nickname.equals(NewUpLiveDetailsDialog.TAG_FOLLOW)) {
                                                            c = 0;
                                                        }
                                                    } else if (nickname.equals(NewUpLiveDetailsDialog.TAG_NONE)) {
                                                        c = 4;
                                                    }
                                                } else if (nickname.equals(NewUpLiveDetailsDialog.TAG_NEW)) {
                                                    c = 3;
                                                }
                                            } else if (nickname.equals(NewUpLiveDetailsDialog.TAG_FEATURED)) {
                                                c = 1;
                                            }
                                        } else if (nickname.equals(NewUpLiveDetailsDialog.TAG_NEARBY)) {
                                            c = 2;
                                        }
                                        switch (c) {
                                            case 0:
                                                nickname = ResourceManager.getInstance().getString(R.string.uplive_detail_traffic_sourc_tag_follow);
                                                break;
                                            case 1:
                                                nickname = ResourceManager.getInstance().getString(R.string.uplive_detail_traffic_sourc_tag_featured);
                                                break;
                                            case 2:
                                                nickname = ResourceManager.getInstance().getString(R.string.uplive_detail_traffic_sourc_tag_nearby);
                                                break;
                                            case 3:
                                                nickname = ResourceManager.getInstance().getString(R.string.uplive_detail_traffic_sourc_tag_new);
                                                break;
                                            case 4:
                                                nickname = ResourceManager.getInstance().getString(R.string.none);
                                                break;
                                            // Unknown tag values become an empty label, so the
                                            // chip still appears with only its padding and
                                            // background.
                                            default:
                                                nickname = "";
                                                break;
                                        }
                                        tagView.setText(nickname);
                                        // The chip width is the text width plus 12dp of padding on
                                        // each side, matching the horizontal padding set above.
                                        float w = tagView.getPaint().measureText(nickname) + (DisplayUtils.dipToPxRounded(12.0f) * 2.0f);
                                        tagView.setLayoutParams(new FrameLayout.LayoutParams((int) w, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        // Measuring before adding gives the width and height that
                                        // the wrap test and the next margin rely on.
                                        tagView.measure(-2, -2);
                                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tagView.getLayoutParams();
                                        // Wrap rule with density 1 and a 300px parent: 120px chips
                                        // go at left 8 and 136; the third would need 120+264=384 ≥
                                        // 300, so it moves to left 8 and top = chip height + 8.
                                        if (tagView.getMeasuredWidth() + leftMargin >= parentWidth) {
                                            leftMargin = DisplayUtils.dipToPxRounded(8.0f);
                                            topMargin += tagView.getMeasuredHeight() + DisplayUtils.dipToPxRounded(8.0f);
                                        }
                                        layoutParams.leftMargin = leftMargin;
                                        layoutParams.topMargin = topMargin;
                                        // The next chip starts after this one plus an 8dp gap.
                                        leftMargin += tagView.getMeasuredWidth() + DisplayUtils.dipToPxRounded(8.0f);
                                        NewUpLiveDetailsDialog.this.tagsLayout.addView(tagView);
                                        i++;
                                    }
                                }
                                // Rank labels reuse the chip flow layout above, but show the
                                // server's name text as is instead of mapping it.
                                List<UpLiveDetailsDataTag> ranks = NewUpLiveDetailsDialog.this.details.ranks;
                                // The whole label row is hidden when the cached user check fails
                                // or when there are no ranks.
                                if (!UpLivePrepareFragment.isCachedUserValid()) {
                                    NewUpLiveDetailsDialog.this.labelLayout.setVisibility(View.GONE);
                                } else if (NewUpLiveDetailsDialog.this.labelLayout == null || NewUpLiveDetailsDialog.this.anchorLabelsLayout == null) {
                                    NewUpLiveDetailsDialog.this.labelLayout.setVisibility(View.GONE);
                                } else if (ranks == null || ranks.isEmpty()) {
                                    NewUpLiveDetailsDialog.this.labelLayout.setVisibility(View.GONE);
                                } else {
                                    NewUpLiveDetailsDialog.this.labelLayout.setVisibility(View.VISIBLE);
                                    NewUpLiveDetailsDialog.this.anchorLabelsLayout.removeAllViews();
                                    int leftMargin2 = DisplayUtils.dipToPxRounded(8.0f);
                                    int parentWidth2 = NewUpLiveDetailsDialog.this.anchorLabelsLayout.getWidth();
                                    int topMargin2 = 0;
                                    int i2 = 0;
                                    while (i2 < ranks.size()) {
                                        UpLiveDetailsDataTag tag = ranks.get(i2);
                                        // Null entries are skipped without taking up a slot in the
                                        // flow.
                                        if (tag != null) {
                                            String nickname2 = tag.name;
                                            LMTextView tagView2 = new LMTextView(NewUpLiveDetailsDialog.this.context);
                                            tagView2.setBackgroundResource(R.drawable.uplive_details_tag_backgroud);
                                            tagView2.setPaddingRelative(DisplayUtils.dipToPxRounded(12.0f), DisplayUtils.dipToPxRounded(2.0f), DisplayUtils.dipToPxRounded(12.0f), DisplayUtils.dipToPxRounded(2.0f));
                                            tagView2.setSingleLine();
                                            tagView2.setGravity(Gravity.CENTER);
                                            tagView2.setTextSize(12.0f);
                                            tagView2.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                            tagView2.setIncludeFontPadding(false);
                                            tagView2.setText(nickname2);
                                            float w2 = tagView2.getPaint().measureText(nickname2) + (DisplayUtils.dipToPxRounded(12.0f) * 2.0f);
                                            tagView2.setLayoutParams(new FrameLayout.LayoutParams((int) w2, ViewGroup.LayoutParams.WRAP_CONTENT));
                                            tagView2.measure(-2, -2);
                                            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) tagView2.getLayoutParams();
                                            if (tagView2.getMeasuredWidth() + leftMargin2 >= parentWidth2) {
                                                leftMargin2 = DisplayUtils.dipToPxRounded(8.0f);
                                                topMargin2 += tagView2.getMeasuredHeight() + DisplayUtils.dipToPxRounded(8.0f);
                                            }
                                            lp2.leftMargin = leftMargin2;
                                            lp2.topMargin = topMargin2;
                                            leftMargin2 += tagView2.getMeasuredWidth() + DisplayUtils.dipToPxRounded(8.0f);
                                            NewUpLiveDetailsDialog.this.anchorLabelsLayout.addView(tagView2);
                                        }
                                        i2++;
                                    }
                                }
                                // The new value is drawn at once, and the first tick comes one
                                // second later.
                                NewUpLiveDetailsDialog.this.updateCountdown(NewUpLiveDetailsDialog.this.countdownMillis);
                                // Removing any pending tick first keeps a repeated load from
                                // running two chains that would count down twice per second.
                                NewUpLiveDetailsDialog.this.handler.removeCallbacks(NewUpLiveDetailsDialog.this.countdownRunnable);
                                NewUpLiveDetailsDialog.this.handler.postDelayed(NewUpLiveDetailsDialog.this.countdownRunnable, 1000);
                                NewUpLiveDetailsDialog.this.updateAppealButton();
                            }
                        }
                    });
                }
            };
            MultiTypeHttpMessage message = new MultiTypeHttpMessage(this.videoInfo.getVideoId(), AccountManager2.AccountUtil.getCurrentUserId(), cb, 7);
            HttpClient.getInstance().send(message);
        }
    }

    /**
     * Returns true only when videoInfo exists and its lower-cased country code matches the decoded
     * value; the result becomes the tip dialog's second flag.
     */
    public final boolean isRestrictedCountry() {
        if (this.videoInfo != null) {
            String code = this.videoInfo.getmCountryCode();
            if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), code.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the stat backgrounds at 105x66dp on screens at least 375dp wide, and shrinks both
     * sides by the same ratio on narrower ones.
     */
    public final void adjustImageSizes(int width) {
        int bgHeight = DisplayUtils.dipToPxRounded(66.0f);
        int bgWidth = DisplayUtils.dipToPxRounded(105.0f);
        int referWidth = DisplayUtils.dipToPxRounded(375.0f);
        // With density 1 and a 300px width the ratio is 0.8, giving 66*0.8=52 px high (truncated)
        // and 105*0.8=84 px wide.
        if (referWidth > width) {
            float ratio = (1.0f * width) / referWidth;
            bgHeight = (int) (bgHeight * ratio);
            bgWidth = (int) (bgWidth * ratio);
        }
        if (this.diamondBg != null) {
            this.diamondBg.getLayoutParams().height = bgHeight;
            this.diamondBg.getLayoutParams().width = bgWidth;
        }
        if (this.fanBg != null) {
            this.fanBg.getLayoutParams().height = bgHeight;
            this.fanBg.getLayoutParams().width = bgWidth;
        }
        if (this.starBg != null) {
            this.starBg.getLayoutParams().height = bgHeight;
            this.starBg.getLayoutParams().width = bgWidth;
        }
        if (this.subscriptionBg != null) {
            this.subscriptionBg.getLayoutParams().height = bgHeight;
            this.subscriptionBg.getLayoutParams().width = bgWidth;
        }
        if (this.memberBg != null) {
            this.memberBg.getLayoutParams().height = bgHeight;
            this.memberBg.getLayoutParams().width = bgWidth;
        }
    }

    /**
     * Drives the appeal button from the server's review level and rank; it is called after each
     * successful load, and its clickability decides whether onClick's appeal branch can run.
     */
    public final void updateAppealButton() {
        if (this.details != null) {
            switch (this.details.level) {
                // Level 1 with rank at most 0 offers a verification request; a positive rank shows
                // that number in the timing text and disables the button.
                case 1:
                    this.appealText.setVisibility(View.VISIBLE);
                    if (this.details.rank <= 0) {
                        this.appealText.setBackgroundResource(R.drawable.bg_bottom_unfollow);
                        this.appealText.setAppText(R.string.title_verify_request);
                        // -1 is opaque white as an ARGB int; the disabled states use a second
                        // fixed color.
                        this.appealText.setTextColor(-1);
                        this.appealText.setClickable(true);
                        this.appealText.setOnClickListener(this);
                        return;
                    }
                    this.appealText.setBackgroundResource(R.drawable.bg_bottom_follow);
                    this.appealText.setAppText(ResourceManager.getInstance().formatString(R.string.text_review_timing, Integer.valueOf(this.details.rank)));
                    this.appealText.setTextColor(-4868683);
                    this.appealText.setClickable(false);
                    return;
                // Level 2 is always disabled: "reviewing" text when rank is at most 0, otherwise
                // the timing text with the rank.
                case 2:
                    this.appealText.setVisibility(View.VISIBLE);
                    this.appealText.setBackgroundResource(R.drawable.bg_bottom_follow);
                    this.appealText.setTextColor(-4868683);
                    this.appealText.setClickable(false);
                    if (this.details.rank <= 0) {
                        this.appealText.setAppText(R.string.text_reviewing);
                        return;
                    } else {
                        this.appealText.setAppText(ResourceManager.getInstance().formatString(R.string.text_review_timing, Integer.valueOf(this.details.rank)));
                        return;
                    }
                // Level 3 looks like the request state of level 1, but onClick sends its tap to
                // the host instead of the server.
                case 3:
                    this.appealText.setVisibility(View.VISIBLE);
                    this.appealText.setBackgroundResource(R.drawable.bg_bottom_unfollow);
                    this.appealText.setAppText(R.string.title_verify_request);
                    this.appealText.setTextColor(-1);
                    this.appealText.setClickable(true);
                    this.appealText.setOnClickListener(this);
                    return;
                // Any other level hides the button.
                default:
                    this.appealText.setVisibility(View.GONE);
                    return;
            }
        }
    }

    /**
     * Called with details.nickname after each load and with pushed values from EventBus; null or
     * empty values and the view not yet bound are ignored.
     */
    public final void updateTrafficSourceIcon(String nickname) {
        if (this.trafficSourceView != null && !TextUtils.isEmpty(nickname)) {
            // Same pattern as the tag mapping: the hash narrows the choice, equals confirms it,
            // and an unmatched value keeps c at 65535.
            char c = 65535;
            switch (nickname.hashCode()) {
                case 49:
                    if (nickname.equals(SOURCE_DEFAULT)) {
                        c = 0;
                        break;
                    }
                    break;
                case 50:
                    if (nickname.equals(SOURCE_REJECTED)) {
                        c = 2;
                        break;
                    }
                    break;
                case 51:
                    if (nickname.equals(SOURCE_REVIEWING)) {
                        c = 1;
                        break;
                    }
                    break;
            }
            // The default source removes all compound drawables, reviewing and rejected both show
            // the data-obtained icon at the start edge, and any other value leaves the current
            // icon unchanged.
            switch (c) {
                case 0:
                    this.trafficSourceView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    return;
                case 1:
                case 2:
                    this.trafficSourceView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(AppGlobals.application, R.drawable.studio_data_obtained_icon), null, null, null);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds, prefixes each value below
     * 10 with a decoded string, and joins the parts with decoded separators; days appear only when
     * at least one whole day remains.
     */
    public final void updateCountdown(long millis) {
        String day;
        String hour;
        String minute;
        String second;
        String time;
        if (this.timeText != null) {
            // 90061 seconds gives 1 day, 3661 left, so 1 hour, 61 left, so 1 minute and 1 second.
            long day2 = millis / 86400;
            long tmp = millis % 86400;
            long hour2 = tmp / 3600;
            long tmp2 = tmp % 3600;
            long minute2 = tmp2 / 60;
            long second2 = tmp2 % 60;
            if (day2 < 10) {
                StringBuilder sb = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(day2);
                day = sb.toString();
            } else {
                day = androidx.core.content.e_2.i(day2, "");
            }
            if (hour2 < 10) {
                StringBuilder sb2 = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb2);
                sb2.append(hour2);
                hour = sb2.toString();
            } else {
                hour = androidx.core.content.e_2.i(hour2, "");
            }
            if (minute2 < 10) {
                StringBuilder sb3 = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb3);
                sb3.append(minute2);
                minute = sb3.toString();
            } else {
                minute = androidx.core.content.e_2.i(minute2, "");
            }
            if (second2 < 10) {
                StringBuilder sb4 = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb4);
                sb4.append(second2);
                second = sb4.toString();
            } else {
                second = androidx.core.content.e_2.i(second2, "");
            }
            // Below one day the text starts at hours, so a value of 3661 shows only three parts.
            if (day2 > 0) {
                StringBuilder sb5 = android.support.v4.media.a_2.u(day);
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb5, hour);
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb5, minute);
                time = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), sb5, second);
            } else {
                StringBuilder sb6 = android.support.v4.media.a_2.u(hour);
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb6, minute);
                time = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), sb6, second);
            }
            this.timeText.setAppText(time);
        }
    }

    /**
     * Opens a separate non-cancelable tip dialog; OnCreateDispatcher receives this dialog, the
     * flag and the text, and uses them when that dialog is created.
     */
    public final void showTipDialog(String content, boolean ruleAllEnabled) {
        new LMDialog.Builder<>(this.context)
                .setIdentifyId(ConstantStrings.TIP_OBTAINED_DIALOG_ID)
                .setContentView(R.layout.dialog_tip_obtained)
                .setCancelable(false)
                .setOnCreateListener(new OnCreateDispatcher(this, ruleAllEnabled, content))
                .build()
                .show();
    }

}
