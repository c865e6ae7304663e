/*
 * Shows one bubble passed in by intent, with its author, its text or voice content, and buttons to
 * report, close, start a chat call, or send through BaseAnchorAct.startAnchorWithVideo. onCreate
 * reads the type and bubble extras before binding views. For another user's bubble it then sends a
 * request whose ChatCallResultHandler in mode 0 fills price, which the chat-call click later
 * passes on. onClick tells buttons apart by reference and reports each click to the analytics
 * helper exactly once, including on early returns.
 */
package com.app.stranger;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.stranger.bean.BubblesItemBean;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.util.base.DualTracerImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.http.HttpClient;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.chat.request.ConfigurableHttpMsg;

import app.AppGlobals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StrangerBubblesDetailsActivity extends BaseActivity implements View.OnClickListener {
    public View rootView;
    public LMCommonImageView reportButton;
    public LMCommonImageView closeButton;
    public LMCommonImageView emojiView;
    public LMAppCompatTextView statusText;
    public LMAppCompatTextView contentText;
    public LMAppCompatTextView timeText;
    public NoteAudioPlayView voicePlayView;
    public LMCommonImageView userFaceView;
    public LMAppCompatTextView userNameText;
    public LMAppCompatTextView sexAgeText;
    public LMCommonImageView chatCallButton;
    public LMAppCompatTextView sendButton;
    /**
     * Null when the intent lacks it; onCreate then skips all binding, and report, chat-call and
     * send clicks only record the click.
     */
    public BubblesItemBean bubble;
    /**
     * Stays -1 without the extra; 0, 1 and 2 pick the three page styles, and other values keep the
     * layout defaults.
     */
    public int type = -1;

    /**
     * These keys are shared with the list screen, which fills them when opening this page.
     */
    public static final String EXTRA_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_BUBBLE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Filled by ChatCallResultHandler from the price request, and 0 until that succeeds.
     */
    public int price;

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Buttons are matched by reference, and a view that matches none only records the click.
        if (view == reportButton) {
            if (bubble == null) {
                // Early returns record the click themselves because they skip the call at the end.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ReportAndAppealDialog dialog = new ReportAndAppealDialog(this);
            AccountInfo accountInfo = new AccountInfo();
            String userId;
            // The reported account is built from the bubble's own user fields, and its userId
            // fills two of the report arguments.
            accountInfo.userId = userId = bubble.userId;
            accountInfo.nickname = bubble.userName;
            accountInfo.avatarUrl = bubble.userFaceUrl;
            dialog.setReportArgs(accountInfo, false, "",
                    userId, NetVideoStatUtils.REPORT_TYPE.BUBBLE_REPORT.getValue(), userId, null, 0, "", 0);
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {
                // The evidence is a one-element JSON array holding the voice URL for a voice
                // bubble, otherwise the text. If put fails, the exception is dropped and extraJson
                // is "{}".
                if (TextUtils.isEmpty(bubble.voiceUrl)) {
                    jsonArray.put(bubble.bubbleContent);
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), jsonArray);
                } else {
                    jsonArray.put(bubble.voiceUrl);
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), jsonArray);
                }
            } catch (JSONException unused) {
            }
            dialog.extraJson = jsonObject.toString();
            dialog.showDialog(getSupportFragmentManager(), ReportAndAppealDialog.class.getName());
        } else if (view == closeButton) {
            finish();
        } else if (view == chatCallButton) {
            if (bubble == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Uses price as filled by the price request, so clicking before a response arrives
            // passes 0.
            AppGlobals.commonInfo.startChatCall(this, bubble.userId,
                    bubble.userFaceUrl, bubble.userName, bubble.sex,
                    price, 0, 2);
            // The tracer gets action 10302, a 1/0 flag from containLoginMainAct, and a string
            // built from a decoded prefix followed by the bubble's userId, then is sent.
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
            com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""),
                    tracer, 10302);
            tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    AppGlobals.commonInfo.containLoginMainAct() ? 1 : 0);
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            StringBuilder userBuilder = builder.append(this.bubble.userId);
            tracer.putString(key, androidx.work.impl.workers.a_2.C("", "",
                    StringDecryptor.decrypt("", ""), userBuilder));
            tracer.send();
        } else if (view == sendButton) {
            if (bubble == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // startAnchorWithVideo needs the bubble's user id, so an empty one only records the
            // click.
            if (TextUtils.isEmpty(bubble.userId)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Throws NullPointerException if the SDK listener is unset, before anything is opened.
            LiveSdkManager.getInstance().listener.getClass();
            BaseAnchorAct.startAnchorWithVideo(this, bubble.userId, null,
                    31, true);
            // Action 10301 is reported after the call.
            FaceCameraHelper.showToastMessage(10301, "",
                    "", StringDecryptor.decrypt("", ""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stranger_bubbles_details);

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave type at -1 and bubble null.
            type = intent.getIntExtra(EXTRA_TYPE, -1);
            bubble = intent.getParcelableExtra(EXTRA_BUBBLE);
        }

        rootView = findViewById(R.id.cl_root);
        reportButton = findViewById(R.id.iv_bubble_report);
        closeButton = findViewById(R.id.iv_bubble_close);
        emojiView = findViewById(R.id.iv_detail_emoji);
        statusText = findViewById(R.id.tv_detail_status);
        contentText = findViewById(R.id.tv_detail_content);
        timeText = findViewById(R.id.tv_detail_time);
        userFaceView = findViewById(R.id.iv_user_face);
        userNameText = findViewById(R.id.tv_user_name);
        sexAgeText = findViewById(R.id.tv_sex_age);
        chatCallButton = findViewById(R.id.iv_chat_call_btn);
        sendButton = findViewById(R.id.tv_send_btn);
        voicePlayView = findViewById(R.id.voice_layout);
        // Playback start and stop report actions 10303 and 10304, and long clicks are ignored.
        voicePlayView.setListener(new NoteAudioPlayView.NoteAudioPlayViewListener() {
            @Override
            public void onAudioPlayStart(int position) {
                FaceCameraHelper.showToastMessage(10303, "",
                        "", StringDecryptor.decrypt("", ""));
            }

            @Override
            public void onAudioPlayStop(int position) {
                FaceCameraHelper.showToastMessage(10304, "",
                        "", StringDecryptor.decrypt("", ""));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        });
        // Registered as a lifecycle observer so the voice view receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(voicePlayView);
        reportButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        chatCallButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        // Lets links inside the content text respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        if (bubble != null) {
            // Report and send are only offered for other users' bubbles
            if (!AccountManager2.instance.getUserId().equals(bubble.userId) && !TextUtils.isEmpty(bubble.userId)) {
                reportButton.setVisibility(View.VISIBLE);
                sendButton.setVisibility(View.VISIBLE);
                // Sent only in this branch, so price stays 0 for one's own bubble; the result
                // comes back through ChatCallResultHandler mode 0.
                HttpClient.getInstance().sendRequest(new ConfigurableHttpMsg(bubble.userId, new ChatCallResultHandler(this, 0), 11));
            }
            int imageRes;
            // For example, list position 3 gives type 0, which draws style_three and uses color
            // DF9300 for the status bar and send text. A type outside 0 to 2 leaves the
            // background, status bar and button icon unchanged.
            if (type == 0) {
                imageRes = R.drawable.bg_bubbles_detail_style_three;
                ImmersionStatusUtils.setStatusBarColorAutoLight(ResourceManager.getInstance().getColor(R.color.color_DF9300), this);
                rootView.setBackgroundResource(imageRes);
                sendButton.setTextColor(ResourceManager.getInstance().getColor(R.color.color_DF9300));
                chatCallButton.loadResource(R.drawable.icon_bubble_chat_call_style_three);
            } else if (type == 1) {
                imageRes = R.drawable.bg_bubbles_detail_style_two;
                ImmersionStatusUtils.setStatusBarColorAutoLight(ResourceManager.getInstance().getColor(R.color.color_674AFF), this);
                rootView.setBackgroundResource(imageRes);
                sendButton.setTextColor(ResourceManager.getInstance().getColor(R.color.color_674AFF));
                chatCallButton.loadResource(R.drawable.icon_bubble_chat_call_style_two);
            } else if (type == 2) {
                imageRes = R.drawable.bg_bubbles_detail_style_one;
                ImmersionStatusUtils.setStatusBarColorAutoLight(ResourceManager.getInstance().getColor(R.color.color_E7721B), this);
                rootView.setBackgroundResource(imageRes);
                sendButton.setTextColor(ResourceManager.getInstance().getColor(R.color.color_E7721B));
                chatCallButton.loadResource(R.drawable.icon_bubble_chat_call_style_one);
            }
            emojiView.loadImage(-1, bubble.emojiUrl);
            userFaceView.loadImage(R.drawable.default_icon, bubble.userFaceUrl);
            userNameText.setAppText(bubble.userName);
            int sex = bubble.sex;
            int age = bubble.age;
            // Age is shown as plain digits. Sex 1 gets the male icon and background, 0 the female
            // one, and any other value the unknown one, each with 2 dp of icon padding.
            sexAgeText.setAppText(String.valueOf(age));
            if (sex == 1) {
                Drawable drawable = ResourceManager.getInstance().getDrawable(R.drawable.icon_bubbles_sex_male);
                sexAgeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                sexAgeText.setCompoundDrawablePadding(DisplayUtils.dipToPxRounded(2.0f));
                sexAgeText.setBackgroundResource(R.drawable.bg_bubbles_sex_male);
            } else if (sex == 0) {
                Drawable drawable = ResourceManager.getInstance().getDrawable(R.drawable.icon_bubbles_sex_female);
                sexAgeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                sexAgeText.setCompoundDrawablePadding(DisplayUtils.dipToPxRounded(2.0f));
                sexAgeText.setBackgroundResource(R.drawable.bg_bubbles_sex_female);
            } else {
                Drawable drawable = ResourceManager.getInstance().getDrawable(R.drawable.icon_bubbles_sex_unknow);
                sexAgeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                sexAgeText.setCompoundDrawablePadding(DisplayUtils.dipToPxRounded(2.0f));
                sexAgeText.setBackgroundResource(R.drawable.bg_bubbles_sex_unkown);
            }
            statusText.setAppText(bubble.statusText);
            timeText.setAppText(bubble.bubbleTime);
            // TextUtils.isEmpty is true for null or "", so a bubble without a voice URL shows its
            // text and hides the player. Otherwise the player gets the duration and URL and the
            // text is hidden.
            if (TextUtils.isEmpty(bubble.voiceUrl)) {
                contentText.setAppText(bubble.bubbleContent);
                contentText.setVisibility(View.VISIBLE);
                voicePlayView.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.GONE);
                voicePlayView.setAudio(bubble.voiceDuration, bubble.voiceUrl);
                voicePlayView.setVisibility(View.VISIBLE);
            }
        }
    }
}
