/*
 * Runs one of two application forms, picked by applyType: 1 uses a recorded, uploaded video and 2
 * uses a chosen picture. onCreate first asks the server for the user's current application state,
 * then either shows a status dialog or builds the form, prefills it from the returned ApplyBO and
 * loads the user's bound social accounts. Submitting validates the fields, writes them back into
 * the same ApplyBO and sends them as a hand-built multipart request. The video and picture arrive
 * later, through onEventMainThread with uploadTalentVideo and through onImageReady, and those set
 * the videoUrl and captureUri fields that the submit handler reads. Server and upload callbacks
 * are posted to the activity's handler before they touch views.
 */
package com.app.user.anchor.level;

import app.AppContext;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.CountryCodes;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.security.util.ManagedDialog;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AttribEditHelper;
import com.app.user.account.SessionManager;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.account.social.view.adapter.SnsAccountAdapter;
import com.app.user.dialog.DialogFactory2;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.dotwater.propertydynimic.PropertyObjectFactory;
import com.torrovex.money.util.Base64Encoder;

import de.greenrobot.event.EventBus;
import flavor.CommonFlavorHolder;
import app.AppGlobals;

import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;

/**
 * Activity for the two application kinds, built on ApplyBaseAct, which supplies the handlers,
 * loading views, the sns list, crop parameters and the click timestamp used here.
 */
public class AnchorApplyAct extends ApplyBaseAct {

    /**
     * Key for the apply type, used both as the Intent extra read in parseIntent and as the
     * saved-state entry written in onSaveInstanceState.
     */
    public static final String EXTRA_APPLY_TYPE = StringDecryptor.decrypt("", "");
    /**
     * Holds the ApplyBO from the status response once it arrives; the submit handler writes the
     * form values into this same object, or into a new one if it is still null.
     */
    public ApplyBO applyBO;
    /**
     * Stays empty until uploadTalentVideo succeeds and is cleared again by the video close button,
     * so a non-empty value means an uploaded video is attached.
     */
    public String videoUrl = "";
    /**
     * String form of the picked image's Uri; only onImageReady fills it and only the capture close
     * button empties it.
     */
    public String captureUri = "";
    /**
     * 1 selects the video form and ApplyBO.TALENT, 2 the picture form and ApplyBO.VERIFIED;
     * parseIntent overwrites this default from the Intent.
     */
    public int applyType = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_talent_apply);
        // Must run before applyType is read below, because parseIntent sets the field from the
        // Intent; a later value restored by onRestoreInstanceState only arrives after onCreate has
        // finished.
        parseIntent();

        // The local copy only picks the title; the async callbacks below read the field again when
        // they run.
        final int applyType = this.applyType;

        BaseImageView iv_back = (BaseImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView tv_title = (LMTextView) findViewById(R.id.iv_title);
        if (applyType == 1) {
            tv_title.setText(R.string.apply_talent);
        } else if (applyType == 2) {
            tv_title.setText(R.string.apply_verify);
        }

        // Without network nothing is requested, so the form stays hidden; EventBus registration at
        // the end still happens.
        if (checkNetwork()) {
            showLoading();
            // Handles the status reply: status 1 is a reply object and status 2 is a failure that
            // shows a toast; other codes do nothing.
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onResult(final int status, final Object result) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The reply can come after the user has left, so views are not touched
                            // once the activity is finishing.
                            if (isFinishing()) {
                                return;
                            }

                            if (status == 1) {
                                hideLoading();

                                // A reply of another type, or one without an ApplyBO, just hides
                                // the spinner and leaves the page blank.
                                if (result != null && result instanceof ApplyStatusMsg$Result) {
                                    ApplyStatusMsg$Result result2 = (ApplyStatusMsg$Result) result;
                                    int activityType = AnchorApplyAct.this.applyType;
                                    ApplyBO applyBO = result2.getApplyBO();
                                    if (applyBO != null) {
                                        AnchorApplyAct.this.applyBO = applyBO;
                                        View layout_fill_info = findViewById(R.id.layout_fill_info);
                                        View layout_status_hint = findViewById(R.id.layout_status_hint);

                                        String applyStatus = StringDecryptor.decrypt("", "");
                                        final AccountManager2 accountManager = AccountManager2.instance;
                                        // The user's level is compared with the level the server
                                        // requires for this kind of application, as in the gate
                                        // below.
                                        final int myAnchorLevel = accountManager.getCurrentAccount().anchorLevel;
                                        int needAnchorLevel = 0;
                                        if (activityType == 1) {
                                            // Each form kind has its own status and required-level
                                            // fields in ApplyBO; a required level that is not a
                                            // decimal integer makes Integer.parseInt throw, and
                                            // nothing here catches it.
                                            applyStatus = applyBO.access_t_status(StringDecryptor.decrypt("", ""), 1);
                                            String levelValue = applyBO.access_talent_anchor_level(StringDecryptor.decrypt("", ""), 1);
                                            needAnchorLevel = Integer.parseInt(levelValue);
                                        } else if (activityType == 2) {
                                            applyStatus = applyBO.access_v_status(StringDecryptor.decrypt("", ""), 1);
                                            String levelValue = applyBO.access_verified_anchor_level(StringDecryptor.decrypt("", ""), 1);
                                            needAnchorLevel = Integer.parseInt(levelValue);
                                        }

                                        // A status equal to this marker ends the handler at once,
                                        // leaving both the form and the hint hidden with no
                                        // dialog.
                                        if (!TextUtils.equals(applyStatus, StringDecryptor.decrypt("", ""))) {
                                            // Only a never-applied or refused status may reach the
                                            // form, and only when the user's level is at least the
                                            // required one and the level feature is on; for
                                            // example level 5 against a required 8 goes to the
                                            // hint dialog instead.
                                            if (TextUtils.equals(applyStatus, ApplyBO.STATUS_NOT_APPLY) || TextUtils.equals(applyStatus, ApplyBO.STATUS_APPLY_REFUSED)) {
                                                if (myAnchorLevel >= needAnchorLevel
                                                        && CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {

                                                } else {
                                                    layout_status_hint.setVisibility(View.VISIBLE);
                                                    showStatusHint(activityType, result2);
                                                    return;
                                                }
                                            } else {
                                                // Any other status, such as applying or approved,
                                                // also shows the hint dialog, whose dismissal
                                                // finishes the activity.
                                                layout_status_hint.setVisibility(View.VISIBLE);
                                                showStatusHint(activityType, result2);
                                                return;
                                            }
                                        } else {
                                            return;
                                        }

                                        // From here the form is built; this runs only after the
                                        // status checks above let the user apply.
                                        layout_fill_info.setVisibility(View.VISIBLE);
                                        final ApplyInfoView apply_info_view = (ApplyInfoView) findViewById(R.id.view_apply_info);
                                        final ApplyContactView apply_contact_view = (ApplyContactView) findViewById(R.id.view_apply_contact);
                                        TextView tv_hint = (LMTextView) findViewById(R.id.tv_hint);
                                        int type = AnchorApplyAct.this.applyType;
                                        if (type == 1) {
                                            // The hint text has a separate variant when the
                                            // detected country code is the default country.
                                            tv_hint.setText(CountryCodes.isDefaultCountry(CountryCodes.getCountryCode()) ? R.string.talent_hint_for_us : R.string.talent_hint);

                                            View layout_video = findViewById(R.id.layout_video);
                                            layout_video.setVisibility(View.VISIBLE);
                                            LMCommonImageView iv_talent_video = (LMCommonImageView) findViewById(R.id.iv_talent_video);
                                            iv_talent_video.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // AppHelper.isRapidClick compares against
                                                    // lastClickTime, which every click handler in this
                                                    // class shares, so a tap soon after any other
                                                    // guarded tap is ignored.
                                                    if (AppHelper.isRapidClick(lastClickTime)) {
                                                        return;
                                                    }
                                                    lastClickTime = System.currentTimeMillis();

                                                    // Once a video has been uploaded the thumbnail no
                                                    // longer opens the recorder; the close button must
                                                    // clear videoUrl first.
                                                    if (!TextUtils.isEmpty(videoUrl)) {
                                                        return;
                                                    }

                                                    // The recorded result returns through
                                                    // onEventMainThread, which only reacts to VidInfo
                                                    // objects whose status is 6.
                                                    ShortVideoRecorderActivity.start(AnchorApplyAct.this, 6, "", 4);
                                                }
                                            });

                                            View layout_additional_info = findViewById(R.id.layout_additional_info);
                                            layout_additional_info.setVisibility(View.VISIBLE);
                                        } else if (type == 2) {
                                            tv_hint.setText(CountryCodes.isDefaultCountry(CountryCodes.getCountryCode()) ? R.string.verify_hint_for_us : R.string.verify_hint);

                                            View layout_capture = findViewById(R.id.layout_capture);
                                            layout_capture.setVisibility(View.VISIBLE);
                                            LMCommonImageView iv_capture = (LMCommonImageView) findViewById(R.id.iv_capture);
                                            iv_capture.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (AppHelper.isRapidClick(lastClickTime)) {
                                                        return;
                                                    }
                                                    lastClickTime = System.currentTimeMillis();

                                                    // A picture that is already chosen blocks a new pick
                                                    // until the close button added in onImageReady
                                                    // clears captureUri.
                                                    if (!TextUtils.isEmpty(captureUri)) {
                                                        return;
                                                    }

                                                    // The dialog uses the base page's cropParams; its
                                                    // own result callback is empty, and captureUri is
                                                    // set only in onImageReady.
                                                    DialogFactory2.buildChangeHeadDialog(AnchorApplyAct.this, cropParams, new ResultCallback() {
                                                        @Override
                                                        public void onResult(int status, Object result) {

                                                        }
                                                    }).show();
                                                }
                                            });
                                        }

                                        LMTextView tv_sns_hint = (LMTextView) findViewById(R.id.tv_sns_hint);
                                        // Trims the layout's suggestion text: a leading match of
                                        // the first marker drops exactly one character, and a
                                        // trailing match of the second marker is handed to a
                                        // helper before the text is set back.
                                        String sns_suggest = tv_sns_hint.getText().toString();

                                        if (sns_suggest.startsWith(StringDecryptor.decrypt("", "")) && sns_suggest.length() >= 1) {
                                            sns_suggest = sns_suggest.substring(1);
                                        }
                                        if (sns_suggest.endsWith(StringDecryptor.decrypt("", "")) && sns_suggest.length() >= 1) {
                                            sns_suggest = android.support.v4.media.a_2.g(1, 0, sns_suggest);
                                        }
                                        tv_sns_hint.setText(sns_suggest);

                                        // Always true here, because the null case already returned
                                        // above; the check only guards the prefill.
                                        if (applyBO != null) {
                                            String full_name = applyBO.access_full_name("", 1);
                                            String phone = applyBO.access_phone("", 1);
                                            String email = applyBO.access_email("", 1);
                                            String address = applyBO.access_address("", 1);

                                            // A name already on record is shown and locked, so
                                            // only an empty name can be edited.
                                            if (!TextUtils.isEmpty(full_name)) {
                                                EditText name_edit = apply_info_view.getNameEdit();
                                                name_edit.setText(full_name);
                                                name_edit.setEnabled(false);
                                                name_edit.setFocusable(false);
                                            }
                                            apply_contact_view.getPhoneEdit().setText(phone);
                                            apply_contact_view.getEmailEdit().setText(email);
                                            apply_contact_view.getAddressEdit().setText(address);

                                            // When phone, e-mail and address are all on record,
                                            // the whole contact block is hidden and locked; if any
                                            // one is missing, all three stay editable with
                                            // whatever values exist.
                                            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(address)) {
                                                apply_contact_view.setVisibility(View.GONE);
                                                apply_contact_view.getPhoneEdit().setEnabled(false);
                                                apply_contact_view.getPhoneEdit().setFocusable(false);
                                                apply_contact_view.getEmailEdit().setEnabled(false);
                                                apply_contact_view.getEmailEdit().setFocusable(false);
                                                apply_contact_view.getAddressEdit().setEnabled(false);
                                                apply_contact_view.getAddressEdit().setFocusable(false);
                                            }
                                        }

                                        final LMEditText et_additional_info = (LMEditText) findViewById(R.id.et_additional_info);
                                        // The hint advertises a limit of 1000 characters.
                                        et_additional_info.setAppHint(ResourceManager.getInstance().formatString(R.string.bulletin_input_max_len, 1000));
                                        et_additional_info.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                String contents = et_additional_info.getText().toString();
                                                // This watcher only shows a toast once the text
                                                // reaches 1000 characters; it does not shorten the
                                                // text.
                                                if (contents.length() >= 1000) {
                                                    ToastUtils.showToast(AppContext.getContext(), 0, ResourceManager.getInstance().formatString(R.string.bulletin_input_max_len, 1000));
                                                }
                                            }
                                        });

                                        // Hands these edit fields to the base page's outside-touch
                                        // handling, with checkTouchOutside turned on.
                                        AnchorApplyAct.this.checkTouchOutside = true;
                                        AnchorApplyAct.this.addTouchView(et_additional_info);
                                        AnchorApplyAct.this.addTouchView(apply_info_view.getNameEdit());
                                        AnchorApplyAct.this.addTouchView(apply_contact_view.getEmailEdit());
                                        AnchorApplyAct.this.addTouchView(apply_contact_view.getPhoneEdit());
                                        AnchorApplyAct.this.addTouchView(apply_contact_view.getAddressEdit());

                                        LMTextView next_talent_apply = (LMTextView) findViewById(R.id.next_talent_apply);
                                        next_talent_apply.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (AppHelper.isRapidClick(lastClickTime)) {
                                                    return;
                                                }
                                                lastClickTime = System.currentTimeMillis();

                                                // Prefers the ApplyBO from the status reply, so its
                                                // other fields are sent too; the fallback is a fresh
                                                // object, and if creating it throws, the click ends
                                                // without submitting.
                                                ApplyBO applyBO2 = AnchorApplyAct.this.applyBO;
                                                if (applyBO2 == null) {
                                                    try {
                                                        applyBO2 = PropertyObjectFactory.create(new JSONObject(""), ApplyBO.class);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        return;
                                                    }
                                                }

                                                // Calls with mode 2 store the current form values
                                                // into the object; the block below reads them back
                                                // with mode 1, so validation sees exactly what will
                                                // be sent.
                                                applyBO2.access_tuid("" + AccountManager2.instance.getUserId(), 2);
                                                applyBO2.access_full_name(apply_info_view.getName(), 2);
                                                applyBO2.access_email(apply_contact_view.getEmail(), 2);
                                                applyBO2.access_phone(apply_contact_view.getPhone(), 2);
                                                applyBO2.access_address(apply_contact_view.getAddress(), 2);
                                                applyBO2.access_remark(et_additional_info.getText().toString().trim(), 2);
                                                applyBO2.access_t_video_url(videoUrl, 2);
                                                applyBO2.access_social_pic(captureUri, 2);

                                                int applyType = AnchorApplyAct.this.applyType;

                                                String uid = applyBO2.access_tuid("", 1);
                                                String name = applyBO2.access_full_name("", 1);
                                                String email = applyBO2.access_email("", 1);
                                                String phone = applyBO2.access_phone("", 1);
                                                String addr = applyBO2.access_address("", 1);
                                                String addition = applyBO2.access_remark("", 1);
                                                String video = applyBO2.access_t_video_url("", 1);
                                                String capture = applyBO2.access_social_pic("", 1);

                                                // An e-mail only needs to be non-empty and contain
                                                // the decrypted marker; phone and address only need
                                                // to be non-empty.
                                                boolean isValidName = !TextUtils.isEmpty(name);
                                                boolean isValidEmail = !TextUtils.isEmpty(email) && email.contains(StringDecryptor.decrypt("", ""));
                                                boolean isValidPhone = !TextUtils.isEmpty(phone);
                                                boolean isValidAddress = !TextUtils.isEmpty(addr);
                                                boolean isValidCapture = !TextUtils.isEmpty(capture);

                                                // Needs at least one bound account other than phone or e-mail
                                                boolean hasAccounts = false;
                                                // The loop breaks at the first match; a null or
                                                // empty list leaves hasAccounts false, which blocks
                                                // the submission below.
                                                if (snsAccounts != null && snsAccounts.size() != 0) {
                                                    for (int i = 0; i < snsAccounts.size(); i++) {
                                                        SnsAccountBO accountBO = (SnsAccountBO) snsAccounts.get(i);
                                                        if (!accountBO.snsName.equals(SocialConst$SnsName.Phone.name)
                                                                && !accountBO.snsName.equals(SocialConst$SnsName.Email.name)
                                                                && accountBO.status.equals(StringDecryptor.decrypt("", ""))) {
                                                            hasAccounts = true;
                                                            break;
                                                        }
                                                    }
                                                }

                                                // Checks run in a fixed order and only the first
                                                // failure is reported; for example a valid name with
                                                // an empty e-mail shows only enter_valid_email, even
                                                // if the phone is empty too.
                                                if (!isValidName) {
                                                    AnchorApplyAct.this.showToast(R.string.enter_valid_full_name);
                                                } else if (!isValidEmail) {
                                                    AnchorApplyAct.this.showToast(R.string.enter_valid_email);
                                                } else if (!isValidPhone) {
                                                    AnchorApplyAct.this.showToast(R.string.enter_valid_phone);
                                                } else if (!isValidAddress) {
                                                    AnchorApplyAct.this.showToast(R.string.enter_valid_mail_address);
                                                } else if (!hasAccounts) {
                                                    AnchorApplyAct.this.showToast(R.string.enter_valid_sns);
                                                } else if (applyType != 1 && applyType == 2 && !isValidCapture) {
                                                    AnchorApplyAct.this.showToast(R.string.enter_valid_capture);
                                                } else {
                                                    int type = AnchorApplyAct.this.applyType;
                                                    if (AnchorApplyAct.this.checkNetwork()) {
                                                        AnchorApplyAct.this.showLoading();
                                                        // The apply type is written only after validation
                                                        // passes, right before building the request.
                                                        if (type == 1) {
                                                            applyBO2.access_apply_type(ApplyBO.TALENT, 2);
                                                        } else if (type == 2) {
                                                            applyBO2.access_apply_type(ApplyBO.VERIFIED, 2);
                                                        }

                                                        // Status 1 with an AnchorApplyMsg$Result maps its
                                                        // code: 0 opens the success dialog, whose dismissal
                                                        // runs onBackPressed; 1 means the level is too low;
                                                        // 2 means already granted for this kind; 3 is a
                                                        // server error; any other code shows nothing.
                                                        ResultCallback resultCallback = new ResultCallback() {
                                                            @Override
                                                            public void onResult(final int status, final Object result) {
                                                                handler.post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (status == 1) {
                                                                            hideLoading();

                                                                            if (result != null && result instanceof AnchorApplyMsg$Result) {
                                                                                AnchorApplyMsg$Result applyResult = (AnchorApplyMsg$Result) result;
                                                                                int applyType = AnchorApplyAct.this.applyType;
                                                                                int statusCode = applyResult.getStatusCode();
                                                                                if (statusCode == 0) {
                                                                                    ManagedDialog submitSuccessDialog = new SubmitSuccessDialog(AnchorApplyAct.this);
                                                                                    submitSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                                        @Override
                                                                                        public void onDismiss(DialogInterface dialog) {
                                                                                            onBackPressed();
                                                                                        }
                                                                                    });
                                                                                    submitSuccessDialog.show();
                                                                                } else if (statusCode == 1) {
                                                                                    AnchorApplyAct.this.showToast(R.string.low_level);
                                                                                } else if (statusCode != 2) {
                                                                                    if (statusCode == 3) {
                                                                                        AnchorApplyAct.this.showToast(R.string.server_data_exception);
                                                                                    }
                                                                                } else {
                                                                                    if (applyType == 1) {
                                                                                        AnchorApplyAct.this.showToast(R.string.talent_already);
                                                                                    } else if (applyType == 2) {
                                                                                        AnchorApplyAct.this.showToast(R.string.verified_already);
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else if (status == 2) {
                                                                            hideLoading();
                                                                            AnchorApplyAct.this.showToast(R.string.server_data_exception);
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        };

                                                        // applyMsg.keys carries the whole ApplyBO, and
                                                        // toMultipart switches the message to use the
                                                        // boundary built just above.
                                                        AnchorLevelHttpMsg applyMsg = new AnchorLevelHttpMsg(true);
                                                        applyMsg.keys = applyBO2;

                                                        // The boundary is a decoded prefix plus Base64 of
                                                        // another decoded text with the current milliseconds
                                                        // appended, so each submission gets a different
                                                        // boundary.
                                                        String unencoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis();
                                                        String boundary = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                                                .concat(Base64Encoder.encode(unencoded.getBytes()));
                                                        applyMsg.toMultipart(boundary);

                                                        // The picture is read back from its Uri and
                                                        // re-encoded as JPEG; if that yields null, as it can
                                                        // when no picture was chosen on the video form, an
                                                        // empty array keeps the file part valid but
                                                        // bodiless.
                                                        byte[] captureBytes = AttribEditHelper.bitmapToJpegBytes(BitmapUtils.loadFromUri(Uri.parse(applyBO2.access_social_pic("", 1))));
                                                        if (captureBytes == null) {
                                                            captureBytes = new byte[0];
                                                        }

                                                        // The multipart body is assembled by hand: form fields, the capture image, then the closing boundary
                                                        ArrayList<byte[]> parts = new ArrayList<>();
                                                        // Each text field becomes its own form-field part
                                                        // with its value URL-encoded; uid and session token
                                                        // come first, then the ApplyBO fields in a fixed
                                                        // order ending with the apply type.
                                                        parts.add(AnchorLevelHttpMsg.formField(boundary, ObfuscatedStrings.KEY_UID, URLEncoder.encode(AccountManager2.instance.getUserId())).getBytes());
                                                        parts.add(AnchorLevelHttpMsg.formField(boundary, SessionManager.tokenKey, URLEncoder.encode(SessionManager.instance.getToken())).getBytes());
                                                        parts.add(AnchorLevelHttpMsg.formField(boundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(applyBO2.access_tuid("", 1))).getBytes());
                                                        parts.add(AnchorLevelHttpMsg.formField(boundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(applyBO2.access_full_name("", 1))).getBytes());
                                                        parts.add(AnchorLevelHttpMsg.formField(boundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(applyBO2.access_email("", 1))).getBytes());
                                                        parts.add(AnchorLevelHttpMsg.formField(boundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(applyBO2.access_phone("", 1))).getBytes());
                                                        parts.add(AnchorLevelHttpMsg.formField(boundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(applyBO2.access_address("", 1))).getBytes());
                                                        parts.add(AnchorLevelHttpMsg.formField(boundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(applyBO2.access_remark("", 1))).getBytes());
                                                        parts.add(AnchorLevelHttpMsg.formField(boundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(applyBO2.access_t_video_url("", 1))).getBytes());
                                                        parts.add(AnchorLevelHttpMsg.formField(boundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(applyBO2.access_apply_type("", 1))).getBytes());

                                                        String partValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                                        String typeValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                                        String filePartValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                                        // The file part's header lines are built from
                                                        // decoded texts: a boundary line, a disposition line
                                                        // containing the part and file names, and a
                                                        // content-type line ending in a blank line that
                                                        // separates the headers from the image bytes.
                                                        String boundaryLine = "\n" + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + boundary + "\n";
                                                        String dispositionLine = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + partValue
                                                                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + filePartValue
                                                                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                                        String typeLine = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + typeValue
                                                                + "\n\n";

                                                        byte[] prefix = (boundaryLine + dispositionLine + typeLine).getBytes();
                                                        // The buffer is sized to exactly the header bytes
                                                        // plus the image bytes, so array() returns the full
                                                        // part with no unused tail.
                                                        ByteBuffer bf2 = ByteBuffer.allocate(prefix.length + captureBytes.length);
                                                        bf2.put(prefix);
                                                        bf2.put(captureBytes);
                                                        parts.add(bf2.array());

                                                        StringBuilder endSb = new StringBuilder();
                                                        // endSb receives the closing text for this boundary,
                                                        // and the newline is appended before it is added as
                                                        // the last part.
                                                        androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), endSb, boundary);
                                                        parts.add(endSb.append("\n").toString().getBytes());

                                                        // Part lengths are summed first so one buffer of
                                                        // exact size can hold them; for example parts of 40,
                                                        // 35 and 500 bytes give totalSize 575 and a 575-byte
                                                        // body.
                                                        int totalSize = 0;
                                                        for (int i2 = 0; i2 < parts.size(); i2++) {
                                                            totalSize += parts.get(i2).length;
                                                        }

                                                        ByteBuffer bf = ByteBuffer.allocate(totalSize);
                                                        // Parts are copied in list order, so the body is the
                                                        // fields, then the file part, then the closing line.
                                                        for (int i3 = 0; i3 < parts.size(); i3++) {
                                                            bf.put(parts.get(i3));
                                                        }
                                                        applyMsg.setReqBinaryData(bf.array());
                                                        // The callback and binary body are set before
                                                        // build() and sendRequest(), so the message is
                                                        // complete when it is sent.
                                                        applyMsg.setCallback(resultCallback);
                                                        applyMsg.build();
                                                        HttpClient.getInstance().sendRequest(applyMsg);
                                                    }
                                                }
                                            }
                                        });

                                        StringDecryptor.decrypt("", "");
                                        StringDecryptor.decrypt("", "");
                                        Log.getStackTraceString(new Throwable());

                                        // The social account state is set up only after the form
                                        // has been built, and only on this path.
                                        instagramBound = isInstagramBound();

                                        // the sns list as the base page keeps it (ApplyBaseAct: filter, adapter answers, views)
                                        snsAccounts = filterSnsAccounts(SnsBindPresenter.getInstance().getLocalAccounts());
                                        snsAdapter = new SnsAccountAdapter(AnchorApplyAct.this, snsAccounts);
                                        snsAdapter.callback = AnchorApplyAct.this.resultCallback;
                                        refreshSnsViews();

                                        // The server's validated list replaces the local one only
                                        // when code is 1 and the activity is not finishing;
                                        // otherwise the local list stays.
                                        SnsBindPresenter.getInstance().fetchSnsAccountsValidated(accountManager.getCurrentAccount(), new ResultCallback() {
                                            @Override
                                            public void onResult(int code, final Object fetchedAccounts) {
                                                if (code != 1) {
                                                    return;
                                                }
                                                mainHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (isFinishing()) {
                                                            return;
                                                        }
                                                        // A new adapter is made over the new list instead of
                                                        // updating the old adapter, and it is wired to the
                                                        // same base-page callback before the views are
                                                        // refreshed.
                                                        snsAccounts = filterSnsAccounts((List) fetchedAccounts);
                                                        snsAdapter = new SnsAccountAdapter(AnchorApplyAct.this, snsAccounts);
                                                        snsAdapter.callback = AnchorApplyAct.this.resultCallback;
                                                        refreshSnsViews();
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        return;
                                    }
                                }
                            } else if (status == 2) {
                                hideLoading();
                                AnchorApplyAct.this.showToast(R.string.server_data_exception);
                            }
                        }
                    });
                }
            };

            // The status request that starts this flow; its reply goes to resultCallback above,
            // and it is sent only when checkNetwork passed.
            AnchorLevelHttpMsg2 anchorLevelHttpMsg = new AnchorLevelHttpMsg2(true, 0);
            anchorLevelHttpMsg.setCallback(resultCallback);
            anchorLevelHttpMsg.build();
            HttpClient.getInstance().sendRequest(anchorLevelHttpMsg);
        }

        // Registered after the request is sent and matched by unregister in onDestroy; it lets
        // onEventMainThread receive recorder results.
        EventBus.getDefault().register(this);

    }

    /**
     * Shows a one-button dialog that explains why the form is not available and finishes the
     * activity when the dialog closes.
     */
    public final void showStatusHint(int applyType, ApplyStatusMsg$Result result) {
        if (result == null) {
            return;
        }

        ApplyBO applyBO = result.getApplyBO();
        if (applyBO == null) {
            return;
        }

        // Reads the same status field as onCreate for the given kind; applyType values other than
        // 1 and 2 keep the decrypted default.
        String status = StringDecryptor.decrypt("", "");
        if (applyType == 1) {
            status = applyBO.access_t_status(StringDecryptor.decrypt("", ""), 1);
        } else if (applyType == 2) {
            status = applyBO.access_v_status(StringDecryptor.decrypt("", ""), 1);
        }

        // The same marker status that makes onCreate return silently shows no dialog here either.
        if (TextUtils.equals(status, StringDecryptor.decrypt("", ""))) {
            return;
        }

        ResourceManager res = ResourceManager.getInstance();
        String hintString = "";
        // An empty status still opens the dialog, but with empty text.
        if (TextUtils.isEmpty(status)) {

        } else if (status.equals(ApplyBO.STATUS_NOT_APPLY) || status.equals(ApplyBO.STATUS_APPLY_REFUSED)) {
            // Never-applied and refused statuses land here when the user's level or the feature
            // gate failed, so the text reports a low level.
            hintString = res.getString(R.string.low_level);
        } else if (status.equals(ApplyBO.STATUS_APPLYING)) {
            hintString = res.getString(R.string.processing);
        } else if (status.equals(ApplyBO.STATUS_APPLY_APPROVED)) {
            // An approved status picks its text by kind: 1 gives talent_already, and any other
            // kind gives verified_already.
            if (applyType == 1) {
                hintString = res.getString(R.string.talent_already);
            } else {
                hintString = res.getString(R.string.verified_already);
            }
        }

        HintDialog hintDialog = new HintDialog(AnchorApplyAct.this, hintString);
        hintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the dialog in any way ends the page, since the form was never built.
                AnchorApplyAct.this.finish();
            }
        });
        hintDialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of onCreate so a destroyed activity gets no more
        // VidInfo events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Only applyType is saved; videoUrl, captureUri and the form text are not saved here.
            outState.putInt(EXTRA_APPLY_TYPE, applyType);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Android calls this after onCreate, so the restored type affects later reads of the
            // field, but not the status request or the form already built; getInt returns 0 when
            // the key is missing.
            applyType = savedInstanceState.getInt(EXTRA_APPLY_TYPE);
        }
    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 1.
            applyType = intent.getIntExtra(EXTRA_APPLY_TYPE, 1);
        }
        // The video form needs the level feature to be on; finish() only schedules closing, so
        // onCreate still goes on to set the title, send the status request and register for
        // events.
        if (applyType == 1 && !CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            finish();
        }
        return super.parseIntent();
    }

    @Override
    public final void onImageReady(final Uri uri) {
        // Posted to the handler because the view and field changes must run on its thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUtils.loadFromUri(uri);

                final LMCommonImageView iv_capture = (LMCommonImageView) findViewById(R.id.iv_capture);
                iv_capture.setImageBitmap(bitmap);
                captureUri = uri.toString();

                final BaseImageView iv_capture_close = (BaseImageView) findViewById(R.id.iv_capture_close);
                iv_capture_close.setVisibility(View.VISIBLE);
                iv_capture_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppHelper.isRapidClick(lastClickTime)) {
                            return;
                        }
                        lastClickTime = System.currentTimeMillis();

                        iv_capture_close.setVisibility(View.GONE);
                        iv_capture.setImageResource(R.drawable.ic_add);
                        // Clearing captureUri both fails the picture check on submit and lets the
                        // next tap on iv_capture open the picker again.
                        captureUri = "";
                    }
                });
            }
        });
    }

    /**
     * Uploads a recorded video with a spinner; success stores videoUrl, while a failure or a
     * missing file shows a retry button that calls this method again with the same VidInfo.
     */
    public final void uploadTalentVideo(final VidInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }

        showLoading();
        final BaseImageView iv_retry_talent_video = (BaseImageView) findViewById(R.id.iv_retry_talent_video);
        VidInfo uploadInfo = videoInfo;
        // Every listener method that changes views posts to the handler first; onProgress and
        // onUploadComplete do nothing.
        uploadInfo.upload(new VidInfo.OnUploadListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(FeedBO feedBO) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();

                        // videoUrl is taken from the VidInfo as it is at success time and removes
                        // the retry button; the video close button can still clear it afterwards.
                        videoUrl = videoInfo.videoUrl;
                        iv_retry_talent_video.setVisibility(View.GONE);
                        iv_retry_talent_video.setOnClickListener(null);
                    }
                });
            }

            @Override
            public void onFailure(VidInfo.ErrorCode errorCode) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();

                        // Failure keeps any earlier videoUrl; only the retry button is offered.
                        showToast(R.string.upload_failed);
                        iv_retry_talent_video.setVisibility(View.VISIBLE);
                        iv_retry_talent_video.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                uploadTalentVideo(videoInfo);
                            }
                        });
                    }
                });
            }

            @Override
            public void onUploadComplete() {

            }

            @Override
            public void onFileNotExist(String uid) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();

                        // A missing file is handled exactly like an upload failure, including the
                        // retry that reuses the same VidInfo.
                        showToast(R.string.upload_failed);
                        iv_retry_talent_video.setVisibility(View.VISIBLE);
                        iv_retry_talent_video.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                uploadTalentVideo(videoInfo);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * EventBus delivers this on the main thread, matched by the VidInfo event type; it still posts
     * to the handler, and only status 6, the value passed to ShortVideoRecorderActivity.start
     * above, is handled.
     */
    public void onEventMainThread(final VidInfo result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null && result.status == 6) {
                    final VidInfo videoInfo = result;
                    if (videoInfo != null) {
                        // The cover image from coverPath becomes the thumbnail before the upload
                        // starts, so the user sees the recording at once.
                        Bitmap bitmap = BitmapUtils.decodeFile(videoInfo.coverPath, 0, 0, null);
                        final LMCommonImageView iv_talent_video = (LMCommonImageView) findViewById(R.id.iv_talent_video);
                        iv_talent_video.setImageBitmap(bitmap);

                        final BaseImageView iv_retry_talent_video = (BaseImageView) findViewById(R.id.iv_retry_talent_video);
                        final BaseImageView iv_video_close = (BaseImageView) findViewById(R.id.iv_video_close);
                        iv_video_close.setVisibility(View.VISIBLE);
                        // The close button clears the thumbnail, the retry button and videoUrl, so
                        // the thumbnail opens the recorder again on the next tap.
                        iv_video_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (AppHelper.isRapidClick(lastClickTime)) {
                                    return;
                                }
                                lastClickTime = System.currentTimeMillis();

                                iv_retry_talent_video.setVisibility(View.GONE);
                                iv_retry_talent_video.setOnClickListener(null);
                                iv_video_close.setVisibility(View.GONE);
                                iv_talent_video.setImageResource(R.drawable.ic_add);
                                videoUrl = "";
                            }
                        });
                        // The upload starts right away for each status-6 event received.
                        uploadTalentVideo(videoInfo);
                    }
                }
            }
        });
    }

    /**
     * A centred, untitled 288dp-wide dialog that shows one message; its OK button calls
     * onBackPressed on the hosting activity, and the page closes through the dismiss listener set
     * in showStatusHint.
     */
    public static class HintDialog extends ManagedDialog {

        public HintDialog(@NonNull final Context context, final String content) {
            super(context, R.style.PhoneEmailDialog);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_anchor_auth_hint);

            Window dialogWindow = getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            layoutParams.x = 0;
            layoutParams.y = 0;
            // The width is fixed in dp and converted to pixels, while the height follows the
            // content.
            layoutParams.width = DisplayUtils.dipToPxRounded(288.0F);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);

            LMTextView tv_content = (LMTextView) findViewById(R.id.tv_hint);
            tv_content.setText(content);
            LMTextView tv_ok = (LMTextView) findViewById(R.id.tv_ok);
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an Activity context can go back; any other context leaves the OK button
                    // with no effect.
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * The same centred 288dp dialog layout used to confirm a submission; its button goes back
     * through the activity, and the dismiss listener set on success also calls onBackPressed.
     */
    public static class SubmitSuccessDialog extends ManagedDialog {

        public SubmitSuccessDialog(@NonNull final Context context) {
            super(context, R.style.PhoneEmailDialog);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_commit_success);

            Window dialogWindow = getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            layoutParams.x = 0;
            layoutParams.y = 0;
            layoutParams.width = DisplayUtils.dipToPxRounded(288.0F);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);

            LMTextView tv_got_it = (LMTextView) findViewById(R.id.tv_got_it);
            tv_got_it.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in HintDialog, the button acts only when the dialog was built with an
                    // Activity, which the success path always passes.
                    if (context instanceof Activity) {
                        Activity activity = (Activity)context;
                        activity.onBackPressed();
                    }
                }
            });
        }
    }
}
