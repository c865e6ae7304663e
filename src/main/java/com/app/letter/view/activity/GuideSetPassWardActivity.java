/*
 * A screen where the user requests a 4-character code and then submits it with a new password.
 * Tapping the send view posts a CODE_REQUEST_TYPE request and starts a 60-second countdown that
 * blocks repeat sends. Two text watchers re-check the input and enable the next button only when
 * it is valid; tapping next posts a PASSWORD_REQUEST_TYPE request. Both requests go through
 * postRequest, which rebuilds JSON parameters from the string stored in CrashPrefs and sends them
 * with a GuideResultCallback. The same stored string also fills the description text in onCreate.
 */
package com.app.letter.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.AppGlobals;
import app.util.ClickDebouncer;
import com.app.CountryCodes;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkStringDecoder;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.app.util.LevelUtils;
import com.app.util.MyCountDownTimer;
import com.app.util.UIUtil;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMAppCompatTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONObject;

import app.http.response.MultiTypeResponseMessage;

public class GuideSetPassWardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request type passed to postRequest by the send view; it becomes the message's primaryValue
     * and is also given to GuideResultCallback.
     */
    public static final String CODE_REQUEST_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Request type passed to postRequest by the next button, together with the typed code and
     * password.
     */
    public static final String PASSWORD_REQUEST_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public LMCommonImageView backImage;
    public LMAppCompatTextView descText;

    public LMEditText codeEdit;
    public LMEditText passwordEdit;

    public LMAppCompatTextView sendCodeView;
    public AppCompatCheckBox passwordVisibleCheck;
    public LMAppCompatTextView nextButton;

    /**
     * At most one timer is held at a time: a new send replaces it, and onDestroy releases it.
     */
    public CountDownTimeFormatter countDownTimer;

    /**
     * Set from the trimmed password text on every change; it controls whether the visibility
     * checkbox is shown.
     */
    public boolean passwordEmpty = true;

    /**
     * True from a send tap until the countdown finishes; while it is true, further taps on the
     * send view are ignored, so at most one code request is made per 60-second window.
     */
    public boolean codeCountingDown = false;

    /**
     * Shared by every timer this activity creates; onFinish clears the countdown flag and restores
     * the initial label and color set in onCreate.
     */
    public final MyCountDownTimer.CountDownLitener countDownListener = new MyCountDownTimer.CountDownLitener() {
        @Override
        public void onFinish() {
            codeCountingDown = false;
            if (sendCodeView != null) {
                sendCodeView.setAppText(ResourceManager.getInstance().getString(R.string.set_pwd_guide_get_ver_code));

                sendCodeView.setTextColor(ResourceManager.getInstance().getColor(R.color.color_9D1DFF));
            }
        }

        @SuppressLint("")
        @Override
        public void onTick(long millUtilFinished) {
            if (sendCodeView != null) {
                // Integer division drops the remainder, so 59400 ms left shows as 59 followed by
                // the decoded suffix.
                sendCodeView.setText(millUtilFinished / 1000 + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
    };


    /**
     * Called by both text watchers after every edit, so the button's enabled state and style
     * always match isInputValid.
     */
    public static void updateNextButton(GuideSetPassWardActivity activity) {
        if (activity.isInputValid()) {
            activity.nextButton.setEnabled(true);
            activity.nextButton.setBackgroundResource(R.drawable.bg_set_pwd_guide_enable);

            activity.nextButton.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
        } else {
            activity.nextButton.setBackgroundResource(R.drawable.bg_set_pwd_guide_normal);

            activity.nextButton.setTextColor(ResourceManager.getInstance().getColor(R.color.color_ABABAB));
            activity.nextButton.setEnabled(false);
        }
    }

    /**
     * Returns false before the views are bound. Otherwise the code must be exactly 4 characters
     * and the trimmed password must pass LevelUtils.isValidPassword; for example "123" fails and
     * "1234" passes the code check.
     */
    public final boolean isInputValid() {
        if (codeEdit == null || passwordEdit == null) {
            return false;
        }

        CharSequence code = codeEdit.getText();
        Editable password = passwordEdit.getText();

        if (TextUtils.isEmpty(code) || code.length() != 4 || TextUtils.isEmpty(password) || (!LevelUtils.isValidPassword(password.toString().trim())))
            return false;

        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.activity_guide_set_pass_ward);

        backImage = (LMCommonImageView) findViewById(R.id.img_back);

        descText = (LMAppCompatTextView) findViewById(R.id.tv_desc);

        codeEdit = (LMEditText) findViewById(R.id.et_code);
        passwordEdit = (LMEditText) findViewById(R.id.et_password);

        sendCodeView = (LMAppCompatTextView) findViewById(R.id.tv_code);
        passwordVisibleCheck = (AppCompatCheckBox) findViewById(R.id.cb_password_visibility);
        nextButton = (LMAppCompatTextView) findViewById(R.id.tv_next_btn);

        // All four views send their clicks to onClick, which tells them apart by identity.
        backImage.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);

        passwordVisibleCheck.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        passwordEdit.setTypeface(Typeface.SANS_SERIF);

        sendCodeView.setAppText(ResourceManager.getInstance().getString(R.string.set_pwd_guide_get_ver_code));
        sendCodeView.setTextColor(ResourceManager.getInstance().getColor(R.color.color_9D1DFF));

        // The stored string is split by a decoded separator; field 1 is used as the country prefix
        // and field 2 as the number. A string with fewer than three fields throws, the exception
        // is caught, and the description keeps its layout text.
        String token = CrashPrefs.getInstance(this).getString();
        if (!TextUtils.isEmpty(token)) {
            try {
                String[] infos = token.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String number = infos[2];
                // strip the leading country code from the stored number
                if (number.startsWith(infos[1])) {
                    // For example, prefix "44" and stored "44123456" give "123456", shown as the
                    // decoded lead text followed by "44 123456".
                    number = number.substring(infos[1].length());
                }

                String phoneNumber = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + infos[1] + " " + number;
                descText.setAppText(ResourceManager.getInstance().formatString(R.string.set_pwd_guide_content, new Object[]{phoneNumber}));
            } catch (Exception e) {
            }
        }

        // Length is capped at 20 characters. Any inserted chunk that contains a space is replaced
        // by "", so pasting "ab c" inserts nothing at all; other input falls through to the length
        // limit.
        passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!TextUtils.isEmpty(source)) {
                    for (int i = start; i < end; i++) {
                        if (' ' == source.charAt(i)) {//控制空格输入
                            return "";
                        }
                    }
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
        }});

        codeEdit.addTextChangedListener(new UIUtil.SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                // Re-evaluates the next button on every code change.
                updateNextButton(GuideSetPassWardActivity.this);
            }
        });


        passwordEdit.addTextChangedListener(new UIUtil.SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only text count as empty.
                passwordEmpty = TextUtils.isEmpty(passwordEdit.getText().toString().trim());

                updateNextButton(GuideSetPassWardActivity.this);

                // INVISIBLE keeps the checkbox's layout space, so the field does not shift as text
                // appears or disappears.
                passwordVisibleCheck.setVisibility(passwordEmpty ? View.INVISIBLE : View.VISIBLE);
            }
        });

        passwordVisibleCheck.setOnCheckedChangeListener(new PasswordVisibilityListener(this));

        // The password variation masks the characters; the selection call then puts the cursor
        // after any existing text.
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEdit.setSelection(passwordEdit.length());

        // Reports a page event with three decoded fields and an empty fourth.
        ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        // Every exit path, including this early return, calls trackViewOnClick exactly once.
        if (ClickDebouncer.isRapidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (backImage == view) {
            finish();
        } else if (nextButton == view) {
            // Checked again here as well as through the enabled state, so a tap can never submit
            // invalid input.
            if (!isInputValid()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            Editable code = codeEdit.getText();
            Editable password = passwordEdit.getText();

            // The untrimmed text is sent; postRequest adds each value only if it is non-empty.
            postRequest(PASSWORD_REQUEST_TYPE, code.toString(), password.toString());

        } else if (sendCodeView == view) {

            if (codeCountingDown) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Empty code and password mean neither key is added to the parameters for this
            // request.
            postRequest(CODE_REQUEST_TYPE, "", "");

            codeCountingDown = true;

            // The listener is detached from the old timer before it is cancelled, so only the new
            // timer drives the shared listener.
            if (null != countDownTimer) {
                countDownTimer.setCountDownListener(null);
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // 60000 ms in 1000 ms steps gives about 60 ticks before onFinish.
            countDownTimer = new CountDownTimeFormatter(60000, 1000);
            countDownTimer.setCountDownListener(countDownListener);
            countDownTimer.start();

            // This color marks the counting state; onFinish switches back to the normal color.
            sendCodeView.setTextColor(ResourceManager.getInstance().getColor(R.color.color_171717));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * The url argument is a request type, either CODE_REQUEST_TYPE or PASSWORD_REQUEST_TYPE,
     * stored as primaryValue. If the stored string is empty or cannot be parsed, secondaryValue is
     * left unset and the message is still sent.
     */
    public final void postRequest(String url, String code, String password) {
        GuideResultCallback callback = new GuideResultCallback(this, url);

        MultiTypeResponseMessage message = new MultiTypeResponseMessage(false, 8);
        message.primaryValue = url;

        String token = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getString();
        if (!TextUtils.isEmpty(token)) {
            try {
                String[] infos = token.split(LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String key = infos[1];

                // prefix the country code unless the stored number already has it
                String phoneNumber = infos[2].startsWith(key) ? infos[2] : key + infos[2];

                JSONObject params = new JSONObject();
                params.put(LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), phoneNumber);
                params.put(LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), key);
                params.put(LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                params.put(LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                // Adds the value returned by CountryCodes.getCountryCode(), alongside the prefix
                // taken from the stored string.
                params.put(LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CountryCodes.getCountryCode());

                // The code is only sent with the next-button request; the send-code request omits
                // it.
                if (!TextUtils.isEmpty(code)) {
                    params.put(LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), code);
                }

                if (!TextUtils.isEmpty(password)) {
                    params.put(LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), password);
                }

                message.secondaryValue = params.toString();
            } catch (Exception e) {
            }
        }

        // The callback is attached in every case, even when no parameters were built.
        message.setCallback(callback);

        HttpClient.getInstance().send(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaching and cancelling the timer here stops further ticks from updating views after
        // the activity is destroyed.
        if (null != countDownTimer) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
