/*
 * Hosts a screen for composing and publishing a post made of one chosen emoji plus either text or
 * a voice clip, styled in one of two themes picked by the post type extra. onCreate reads an
 * optional BubbleDetailBean, fills the emoji grid, preselects an emoji and puts a text fragment
 * and a voice fragment in one container, showing whichever matches any existing content. Tab
 * clicks swap the visible fragment and flip isTextInputMode, while text edits, recording
 * completion and tab switches call updatePublishState to enable or disable the publish button.
 * Publishing reads from the visible fragment: a fresh recording is uploaded first and its returned
 * fdl is then sent, while an existing audio path is sent directly. sendBubble's reply is handled
 * on the activity handler and closes the screen with a result on success.
 */
package com.app.stranger;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.stranger.adapter.BubblesEmojiStatusAdapter;
import com.app.stranger.bean.BubbleDetailBean;
import com.app.stranger.bean.BubbleEmojiItemBean;
import com.app.stranger.bean.MyBubbleDetailBean;
import com.app.stranger.fragment.TextInputFragment;
import com.app.stranger.fragment.VoiceInputFragment;
import com.app.util.UIUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMAppCompatTextView;
import com.im.imlogic.uploader.IMUploadListener;
import com.im.imlogic.uploader.IMUploaderContext;
import com.im.imlogic.uploader.IMUploaderHelper;
import com.torrovex.money.view.RechargActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.ClickDebouncer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.app.stranger.message.NoteSendNetWorkMessage$Result;

public class StrangerBubblesPostActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references bound once in onCreate by findViewById; applyTheme and updatePublishState
     * assume they are all non-null.
     */
    public View rootGroup;
    public FrameLayout inputContainer;
    public LMCommonImageView noteDecorateImage;
    public LMCommonImageView backButton;
    public LMAppCompatTextView titleText;
    public LMAppCompatTextView emojiTitleText;
    public LMAppCompatTextView textInputTab;
    public LMAppCompatTextView voiceInputTab;
    public RecyclerView emojiRecycler;
    public LMAppCompatTextView publishButtonText;
    public ConstraintLayout publishLayout;
    public FrameLayout backContent;
    public LMAppCompatTextView tipsText;
    public LMCommonImageView coinImage;
    public LMAppCompatTextView coinTipText;

    /**
     * Intent extra key for the Parcelable BubbleDetailBean read in onCreate; the key is resolved
     * once when the class loads.
     */
    public static final String EXTRA_BUBBLE_DETAIL = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Intent extra key for the post type; onCreate falls back to 1 when the extra is missing.
     */
    public static final String EXTRA_POST_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public static final String EXTRA_RESULT_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public BubbleDetailBean bubbleDetail;
    public BubblesEmojiStatusAdapter emojiAdapter;
    /**
     * Index of the preselected emoji in the adapter list; -1 means none, and updatePublishState
     * keeps publish disabled while it is negative.
     */
    public int selectedIndex = -1;
    /**
     * 1 selects the light theme and the sendNote request; any other value selects the dark theme
     * and the sendBubble request.
     */
    public int postType;

    /**
     * Decides which fragment is shown, which condition gates publishing and which content onClick
     * sends.
     */
    public boolean isTextInputMode;
    public TextInputFragment textInputFragment;
    public VoiceInputFragment voiceInputFragment;
    /**
     * Voice url of the existing post, taken from myBubble.iconUrl; cleared when a new recording
     * completes so the old clip no longer counts.
     */
    public String voiceFdl;
    /**
     * Duration taken from myBubble.maxCount, sent when an existing audio path is republished
     * without re-recording.
     */
    public int voiceDuration;
    /**
     * Emoji id sent with every publish; set in onCreate from the matched or first emoji.
     */
    public int selectedEmojiId;

    // Publishing needs a selected emoji plus either text or a voice clip.
    public final void updatePublishState() {
        // In voice mode a clip counts only once recording has stopped, and it may be a new file, a
        // stored audio path or the old url in voiceFdl. The emoji check runs last so it overrides
        // either mode. A disabled button is dimmed to 0.6 alpha and made unclickable rather than
        // hidden.
        boolean canPublish = false;
        if (isTextInputMode) {
            if (textInputFragment != null) {
                LMEditText et = textInputFragment.editText;
                String text = et == null ? "" : LiveStringUtils.getLMEditTextTrimmed(et);
                canPublish = !TextUtils.isEmpty(text);
            }
        } else {
            if (voiceInputFragment != null) {
                boolean hasFile = !voiceInputFragment.recording && (isFileExist() || !TextUtils.isEmpty(voiceFdl));
                canPublish = hasFile;
            }
        }
        if (selectedIndex < 0) {
            canPublish = false;
        }

        publishButtonText.setAlpha(canPublish ? 1.0f : 0.6f);
        publishLayout.setAlpha(canPublish ? 1.0f : 0.6f);
        publishLayout.setClickable(canPublish);
    }

    /**
     * True when the voice fragment holds a new recording file or a non-empty audio path; false
     * when the fragment has not been created yet.
     */
    private boolean isFileExist() {
        if (voiceInputFragment != null) {
            if (voiceInputFragment.recordFile != null) {
                return true;
            } else if (!TextUtils.isEmpty(voiceInputFragment.audioPath)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Sends request type 4 through AnchorSubscriptionHttpMessage, reusing its generic fields:
     * targetId carries the text, content the voice file or url, page the emoji id and limit the
     * voice seconds. The reply goes to ChatCallResultHandler instead of the inline handling used
     * by sendBubble. Text posts pass 0 seconds and an empty voice file.
     */
    public final void sendNote(int tagId, int voiceTime, String textText, String voiceFile) {
        ChatCallResultHandler resultCallback = new ChatCallResultHandler(this, 1);
        AnchorSubscriptionHttpMessage msg = new AnchorSubscriptionHttpMessage(true, 4);
        msg.targetId = textText;
        msg.content = voiceFile;
        msg.page = tagId;
        msg.limit = voiceTime;
        msg.setCallback(resultCallback);
        msg.addSignature();
        HttpClient.getInstance().send(msg);
    }

    /**
     * Sends request type 3 with page as the content kind passed by onClick (1 for text, 2 for
     * voice), limit the seconds, targetId the text or voice url, and content the emoji id as a
     * string, so targetId and content are filled differently from sendNote.
     */
    public final void sendBubble(int tastType, int voiceTime, String textText, String voiceFile) {
        AnchorSubscriptionHttpMessage msg = new AnchorSubscriptionHttpMessage(true, 3);
        msg.page = tastType;
        msg.limit = voiceTime;
        msg.targetId = textText;
        msg.content = voiceFile;
        msg.addSignature();
        msg.setCallback(new ResultCallback() {
            @Override
            public void onResult(int i, final Object data) {
                // UI work is posted to the activity handler so the dialog, toasts and finish run
                // on its thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        // A reply of another type, or a result code outside the four handled, only
                        // dismisses the loading dialog and leaves the screen open for another
                        // attempt.
                        if (data instanceof NoteSendNetWorkMessage$Result) {
                            NoteSendNetWorkMessage$Result result = (NoteSendNetWorkMessage$Result) data;
                            // On code 200 the caller receives RESULT_OK with two extras, the
                            // constant 2 and the server's freeSendCount, and the screen closes.
                            if (result.result == 200) {
                                ToastUtils.showToast(StrangerBubblesPostActivity.this, 0, ResourceManager.getInstance().getString(R.string.stranger_bubbles_post_success_toast));
                                Intent intent = new Intent();
                                intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")), 2);
                                intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")), result.freeSendCount);
                                setResult(RESULT_OK, intent);
                                finish();

                            } else if (result.result == 4004) {
                                ToastUtils.showToast(StrangerBubblesPostActivity.this, 0, ResourceManager.getInstance().getString(R.string.stranger_bubbles_post_has_bad_word));

                            } else if (result.result == 9999) {
                                // Code 9999 opens the recharge screen with -1 for its numeric
                                // arguments and no extra data, keeping this screen open
                                // underneath.
                                RechargActivity.startRechargeWithSource(StrangerBubblesPostActivity.this, -1, -1, null, -1);

                            } else if (result.result == 4044) {
                                ToastUtils.showToast(StrangerBubblesPostActivity.this, 0, ResourceManager.getInstance().getString(R.string.note_account_status_abnormal));
                            }
                        }
                    }
                });
            }
        });
        HttpClient.getInstance().send(msg);
    }

    /**
     * Re-evaluates the publish button on every edit, since text mode only needs non-empty trimmed
     * text.
     */
    public final UIUtil.SimpleTextWatcher textWatcher = new UIUtil.SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            updatePublishState();
        }
    };

    /**
     * Opens the soft keyboard for the text fragment's edit text whenever that fragment reports it
     * has resumed; a null edit text is skipped.
     */
    public final TextInputFragment.OnTextInputResumeListener  textResumeListener = new TextInputFragment.OnTextInputResumeListener() {
        @Override
        public void onTextInputResume() {
            LMEditText editText = textInputFragment.editText;
            if (editText != null) {
                showSoftInput(editText);
            }
        }
    };

    /**
     * Default setup for a new post: text mode, publish disabled until updatePublishState runs.
     * Each fragment is created only if absent, so a second call adds nothing new, and the voice
     * fragment starts with an empty path and zero duration. commitAllowingStateLoss lets the
     * transaction run even after state has been saved, at the cost of the change not being kept on
     * restore.
     */
    public final void initInputFragments (){
        isTextInputMode = true;
        applyTheme();
        textInputTab.setTextColor(Color.WHITE);
        publishButtonText.setAlpha(0.6f);
        publishLayout.setAlpha(0.6f);
        publishLayout.setClickable(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (textInputFragment == null) {
            TextInputFragment fragment = new TextInputFragment();
            fragment.textWatcher = textWatcher;
            fragment.resumeListener = textResumeListener;
            Bundle args = new Bundle();
            args.putString(TextInputFragment.ARG_TEXT, "");
            args.putInt(TextInputFragment.ARG_MODE, postType);
            fragment.setArguments(args);
            textInputFragment = fragment;
            transaction.add(R.id.fl_input_container, textInputFragment);
        }

        if (voiceInputFragment == null) {
            voiceInputFragment = VoiceInputFragment.newInstance(postType, "", 0, voiceCompletionListener);
            transaction.add(R.id.fl_input_container, voiceInputFragment);
        }
        transaction.hide(voiceInputFragment).show(textInputFragment).commitAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stranger_bubbles_post);

        // With no intent postType stays 0, which applyTheme treats as the dark theme and onClick
        // routes to sendBubble.
        Intent intent = getIntent();
        if (intent != null) {
            bubbleDetail = intent.getParcelableExtra(EXTRA_BUBBLE_DETAIL);
            postType = intent.getIntExtra(EXTRA_POST_TYPE, 1);
        }
        this.swipeBackEnable = true;

        rootGroup = findViewById(R.id.root_group);
        inputContainer = findViewById(R.id.fl_input_container);
        noteDecorateImage = findViewById(R.id.iv_note_decorate);
        backButton = findViewById(R.id.iv_post_back);
        titleText = findViewById(R.id.tv_post_page_title);
        emojiTitleText = findViewById(R.id.tv_emoji_title);
        textInputTab = findViewById(R.id.tv_text_input);
        voiceInputTab = findViewById(R.id.tv_voice_input);
        emojiRecycler = findViewById(R.id.rv_emoji);
        publishButtonText = findViewById(R.id.tv_publish);
        publishLayout = findViewById(R.id.ll_publish);
        backContent = findViewById(R.id.fl_back_content);
        tipsText = findViewById(R.id.tv_tips);
        coinImage = findViewById(R.id.iv_coin_img);
        coinTipText = findViewById(R.id.tv_coin_tip);

        // Four-column grid; removing the item animator makes selection changes redraw without
        // change animations.
        emojiRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        emojiRecycler.setItemAnimator(null);
        emojiAdapter = new BubblesEmojiStatusAdapter(this, postType);
        emojiAdapter.emojiSelectListener = new BubbleListListener(this);
        emojiRecycler.setAdapter(emojiAdapter);

        backButton.setOnClickListener(this);
        textInputTab.setOnClickListener(this);
        voiceInputTab.setOnClickListener(this);
        publishLayout.setOnClickListener(this);

        // The editing path runs only when both the detail and its myBubble are present; every
        // other case falls back to initInputFragments.
        if (bubbleDetail != null) {
            MyBubbleDetailBean myBubbleDetail = bubbleDetail.myBubble;
            List<BubbleEmojiItemBean> emojiList = bubbleDetail.emojiList;
            if (emojiList == null) {
                emojiList = new ArrayList<BubbleEmojiItemBean>();
            }
            if (myBubbleDetail != null) {
                // The emoji whose emojiId equals myBubble.count is preselected, otherwise the
                // first item. Example: ids [3, 7, 9] with count 7 select index 1; count 5 selects
                // index 0 and emoji 3. With an empty list selectedIndex stays -1 and publish stays
                // disabled.
                for (int i = 0; i < emojiList.size(); i++) {
                    if (emojiList.get(i).emojiId == myBubbleDetail.count) {
                        selectedIndex = i;
                        emojiList.get(i).selected = true;
                        selectedEmojiId = myBubbleDetail.count;
                        break;
                    }
                }
                if (emojiList.size() > 0 && selectedIndex < 0) {
                    selectedIndex = 0;
                    emojiList.get(0).selected = true;
                    selectedEmojiId = emojiList.get(0).emojiId;
                }
                // The adapter's list is replaced with the marked items so the selection is visible
                // on first draw.
                emojiAdapter.items.clear();
                emojiAdapter.items.addAll(emojiList);
                emojiAdapter.notifyDataSetChanged();
                // Keeps the existing voice url and duration so the post can be resent without
                // recording again.
                voiceFdl = myBubbleDetail.iconUrl;
                voiceDuration = myBubbleDetail.maxCount;
                TextInputFragment fragment = new TextInputFragment();
                fragment.textWatcher = textWatcher;
                fragment.resumeListener = textResumeListener;
                Bundle args = new Bundle();
                args.putString(TextInputFragment.ARG_TEXT, TextUtils.isEmpty(myBubbleDetail.title) ? "" : myBubbleDetail.title);
                args.putInt(TextInputFragment.ARG_MODE, postType);
                fragment.setArguments(args);
                textInputFragment = fragment;
                // The voice fragment is seeded with the existing url (or an empty string) and
                // maxCount as its duration.
                voiceInputFragment = VoiceInputFragment.newInstance(postType, !TextUtils.isEmpty(myBubbleDetail.iconUrl) ? myBubbleDetail.iconUrl : "", myBubbleDetail.maxCount, voiceCompletionListener);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Both fragments are added in one transaction with text shown first; the
                // transaction below then switches to voice when the existing post has a voice url.
                transaction.add(R.id.fl_input_container, textInputFragment)
                        .add(R.id.fl_input_container, voiceInputFragment)
                        .addToBackStack(null)
                        .hide(voiceInputFragment)
                        .show(textInputFragment)
                        .commitAllowingStateLoss();
                // A non-empty iconUrl marks the existing post as voice, so the voice tab is
                // highlighted and its fragment shown; otherwise the text tab is.
                if (!TextUtils.isEmpty(myBubbleDetail.iconUrl)) {
                    isTextInputMode = false;
                    voiceInputTab.setBackgroundResource(postType == 1 ? R.drawable.bg_post_bubble_select_item : R.drawable.bg_post_note_select_item);
                    voiceInputTab.setTextColor(Color.WHITE);
                    textInputTab.setBackgroundResource(R.color.transparent);
                    textInputTab.setTextColor(ResourceManager.getInstance().getColor(R.color.color_666666));
                    fragmentManager.beginTransaction().hide(textInputFragment).show(voiceInputFragment).commitAllowingStateLoss();
                } else {
                    isTextInputMode = true;
                    textInputTab.setBackgroundResource(postType == 1 ? R.drawable.bg_post_bubble_select_item : R.drawable.bg_post_note_select_item);
                    textInputTab.setTextColor(Color.WHITE);
                    voiceInputTab.setBackgroundResource(R.color.transparent);
                    voiceInputTab.setTextColor(ResourceManager.getInstance().getColor(R.color.color_666666));
                    fragmentManager.beginTransaction().hide(voiceInputFragment).show(textInputFragment).commitAllowingStateLoss();
                }
                // Theme is applied and the button re-evaluated last, so preloaded text or voice
                // can enable publishing immediately.
                applyTheme();
                updatePublishState();
            } else {
                initInputFragments();
            }
        } else {
            initInputFragments();
        }
    }

    /**
     * postType 1 gives a light background, rounded input, bubble drawables and the tips text; any
     * other value gives a dark background, square input, note drawables, the decoration image and
     * the coin tip. Both setup paths call it after the views are bound.
     */
    public final void applyTheme() {
        boolean isBubblesTheme = postType == 1;
        ImmersionStatusUtils.setStatusBarColorAutoLight(ResourceManager.getInstance().getColor(isBubblesTheme ? R.color.color_FEF3EB : R.color.color_262A31), this);
        rootGroup.setBackgroundColor(ResourceManager.getInstance().getColor(isBubblesTheme ? R.color.color_FEF3EB : R.color.color_262A31));
        inputContainer.setBackgroundResource(isBubblesTheme ? R.drawable.white_shape_radius_24 : R.drawable.white_shape_radius_0);
        publishLayout.setBackgroundResource(isBubblesTheme ? R.drawable.bg_post_bubble_send_btn : R.drawable.bg_post_note_send_btn);
        backContent.setBackgroundResource(isBubblesTheme ? R.drawable.bg_post_bubble_item : R.drawable.bg_post_note_item);
        publishButtonText.setAppText(ResourceManager.getInstance().getString(isBubblesTheme ? R.string.stranger_bubbles_post_page_publish : R.string.send_gift_button));
        backButton.setColorFilter(ResourceManager.getInstance().getColor(isBubblesTheme ? R.color.black : R.color.white), PorterDuff.Mode.SRC_IN);
        titleText.setTextColor(ResourceManager.getInstance().getColor(isBubblesTheme ? R.color.color_171717 : R.color.white));
        titleText.setAppText(ResourceManager.getInstance().getString(isBubblesTheme ? R.string.stranger_bubbles_post_page_title : R.string.note_send_note_bt));
        emojiTitleText.setTextColor(ResourceManager.getInstance().getColor(isBubblesTheme ? R.color.color_171717 : R.color.white));
        noteDecorateImage.setVisibility(isBubblesTheme ? View.GONE : View.VISIBLE);
        tipsText.setVisibility(isBubblesTheme ? View.VISIBLE : View.GONE);

        if (isBubblesTheme) {
            coinTipText.setVisibility(View.GONE);
            coinImage.setVisibility(View.GONE);
        } else {
            // The coin tip shows a free count from bubbleId when it is positive, otherwise a gold
            // count from type along with the coin icon; with no detail the tip keeps its existing
            // text.
            coinTipText.setVisibility(View.VISIBLE);
            if (bubbleDetail != null) {
                if (bubbleDetail.bubbleId > 0) {
                    coinTipText.setAppText(ResourceManager.getInstance().formatString(R.string.note_free_time_bt, String.valueOf(bubbleDetail.bubbleId)));
                    coinImage.setVisibility(View.GONE);
                } else {
                    coinTipText.setAppText(ResourceManager.getInstance().formatString(R.string.note_gold_time_bt, String.valueOf(bubbleDetail.type)));
                    coinImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * After a new recording finishes, the old published url is dropped so the new clip decides
     * whether publishing is allowed.
     */
    public final VoiceInputFragment.OnAudioRecordCompletionListener voiceCompletionListener = new VoiceInputFragment.OnAudioRecordCompletionListener() {
        @Override
        public void onAudioRecordCompletion() {
            voiceFdl = "";
            updatePublishState();
        }
    };

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Back closes the screen without setting a result.
        if (view == backButton) {
            finish();

        } else if (view == textInputTab) {
            // Styling mirrors the text branch in onCreate; publish is rechecked because each mode
            // has its own condition.
            isTextInputMode = true;
            textInputTab.setBackgroundResource(postType == 1 ? R.drawable.bg_post_bubble_select_item : R.drawable.bg_post_note_select_item);
            textInputTab.setTextColor(Color.WHITE);
            voiceInputTab.setBackgroundResource(R.color.transparent);
            voiceInputTab.setTextColor(ResourceManager.getInstance().getColor(R.color.color_666666));
            getSupportFragmentManager().beginTransaction().hide(voiceInputFragment).show(textInputFragment).commitAllowingStateLoss();
            updatePublishState();
            if (postType == 2) {
                FaceCameraHelper.showToastMessage(10201, "", "", StringDecryptor.decrypt("", ""));
            } else {
                FaceCameraHelper.showToastMessage(10201, "", "", StringDecryptor.decrypt("", ""));
            }

        } else if (view == voiceInputTab) {
            // Styling mirrors the voice branch in onCreate; publish is rechecked because a
            // finished clip may exist while the text is empty.
            isTextInputMode = false;
            voiceInputTab.setBackgroundResource(postType == 1 ? R.drawable.bg_post_bubble_select_item : R.drawable.bg_post_note_select_item);
            voiceInputTab.setTextColor(Color.WHITE);
            textInputTab.setBackgroundResource(R.color.transparent);
            textInputTab.setTextColor(ResourceManager.getInstance().getColor(R.color.color_666666));
            getSupportFragmentManager().beginTransaction().hide(textInputFragment).show(voiceInputFragment).commitAllowingStateLoss();
            updatePublishState();
            if (postType == 2) {
                FaceCameraHelper.showToastMessage(10202, "", "", StringDecryptor.decrypt("", ""));
            } else {
                FaceCameraHelper.showToastMessage(10202, "", "", StringDecryptor.decrypt("", ""));
            }

        } else if (view == publishLayout) {
            // Rapid repeat taps are dropped but still reported to the click tracker, because the
            // early return would skip the tracking call at the end.
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (postType == 2) {
                FaceCameraHelper.showToastMessage(10204, "", "", StringDecryptor.decrypt("", ""));
            } else {
                FaceCameraHelper.showToastMessage(10204, "", "", StringDecryptor.decrypt("", ""));
            }
            // The keyboard is closed before any request is sent.
            hideKeyboard();
            // postType 1 posts through sendNote; other types use sendBubble with kind 1 for text
            // and 2 for voice.
            if (isTextInputMode) {
                if (textInputFragment != null) {
                    if (postType == 1) {
                        LMEditText editText = textInputFragment.editText;
                        String inputStr = editText == null ? "" : LiveStringUtils.getLMEditTextTrimmed(editText);
                        sendNote(selectedEmojiId, 0, inputStr, "");
                    } else {
                        LMEditText editText = textInputFragment.editText;
                        String inputStr = editText == null ? "" : LiveStringUtils.getLMEditTextTrimmed(editText);
                        sendBubble(1, 0, inputStr, "" + selectedEmojiId);
                    }
                }
            } else if (voiceInputFragment != null) {
                // A fresh recording takes priority over an existing audio path.
                File recordFile = voiceInputFragment.recordFile;
                if (recordFile != null) {
                    final String fileSrc = recordFile.getPath();
                    // Seconds are rounded and capped at 60: 2400 ms gives 2, 61500 ms gives 62 and
                    // then 60.
                    final int duration = Math.min(Math.round(voiceInputFragment.durationMillis / 1000.0f), 60);
                    // The upload runs first and only its success sends the post, using the
                    // returned fdl as the voice reference; progress updates are ignored.
                    IMUploaderHelper.uploadAudioFileToAS3(2, fileSrc, new IMUploadListener() {
                        @Override
                        public void onIMUploadProgress(IMUploaderContext context) {
                        }

                        @Override
                        public void onIMUploadSuccessed(IMUploaderContext context) {
                            if (postType == 1) {
                                String fdl = context.mUploadModel.data.fdl;
                                sendNote(selectedEmojiId, duration, "", fdl);
                            } else {
                                String fdl = context.mUploadModel.data.fdl;
                                sendBubble(2, duration, fdl, "" + selectedEmojiId);
                            }
                        }

                        @Override
                        public void onIMUploadFailed(IMUploaderContext context, int errorCode, String errorDesc, int errorType, String requestId) {
                            // An upload failure only dismisses the loading dialog on the handler
                            // thread; no message is shown and nothing is sent.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoadingDialog();
                                }
                            });
                        }
                    });
                } else {
                    // Without a new file, a stored audioPath is sent unchanged with voiceDuration
                    // from the existing post; when neither is present nothing is sent.
                    if (!TextUtils.isEmpty(voiceInputFragment.audioPath)) {
                        if (postType == 1) {
                            String voiceFile = voiceInputFragment.audioPath;
                            sendNote(selectedEmojiId, voiceDuration, "", voiceFile);
                        } else {
                            String voiceFile = voiceInputFragment.audioPath;
                            sendBubble(2, voiceDuration, voiceFile, "" + selectedEmojiId);
                        }
                    }
                }
            }
        }
        // Every click that reaches this point is reported to the analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (voiceInputFragment != null) {
            voiceInputFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
