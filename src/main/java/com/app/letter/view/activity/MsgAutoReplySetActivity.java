/*
 * Lets the signed-in user turn an automatic message reply on or off and edit its text. The enabled
 * flag and saved text are read from CrashPrefs under the user's id, and a stored int of 0 means
 * enabled. Turning the switch off sends the setting at once, quietly; the save button sends it
 * with a loading indicator and closes the screen on success. sendSetting writes the new state back
 * to CrashPrefs only after the server reports code 1, and shows a failure toast otherwise.
 */
package com.app.letter.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import app.live.request.LiveRequestMessage;
import com.app.live.uicommon.R;
import com.app.livesdk.StringDecoder;
import app.request4.RequestParamEncoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgAutoReplySetActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    public LMCommonImageView backButton;
    public BaseImageView offSwitch;
    public LMTextView saveButton;
    /**
     * True when auto-reply is on; it governs input editability, the selected states and whether
     * saving is allowed.
     */
    public boolean enabled = false;
    public EditText inputEdit;
    /**
     * Text last stored for this user, loaded once in onCreate to prefill the input.
     */
    public String savedText;
    public BaseImageView faceButton;
    public ConstraintLayout bottomLayout;
    public TextView inputLimitText;
    /**
     * Shown as the limit in the counter; nothing in this class enforces it on the input.
     */
    public final int maxLength = 120;
    /**
     * Set before a save request and cleared in its callback, so repeated taps on save send only
     * one request until the server answers.
     */
    public boolean saving = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_msg_autoreply);
        backButton = findViewById(R.id.img_back);
        offSwitch = findViewById(R.id.tv_off_set);
        saveButton = findViewById(R.id.tv_save);
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        offSwitch.setOnClickListener(this);


        TextView keyTv = findViewById(R.id.tv_tips);
        if (keyTv != null) {
            // The whole tip is coloured first; the key phrase then gets its own theme colour from
            // the clickable span on top.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")));
            String key = ResourceManager.getInstance().getString(R.string.msg_dialog_autoreply_tip_key);
            String all = ResourceManager.getInstance().getString(R.string.msg_dialog_autoreply_tip);
            SpannableString spannableString = new SpannableString(all);
            spannableString.setSpan(foregroundColorSpan, 0, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int keyIndex = all.indexOf(key);
            // If the tip text does not contain the key phrase, indexOf returns -1 and no clickable
            // span is added.
            if (keyIndex >= 0) {
                ClickableSpan dialogChatListClickSpan = new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ResourceManager.getInstance().getColor(R.color.color_theme1_ff));
                        ds.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(dialogChatListClickSpan, keyIndex, keyIndex + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            keyTv.setText(spannableString);
        }

        faceButton = findViewById(R.id.iv_face);
        inputEdit = (EditText) findViewById(R.id.et_input);
        bottomLayout = (ConstraintLayout) findViewById(R.id.layout_bottom);
        inputLimitText = (TextView) findViewById(R.id.tv_input_limit);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Save is enabled only while auto-reply is on and the input is non-empty.
                if (enabled) {
                    if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
                        saveButton.setEnabled(true);
                    } else {
                        saveButton.setEnabled(false);
                    }
                } else {
                    saveButton.setEnabled(false);
                }

                TextView textView = inputLimitText;
                StringBuilder sb = new StringBuilder();
                // The counter reads as the current length, a separator obtained at runtime, and
                // maxLength, e.g. 15 characters with a 120 limit.
                sb.append(editable.length());
                KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb);
                RequestParamEncoder.appendIntAndSetText(sb, maxLength, textView);
            }
        });

        // An int of 0 under the user's id means enabled; sendSetting stores 1 ^ offon, so on
        // writes 0 and off writes 1, keeping this check consistent.
        enabled = CrashPrefs.getInstance(AppGlobals.application).getIntPrefixedAlt(AccountManager2.instance.getUserId()) == 0;
        savedText = CrashPrefs.getInstance(AppGlobals.application).getStringDefault(AccountManager2.instance.getUserId());
        if (!TextUtils.isEmpty(savedText)) {
            inputEdit.setText(savedText);
        }
        // The input is editable only while auto-reply is on.
        if (!enabled) {
            inputEdit.setEnabled(false);
        } else {
            inputEdit.setEnabled(true);
        }
        refreshViews();
    }

    /**
     * Mirrors enabled onto the switch, the bottom bar and the face icon as selected state. Save is
     * enabled from the flag alone, but the save handler still rejects empty text.
     */
    public final void refreshViews() {
        offSwitch.setSelected(enabled);
        bottomLayout.setSelected(enabled);
        faceButton.setSelected(enabled);
        saveButton.setEnabled(enabled);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            hideKeyboard();
            finish();
        } else if (v.getId() == R.id.tv_save) {
            // Saving requires the switch to be on and the input to be non-empty.
            if (enabled && !TextUtils.isEmpty(inputEdit.getText().toString())) {
                hideKeyboard();
                if (!saving) {
                    saving = true;
                    sendSetting(0, inputEdit.getText().toString(), enabled);
                }
            }
        } else if (v.getId() == R.id.tv_off_set) {

            // The switch flips locally first; disabling is sent to the server straight away, while
            // enabling waits for an explicit save.
            enabled = !enabled;

            // A different action code is reported for turning on than for turning off.
            ActionReporter.reportCode(enabled ? 1913 : 1914);
            refreshViews();
            if (enabled && !TextUtils.isEmpty(inputEdit.getText().toString())) {
                saveButton.setEnabled(true);
            } else {
                saveButton.setEnabled(false);
            }

            if (!enabled) {
                hideKeyboard();
                inputEdit.setEnabled(false);
                // form 1 shows no loading and does not finish on success; the current text is sent
                // along so that it is stored with the off state.
                sendSetting(1, inputEdit.getText().toString(), enabled);
            } else {
                inputEdit.setEnabled(true);
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * form selects the flow: 0 is an explicit save with a loading indicator, a success toast and
     * finish; any other value is a silent update. desc goes out as targetId and offon as
     * isAlternate.
     */
    public final void sendSetting(final int form, final String desc, final boolean offon) {
        if (form == 0) {
            showLoading();
        }

        LiveRequestMessage ret = new LiveRequestMessage(true, 6);

        ret.setCallback(new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                // Moved to the main thread because the result touches views and shows toasts;
                // saving is cleared whatever the outcome.
                MainThreadHandler.post(new Runnable() {
                    public void run() {
                        saving = false;
                        if (form == 0) {
                            hideLoading();
                        }
                        if (result == 1) {
                            // Preferences change only after a result code of 1, so a failed
                            // request leaves the previous local state in place even though the
                            // switch has already flipped.
                            CrashPrefs.getInstance(AppGlobals.application).putIntPrefixedAlt(1 ^ (offon ? 1 : 0), AccountManager2.instance.getUserId());
                            CrashPrefs.getInstance(AppGlobals.application).putStringPrefixedAlt(AccountManager2.instance.getUserId(), desc);
                            if (form == 0) {
                                ToastUtils.showToast(AppGlobals.application, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.letter_set_up_success));
                                finish();
                            }

                        } else {
                            // On failure, the payload is treated as a JSON string and one integer
                            // field is read from it under a key decoded at runtime; an empty
                            // payload or bad JSON leaves contentBlock at -1.
                            String jsonStr = (String) objParam;
                            int contentBlock = -1;
                            if (!TextUtils.isEmpty(jsonStr)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(jsonStr);
                                    String key = StringDecryptor.decrypt("", "");
                                    String str = StringDecryptor.decrypt("", "");
                                    contentBlock = jsonObject.optInt(StringDecoder.decode(key, str));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Only code 602 gets the bad-words message; every other failure shows
                            // the generic setup-failed toast.
                            if (contentBlock == 602) {
                                ToastUtils.showToastResId(AppGlobals.application, R.string.contain_bad_words, Toast.LENGTH_SHORT);
                            } else {
                                ToastUtils.showToast(AppGlobals.application, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.letter_set_up_failed));
                            }
                        }
                    }
                });
            }
        });
        ret.isAlternate = offon;
        ret.targetId = desc;
        // The signature is added after every field is set, and only then is the request handed to
        // HttpClient.
        ret.addSignature();
        HttpClient.getInstance().send(ret);

    }

}
