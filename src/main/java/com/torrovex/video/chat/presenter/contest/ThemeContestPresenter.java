/*
 * Drives a theme contest card in a live room and the full-screen web dialog that the card opens.
 * bindFragment stores the room fragment, observes a view model's live data through a shared
 * observer, and sends a request keyed by the room's video id whose answer is delivered to that
 * live data. updateContestView shows, refreshes or removes the card from a ThemeContestBean and
 * passes the view to an OnThemeContestViewListener. Tapping the card calls showContestDialog,
 * which builds an H5 dialog whose callback does nothing beyond reporting speaking hosts, and
 * destroy closes that dialog if it is open. bindFragment must run first, because the other two
 * methods return early while fragment is null.
 */
package com.torrovex.video.chat.presenter.contest;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.album.preview.MultiCaseObserver;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.ThemeContestBean;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.contest.viewmodel.ThemeContestViewModel;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vk.sdk.api.model.b;

import java.util.List;

import app.live.ui.LiveRoomCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chat.request.ConfigurableHttpMsg;

public class ThemeContestPresenter implements IThemeContestPresenter {

    /**
     * Set by bindFragment. The other methods cast it to BaseFra, and showContestDialog also casts
     * it to ChatFraBase, so the object must be both.
     */
    public LiveRoomCallback fragment;
    public ThemeContestViewModel viewModel;
    public ThemeContestBean contestBean;
    public int position;
    public LMCommonImageView iconView;
    public LMCommonImageView avatarView;
    public LMCommonImageView topImageView;
    public LMTextView titleView;
    public LMTextView contentView;
    public View contestView;
    public OnThemeContestViewListener viewListener;
    /**
     * Observer registered on the view model's live data in bindFragment. It is final, so every
     * bind reuses the same instance.
     */
    public final MultiCaseObserver dataObserver = new MultiCaseObserver(this, 7);
    /**
     * Tag under which the H5 dialog is shown in the fragment's child fragment manager.
     */
    public static final String fragmentTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Start of the web address for the in-progress view, built once in the static block below.
     */
    public static final String progressUrlPrefix;

    /**
     * Start of the web address for the result view, built once in the static block below.
     */
    public static final String endUrlPrefix;

    static {
        // Both prefixes are assembled when the class loads, each with its own StringBuilder, and
        // stay fixed afterwards.
        StringBuilder progressBuilder = new StringBuilder();
        progressUrlPrefix = a_2.C("", "",
                b.m(progressBuilder, "", ""),
                progressBuilder);
        StringBuilder endBuilder = new StringBuilder();
        endUrlPrefix = a_2.C("", "",
                b.m(endBuilder, "", ""),
                endBuilder);
    }

    /**
     * Last dialog opened by showContestDialog, kept so that destroy can close it.
     */
    public H5DialogFragment h5Dialog;

    /**
     * Always returns true. The live data is observed with the fragment's view lifecycle owner, so
     * updates stop when that view is destroyed. The request's word is the room video id, and its
     * result is posted into viewModel.liveData, where dataObserver receives it.
     */
    public final boolean bindFragment(View view, LiveRoomCallback fragment) {
        this.fragment = fragment;

        viewModel = (ThemeContestViewModel) BeamDataUtils.createViewModel(ThemeContestViewModel.class);
        viewModel.liveData.observe(this.fragment.getViewLifecycleOwner(), dataObserver);

        ConfigurableHttpMsg request = new ConfigurableHttpMsg(true, 0);
        request.addSignature();
        request.word = this.fragment.getVid();
        request.setNetworkLiveData(viewModel.liveData);
        HttpClient.getInstance().sendRequest(request);
        return true;
    }

    /**
     * Closes the H5 dialog only when it exists and is showing. The observer is tied to the view
     * lifecycle and is not removed here.
     */
    @Override
    public final void destroy() {
        if (h5Dialog != null && h5Dialog.isDialogShowing()) {
            h5Dialog.dismissFragment();
        }
    }

    /**
     * Does nothing without a bound fragment or a live activity. Each call creates a new dialog and
     * replaces h5Dialog, so destroy reaches only the most recent one.
     */
    public final void showContestDialog(boolean isProgress) {
        if (fragment == null) {
            return;
        }
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        h5Dialog = new H5DialogFragment(new H5DialogFragment.ChatRoomCallBack() {

            @Override
            public VideoDataInfo getVideoInfo() {
                return null;
            }

            @Override
            public String getGestureHeart() {
                return null;
            }

            @Override
            public void openChatBoard(String position) {

            }

            @Override
            public void openInputEmojiPanel(int position) {

            }

            @Override
            public void openAvatarDialog(String params) {

            }

            @Override
            public void openBoostDialog() {

            }

            @Override
            public void openH5Dialog(String url) {

            }

            // Builds a JSON array of the vcall slot hosts whose speakerOn is true, each with
            // userId, avatarUrl, nickname, sessionId and level. Slots are read only in nine-beam
            // mode with a vcall control present. When no host qualifies, the string assigned first
            // is returned unchanged.
            @Override
            public String getVcallUserListJson() {
                ChatFraBase liveRoomCallback = (ChatFraBase) fragment;
                String result = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                List<VcallSessionState> list = null;
                if (liveRoomCallback.isNineBeam() && liveRoomCallback.vcallControl != null) {
                    list = liveRoomCallback.vcallControl.slotList;
                }
                if (list != null) {
                    int vcallNum = list.size();
                    if (vcallNum > 0) {
                        JSONArray vcallArr = new JSONArray();
                        VcallUserInfo userInfo;
                        for (int i = 0; i < vcallNum; i++) {
                            userInfo = list.get(i).host;
                            if (userInfo != null && userInfo.speakerOn) {
                                // A JSONException drops only that host, and the loop continues
                                // with the next slot.
                                try {
                                    JSONObject vcallObj = new JSONObject();
                                    vcallObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.userId);
                                    vcallObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.avatarUrl);
                                    vcallObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.nickname);
                                    vcallObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.sessionId);
                                    vcallObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.level);
                                    vcallArr.put(vcallObj);
                                } catch (JSONException e) {
                                }
                            }
                        }
                        // With three slots where only the second host speaks, the result holds one
                        // object. With none speaking, it keeps its initial value.
                        if (vcallArr.length() > 0) {
                            result = vcallArr.toString();
                        }
                    }
                }
                return result;
            }

            @Override
            public String getCocosGameConfig() {
                return null;
            }

            @Override
            public void sendLocalPrivateMsg(String userInfo) {

            }

            @Override
            public String onCocosGiftEnd() {
                return null;
            }

            @Override
            public void closeLiveShowFloat(int handler) {

            }

            @Override
            public void openSubscriptionHostDialog() {
            }

            @Override
            public void openDynamicDetail(String params) {
            }

            @Override
            public void opensharelivepanel(int index, String imageUrl, String name, String presenterUid, String vid) {

            }
        });
        String url;
        // Both addresses are built as the prefix, then a value appended by appendSecondaryValue,
        // then the room video id. isProgress only picks the prefix.
        if (isProgress) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(progressUrlPrefix);
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), urlBuilder);
            url = urlBuilder.append(fragment.getVid()).toString();
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(endUrlPrefix);
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), urlBuilder);
            url = urlBuilder.append(fragment.getVid()).toString();
        }

        // Host features in the page follow the fragment's isAnchor flag. The dialog is
        // transparent, full screen, shows no loading view and can be cancelled.
        h5Dialog.hostEnabled = ((ChatFraBase) fragment).isAnchor;
        h5Dialog.setUrl(url);
        h5Dialog.transparent = true;
        h5Dialog.fullScreen = true;
        h5Dialog.hideLoading = true;
        h5Dialog.cancelable = true;
        // Shown through the child fragment manager, so the dialog belongs to the room fragment.
        h5Dialog.showDialog(fragment.getChildFragmentManager(), fragmentTag);
    }

    /**
     * Shows or refreshes the card only when the bean is non-null, its type is non-zero and its
     * status is 0 or 1; any other input removes the card. Position and bean are stored before that
     * check, so they are stored even when the card is removed.
     */
    public final void updateContestView(ThemeContestBean contestBean, int position) {
        if (fragment == null) {
            return;
        }
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        this.position = position;
        this.contestBean = contestBean;

        if (contestBean != null
                && contestBean.type != 0
                && (contestBean.status == 0 || contestBean.status == 1)) {
            if (contestBean.status == 2) {
                return;
            }
            // The card is inflated once and then reused. The listener is told only at inflation,
            // so viewListener must be set before the first visible update or the view is never
            // added.
            if (this.contestView == null) {
                this.contestView = LayoutInflater.from(context).inflate(R$layout.layout_live_theme_contest, null);
                this.contestView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Taps on the card always open the result address, because they pass
                        // false.
                        showContestDialog(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                if (viewListener != null) {
                    viewListener.addThemeContestView(this.contestView);
                }
            }
            // Child views are looked up once per inflated card and cached. The remove branch
            // clears them so that a new card binds its own views.
            if (iconView == null) {
                iconView = this.contestView.findViewById(R$id.img_iv);
            }
            if (topImageView == null) {
                topImageView = this.contestView.findViewById(R$id.img_top_iv);
            }
            if (this.avatarView == null) {
                this.avatarView = this.contestView.findViewById(R$id.img_avatar_iv);
            }
            if (this.titleView == null) {
                this.titleView = this.contestView.findViewById(R$id.title_tv);
            }
            if (this.contentView == null) {
                this.contentView = this.contestView.findViewById(R$id.content_tv);
            }

            // Types 1 and 2 use fixed sing and dance titles; any other non-zero type shows the
            // bean's own title.
            if (this.contestBean.type == 1) {
                this.titleView.setAppText(R$string.theme_contest_sing);
            } else if (this.contestBean.type == 2) {
                this.titleView.setAppText(R$string.theme_contest_dance);
            } else {
                this.titleView.setAppText(this.contestBean.title);
            }
            String contentString;
            if (contestBean.status == 1) {//结算中
                // When settling with a non-empty avatarUrl, a top badge and the avatar view
                // replace the type icon. The avatar is loaded with default_icon and the bean's
                // name field.
                if (!TextUtils.isEmpty(this.contestBean.avatarUrl)) {
                    this.iconView.setVisibility(View.INVISIBLE);
                    this.topImageView.setVisibility(View.VISIBLE);
                    this.avatarView.setVisibility(View.VISIBLE);
                    this.topImageView.showResource(R$drawable.theme_contest_top_icon);
                    this.avatarView.loadImage(R$drawable.default_icon, this.contestBean.name);
                } else {
                    this.iconView.setVisibility(View.VISIBLE);
                    this.topImageView.setVisibility(View.GONE);
                    this.avatarView.setVisibility(View.INVISIBLE);
                    if (contestBean.type == 1) {
                        this.iconView.showResource(R$drawable.theme_contest_sing_icon);
                    } else if (contestBean.type == 2) {
                        this.iconView.showResource(R$drawable.theme_contest_dance_icon);
                    } else {
                        this.iconView.showResource(R$drawable.theme_contest_custom_icon);
                    }
                }
                contentString = ResourceManager.getInstance().getString(R$string.theme_contest_end_content);
            } else {//进行中
                this.iconView.setVisibility(View.VISIBLE);
                this.topImageView.setVisibility(View.GONE);
                this.avatarView.setVisibility(View.INVISIBLE);
                if (contestBean.type == 1) {
                    this.iconView.showResource(R$drawable.theme_contest_sing_icon);
                } else if (contestBean.type == 2) {
                    this.iconView.showResource(R$drawable.theme_contest_dance_icon);
                } else {
                    this.iconView.showResource(R$drawable.theme_contest_custom_icon);
                }
                contentString = ResourceManager.getInstance().getString(R$string.theme_contest_progress_content);
            }
            // The first occurrence of the label in the content string is covered by an arrow image
            // span. If the label starts at index 10 and has 2 characters, the span covers indices
            // 10 up to 12.
            String label = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int start = contentString.indexOf(label);

            SpannableStringBuilder tipBuilder = new SpannableStringBuilder(contentString);
            CachedImageSpan imageSpan = new CachedImageSpan(context, R$drawable.theme_contest_arrow);
            tipBuilder.setSpan(imageSpan, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            this.contentView.setAppText(tipBuilder);
        } else {
            // Removal happens only if a card exists. The listener is told before the references
            // are dropped, so the host detaches the same view it was given.
            if (this.contestView != null) {
                if (viewListener != null) {
                    viewListener.removeThemeContestView(contestView);
                }
                this.contestView = null;
                this.iconView = null;
                this.topImageView = null;
                this.avatarView = null;
                this.titleView = null;
                this.contentView = null;
            }
        }
    }
}
