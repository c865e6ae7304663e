/*
 * Collects a newly registered user's nickname, gender, birthday and avatar, sends them to the
 * server, then moves on to the follow guide. onCreate wires the inputs: text watchers and focus
 * changes on the name field, a radio group for gender, a date dialog for the birthday, and an
 * avatar picker. The picked image comes back through onActivityResult and is uploaded by
 * AvatarUploadPresenter. The flags genderValid, birthdayValid and nameNotEmpty are shared by the
 * listeners and combined in updateNextButton to enable Next. submitInfo copies the form into
 * accountInfo, sends an UpdateAccountRequest and branches on the reply code and on the caller
 * type: 0 for name blur, 1 for the recommend strip, 2 for Next.
 */
package com.app.user.login.view.activity.bindphone;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.CountryCodes;
import com.app.BloodEyeApplication;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.login.util.LoginUtil;
import com.app.live.uicommon.R$style;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterNewReportUtils.ButtonName;
import com.app.report.LoginRegisterNewReportUtils.Position;
import com.app.report.LoginRegisterReportHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AccountManager2;
import com.app.user.account.AttribEditHelper;
import com.app.user.account.NicknameValidator;
import com.app.user.account.UpdateAccountRequest;
import com.app.user.dialog.DialogFactory2;
import com.app.user.dialog.UploadPhotoDialog;
import com.app.user.guide.NewGuideFollowActivity;
import com.app.user.login.presenter.AvatarUploadPresenter;
import com.app.user.login.presenter.ILoginRunner;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.presenter.UploadAvatarPresenter$OnUpdateAvatarListener;
import com.app.user.login.presenter.util.TextUtil;
import com.app.user.login.presenter.util.UploadAvatarAsyncTask;
import com.app.user.login.view.activity.ExtraKeys;
import com.app.user.login.view.activity.LoginBaseAct;
import com.app.user.login.view.ui.NicknameExistDialog;
import com.app.user.login.view.ui.NicknameExistDialog$OnNicknameDialogListener;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.util.LevelUtils;
import com.app.util.UIUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.util.DatePickDialog;
import com.torrovex.video.chat.util.MyDatePickDialog$DatePickerListener;
import app.AppGlobals;

import java.util.ArrayList;

import org.nordaza.android.library.CropFrom;
import org.nordaza.android.library.CropHandler;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Members used here but not declared here come from LoginBaseAct, such as uiHandler,
 * lastClickTime, showLoading, hideLoading, hideKeyboard, showToast, createIntent and setInputView.
 */
public class FillInfoAct extends LoginBaseAct {
    /**
     * Text and underline colors for the name and birthday fields. They are parsed once when the
     * class loads and read by the listeners to switch between the hint, normal and error looks.
     */
    public static final int colorHint;
    public static final int colorNormal;
    public static final int colorError;
    public static final int colorUnderlineNormal;
    public static final int colorUnderlineError;

    static {
        // 初始化文字颜色
        StringDecryptor.decrypt("", "");
        // Each color is parsed from a decrypted string at class load, so every instance shares the
        // same five values.
        colorHint = Color.parseColor(StringDecryptor.decrypt("", ""));
        colorNormal = Color.parseColor(StringDecryptor.decrypt("", ""));
        colorError = Color.parseColor(StringDecryptor.decrypt("", ""));
        colorUnderlineNormal = Color.parseColor(StringDecryptor.decrypt("", ""));
        colorUnderlineError = Color.parseColor(StringDecryptor.decrypt("", ""));
    }

    /**
     * Photo-capture settings, created lazily on the first avatar click and then reused. The picker
     * dialogs and the crop handler in onActivityResult both read it, and it is null until that
     * first click.
     */
    public PhotoCapture cropParams;
    /**
     * Date the picker opens on, changed only through setBirthday, so the next picker starts on the
     * last saved date. onCreate replaces these 1990 defaults with 1995-1-1 before any picker can
     * open.
     */
    public int birthYear = 1990;
    public int birthMonth = 1;
    public int birthDay = 1;
    /**
     * Gender sent to the server as encodedKey. onCreate seeds it from the account and the radio
     * group replaces it.
     */
    public String gender = "";
    /**
     * When the name field still holds exactly this text, Next opens the nickname-exists dialog
     * instead of submitting. onCreate fills it only when the account has both an addressText and a
     * nickname; otherwise it stays empty.
     */
    public String suggestName = "";
    /**
     * updateNextButton enables Next only when this flag, birthdayValid and nameNotEmpty are all
     * true.
     */
    public boolean genderValid;
    public boolean birthdayValid;
    public boolean nameNotEmpty;
    /**
     * These interaction flags feed only the analytics reports, where each maps to 1 when set and 2
     * when not. avatarChanged is set only after an upload returns result 1.
     */
    public boolean nameClicked;
    public boolean avatarChanged;
    public boolean birthdayClicked;

    /**
     * Handles the two choices of NicknameExistDialog. Both first dismiss the dialog and null
     * nicknameDialog, so the next Next click builds a fresh dialog.
     */
    public class OnNicknameExistListener implements NicknameExistDialog$OnNicknameDialogListener {

        /**
         * true跳过， false 修改
         */
        private boolean isSkip;
        /**
         * Fallback name written into the field when the account has no addressText. The Next
         * button passes an empty string here.
         */
        private String suggestName;

        public OnNicknameExistListener(boolean isSkip, String suggestName) {
            this.isSkip = isSkip;
            this.suggestName = suggestName;

        }

        @Override
        public void onEditNickname() {
            if (nicknameDialog != null && nicknameDialog.isShowing()) {
                nicknameDialog.dismiss();
                nicknameDialog = null;
            }
            // Gives focus back to the name field. Its focus listener then empties the field, so
            // the user retypes from scratch.
            FillInfoAct.this.nameEdit.requestFocus();

        }

        @Override
        public void onUseAllocatedNickname(AccountInfo accountInfo) {
            if (nicknameDialog != null && nicknameDialog.isShowing()) {
                nicknameDialog.dismiss();
                nicknameDialog = null;
            }

            // The only construction in this class passes isSkip false, so the else branch is the
            // one reached from Next.
            if (isSkip) {
                LoginRouter.routeToHome(FillInfoAct.this, false);
            } else {
                // Prefers the account's addressText as the replacement name and falls back to
                // suggestName when it is empty.
                if (!TextUtils.isEmpty(accountInfo.addressText)) {
                    FillInfoAct.this.nameEdit.setText(accountInfo.addressText);
                } else {
                    FillInfoAct.this.nameEdit.setText(suggestName);
                }

            }

        }
    }

    /**
     * Caps text at a weighted length where printable ASCII from 0x20 to 0x7e counts 1 and any
     * other char counts 2, trimming the chars just inserted. Example with max 20: ten ASCII chars,
     * then six CJK chars pasted at the end, give start 10 and count 6, so currentEnd is 16 and the
     * weight is 22. The bulk cut is skipped because 22 is not above 30, and one loop pass deletes
     * index 15, leaving weight 20.
     */
    public static class MagicTextLengthWatcher implements TextWatcher {

        /**
         * End index of the latest insertion, recorded in onTextChanged, which runs before
         * afterTextChanged. The trimming loop walks it backwards.
         */
        private int currentEnd = 0;

        private int maxLength;
        /**
         * Slack above maxLength that must be exceeded before afterTextChanged does the bulk cut.
         */
        private int CORRECTION_FACTOR = 10;

        public MagicTextLengthWatcher(int maxLength) {

            this.setMaxLength(maxLength);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            int len = this.calculateLength(editable);

            // Large overshoots, such as a long paste, are first cut by char index from maxLength
            // to currentEnd. The guards keep that range inside the text, and the weighted loop
            // below finishes trimming.
            if (len > maxLength + CORRECTION_FACTOR && maxLength >= 0 && currentEnd >= 0
                    && this.maxLength < this.currentEnd && this.currentEnd <= editable.length()) {
                editable.delete(this.maxLength, this.currentEnd);
            }

            // The arguments are evaluated before the decrement, so each pass deletes the single
            // char just before the old currentEnd. The loop stops when the weight fits or
            // currentEnd reaches 0.
            while (this.calculateLength(editable) > this.maxLength && currentEnd > 0) {
                editable.delete(this.currentEnd - 1, currentEnd--);
            }
        }

        /**
         * Counts 1 for each printable ASCII char and 2 for control chars or anything above 0x7e,
         * so "ab中" scores 4 and an empty sequence scores 0.
         */
        public int calculateLength(CharSequence c) {
            int len = 0;
            int s = c.length();
            for (int i = 0; i < s; i++) {
                char tmp = c.charAt(i);
                if (tmp < 0x20 || tmp > 0x7e) {
                    len += 2;
                } else {
                    len++;
                }
            }
            return len;
        }

        /**
         * A negative limit is clamped to 0.
         */
        public final void setMaxLength(int maxLength) {
            if (maxLength >= 0) {
                this.maxLength = maxLength;
            } else {
                this.maxLength = 0;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // start + count is the index just past the inserted text. A pure deletion has count 0
            // and leaves it at start.
            currentEnd = start + count;
        }

    }

    /**
     * 跳转方法
     */
    public static void launch(Context context, int from) {
        // A null context is ignored and nothing is started.
        if (context == null) {
            return;
        }
        Intent intent = createIntent(context, FillInfoAct.class, (byte) 0);
        // Stores the caller-supplied entry source under EXTRA_INDEX on the intent.
        intent.putExtra(ExtraKeys.EXTRA_INDEX, from);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fill_info);
        ImmersionStatusUtils.setStatusBarColor(FillInfoAct.this,
                Color.TRANSPARENT, true);

        parseIntent();
        nicknameUnderline = findViewById(R.id.nickname_underline);
        recommendLayout = findViewById(R.id.recommend_name_layout);
        // Tapping the suggested-name strip submits with type 1. A 603 reply to that type replaces
        // the name with the server's message. The tap also reports event 3 with the current
        // interaction flags.
        recommendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply handler calls hideLoading for a network error and for codes 200, 400,
                // 602 and 603.
                showLoading();
                submitInfo(1);
                if (accountInfo != null) {
                    final ILoginRunner.LOGIN_TYPE type = accountInfo.loginType;
                    // Each interaction flag maps to 1 when true and 2 when false, and
                    // thirdPartyLogin maps to 1, otherwise 3.
                    LoginUtil.reportLoginDetails(3, type.thirdPartyLogin ? 1 : 3, LoginUtil.loginTypeToCode(type), 2,
                            avatarChanged ? 1 : 2, nameClicked ? 1 : 2, LoginUtil.genderToCode(accountInfo.encodedKey),
                            birthdayClicked ? 1 : 2);
                }
            }
        });

        tipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);

        avatarView = (LMCommonImageView) findViewById(R.id.add_avatar);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.防抖动判断
                if (!AppHelper.isRapidClick(lastClickTime)) {
                    if (accountInfo != null) {
                        final ILoginRunner.LOGIN_TYPE type = accountInfo.loginType;
                        LoginUtil.reportLoginDetails(5, type.thirdPartyLogin ? 1 : 3, LoginUtil.loginTypeToCode(type), 0,
                                avatarChanged ? 1 : 2, nameClicked ? 1 : 2, LoginUtil.genderToCode(accountInfo.encodedKey),
                                birthdayClicked ? 1 : 2);
                    }
                    lastClickTime = System.currentTimeMillis();
                    //2.隐藏键盘
                    hideKeyboard();

                    // Built once and kept, because onActivityResult calls uploadAvatar on this
                    // presenter when the picked image returns. It must exist before any crop
                    // result arrives, and this click is where it is made.
                    if (avatarPresenter == null) {
                        avatarPresenter = new AvatarUploadPresenter(FillInfoAct.this,
                                new UploadAvatarPresenter$OnUpdateAvatarListener() {

                                    @Override
                                    public void startUploadAvatarAndCover() {
                                        // Both presenter callbacks post their view work through
                                        // uiHandler instead of touching views directly.
                                        uiHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showLoading();
                                            }
                                        });
                                    }

                                    @Override
                                    public void uploadAvatarAndCoverResult(
                                            final int result, Object obj) {
                                        uiHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoading();
                                                // Result 1 is success: the avatar reloads from the
                                                // current account's cityName3 with default_icon, the
                                                // plus badge hides and avatarChanged is set for
                                                // later reports. Any other result shows the failure
                                                // toast.
                                                if (result == 1) {
                                                    avatarChanged = true;
                                                    avatarView.loadImage(
                                                            R.drawable.default_icon,
                                                            AccountManager2.sInstance
                                                                    .getCurrentAccount().cityName3);
                                                    avatarPlusView.setVisibility(View.GONE);
                                                    showToast(R.string.change_image_success);

                                                } else {
                                                    showToast(R.string.change_image_failed);
                                                }
                                            }
                                        });

                                    }
                                });
                    }
                    if (cropParams == null) {
                        cropParams = new PhotoCapture(FillInfoAct.this);
                    }
                    // Splits devices into two groups by the parity of the last hex digit of the
                    // Android ID. An ID ending in 'a' (10) is even and sets show false, while one
                    // ending in '7' is odd and keeps show true. An empty ID, or a last char that
                    // is not hex, leaves show true.
                    String deviceId = AppHelper.getAndroidId(AppGlobals.application);
                    // 根据设备ID取模将设备分组
                    boolean show = true;
                    if (!TextUtils.isEmpty(deviceId)) {
                        try {
                            int lastIndex = deviceId.length() - 1;
                            int remainder = Integer.parseInt(deviceId.substring(lastIndex), 16) % 2;
                            if (remainder == 0) {
                                show = false;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    // 特定国家分组使用上传头像弹窗
                    if (show && CountryCodes.isCountryGroupFour(CountryCodes.getCountryCode())) {
                        // This callback ignores its result, because avatar state is updated by the
                        // presenter listener above.
                        final ResultCallback cb = new ResultCallback() {
                            @Override
                            public void onResult(int resultCode, Object data) {
                            }
                        };
                        UploadPhotoDialog dialog = new UploadPhotoDialog(FillInfoAct.this, R$style.ContactDialog);
                        dialog.photoInfos = new ArrayList<>();
                        dialog.activity = FillInfoAct.this;
                        dialog.photoPicker = cropParams;
                        dialog.callback = cb;
                        dialog.sourceType = 1;
                        dialog.takePhotoListener = null;
                        dialog.show();

                    } else {
                        DialogFactory2.buildChangeHeadDialog(FillInfoAct.this, cropParams, new ResultCallback() {

                            @Override
                            public void onResult(int resultCode, Object data) {

                            }
                        }).show();
                    }
                }
                // Runs on every avatar click, even a rapid one, so a name field that had focus
                // loses it and its blur submit with type 0 fires.
                nameEdit.clearFocus();

                //上报埋点
                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PROFILE,
                        LoginRegisterNewReportUtils.ButtonName.ADD_PHOTO, null);
            }
        });

        avatarPlusView = (BaseImageView) findViewById(R.id.add_avatar_plus);
        nameEdit = (EditText) findViewById(R.id.txt_name);
        nameEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                nameClicked = true;
            }
        });

        // Tracks whether the trimmed name is non-empty on every edit. Emptying the field also
        // hides the suggestion strip and restores the normal underline that a 603 reply may have
        // turned to error.
        nameEdit.addTextChangedListener(new UIUtil.SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String trimmedText = LiveStringUtils.getEditTextTrimmed(nameEdit);
                nameNotEmpty = !TextUtils.isEmpty(trimmedText);
                updateNextButton();
                if (TextUtils.isEmpty(trimmedText)) {
                    recommendLayout.setVisibility(View.GONE);
                    nicknameUnderline.setBackgroundColor(colorUnderlineNormal);
                }
            }
        });
        // A weighted limit of 20 allows at most 20 ASCII chars or 10 wide chars.
        nameEdit.addTextChangedListener(new MagicTextLengthWatcher(20));
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus wipes the field, including a hint or a prefilled name, and
                // restores the normal color. Losing focus submits with type 0 so the server can
                // check the name.
                if (hasFocus) {
                    // Clearing the text fires the text watcher, which sets nameNotEmpty false and
                    // disables Next until the user types.
                    FillInfoAct.this.nameEdit.setText("");
                    FillInfoAct.this.nameEdit.setTextColor(colorNormal);

                    //上报埋点
                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PROFILE,
                            LoginRegisterNewReportUtils.ButtonName.UPDATE_NAME, null);
                } else {
                    submitInfo(0);
                }
            }
        });
        // 软键盘完成键或回车键处理
        nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only events that carry a KeyEvent are handled. Done or Enter hides the keyboard
                // and consumes the event; anything else, including a null event, returns false so
                // default handling runs.
                if (keyEvent != null && (actionId == EditorInfo.IME_ACTION_DONE ||
                        keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        RadioGroup sex = (RadioGroup) findViewById(R.id.layout_rb);
        sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing focus first triggers the blur submit for any pending name edit.
                nameEdit.clearFocus();
                // An unrecognized id leaves gender unchanged but still marks it valid.
                if (checkedId == R.id.btn_secret) {
                    gender = AccountManager$GENDER_DEFINE.SECRET;
                } else if (checkedId == R.id.btn_female) {
                    gender = AccountManager$GENDER_DEFINE.FAMALE;
                } else if (checkedId == R.id.btn_male) {
                    gender = AccountManager$GENDER_DEFINE.MALE;
                }
                genderValid = true;

                //上报埋点
                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PROFILE,
                        LoginRegisterNewReportUtils.ButtonName.SELECT_GENDER, null);
            }
        });
        birthdayText = (LMTextView) findViewById(R.id.txt_birthday);
        birthdayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.防抖动判断
                if (!AppHelper.isRapidClick(lastClickTime)) {
                    // The timestamp shares lastClickTime with the avatar and Next handlers, so a
                    // quick tap on any of them debounces the others.
                    lastClickTime = System.currentTimeMillis();

                    //设置为已点击
                    birthdayClicked = true;

                    // hide keyboard first
                    hideKeyboard();

                    // The picker opens on the last stored date.
                    DatePickDialog datePicker = new DatePickDialog(FillInfoAct.this, birthYear, birthMonth,
                            birthDay, false);
                    datePicker.pickerListener = new MyDatePickDialog$DatePickerListener() {

                        @Override
                        public void onSaveBirthday(String birthday) {
                            // Only a string that splits into exactly three numeric parts is used,
                            // as year, month and day. Any other part count is ignored and the
                            // previous birthday stays.
                            String[] ageString = birthday.split(StringDecryptor.decrypt("", ""));
                            if (ageString.length == 3) {
                                if (LevelUtils.isAdultAge(Integer.parseInt(ageString[0]),
                                        Integer.parseInt(ageString[1]), Integer.parseInt(ageString[2]))) {
                                    // An under-age date is still stored and shown, but
                                    // birthdayValid false keeps Next disabled and a tip explains
                                    // the age limit.
                                    birthdayValid = true;
                                } else {
                                    birthdayValid = false;
                                    showTip(ResourceManager.getInstance().getString(R.string.dialog_age_limit_desc));
                                }
                                setBirthday(Integer.parseInt(ageString[0]), Integer.parseInt(ageString[1]),
                                        Integer.parseInt(ageString[2]));
                                updateNextButton();
                            }
                        }

                        @Override
                        public void onDatePickerCancel() {

                        }
                    };
                    datePicker.showDialog();
                }

                nameEdit.clearFocus();

                //上报埋点
                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PROFILE,
                        LoginRegisterNewReportUtils.ButtonName.UPDATE_BIRTH, null);
            }
        });
        nextButton = (RegisterBottomButton) findViewById(R.id.btn_next);
        nextButton.setBtnText(R.string.next);
        // Enabled here only as a start; updateNextButton at the end of onCreate sets the real
        // state.
        nextButton.setEnabled(true);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//Next:下一步
                if (!nextButton.isEnabled()) {
                    return;
                }
                // The stats, crash-preference and NEXT report calls run before the debounce check,
                // so even a rapid second click reaches them.
                StatReporter.prepareSource(
                        AccountManager2.sInstance.getCurrentAccount().loginType.value);
                CrashPrefs.getInstance(AppGlobals.application
                        .getApplicationContext()).getAutoFlag();

                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PROFILE,
                        LoginRegisterNewReportUtils.ButtonName.NEXT, null);
                //1.防抖动判断
                if (AppHelper.isRapidClick(lastClickTime)) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                //2.下一步
                switch (NicknameValidator.validate(FillInfoAct.this.nameEdit.getText().toString())) {
                    case 1:
                    case 2:
                        ToastUtils.showToastResId(FillInfoAct.this, R.string.hint_username_length_invalid, Toast.LENGTH_SHORT);
                        return;
                    case 3:
                        ToastUtils.showToastResId(FillInfoAct.this, R.string.hint_username_sensitive_word_invalid, Toast.LENGTH_SHORT);
                        return;
                }
                if (TextUtils.isEmpty(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))) {
                    ToastUtils.showToastResId(FillInfoAct.this, R.string.gender_empty, Toast.LENGTH_SHORT);//性別空
                    return;
                }

                //生日
                if (!birthdayValid) {
                    ToastUtils.showToastResId(FillInfoAct.this, R.string.birthday_empty, Toast.LENGTH_SHORT);
                    return;
                }

                // Submitting the unchanged suggested name opens NicknameExistDialog with isSkip
                // false and an empty fallback instead of calling the server. Any earlier dialog is
                // dismissed first, so only one is shown.
                if (TextUtils.equals(nameEdit.getText().toString(), suggestName)) {
                    if (null != nicknameDialog) {
                        nicknameDialog.dismiss();
                        nicknameDialog = null;
                    }
                    nicknameDialog = new NicknameExistDialog(FillInfoAct.this, new OnNicknameExistListener(false, ""));
                    nicknameDialog.show();
                    return;

                }

                // check nickname exist
                showLoading();
                // Type 2 is the only submit that, on reply code 200, sends the text attributes and
                // moves on to the follow guide.
                submitInfo(2);
            }
        });

        // accountInfo holds the clone that submitInfo fills and sends. The saved current account
        // is replaced only in the type 2 success path, through a separate clone.
        accountInfo = AccountManager2.sInstance.getCurrentAccount().clone();
        if (!TextUtils.isEmpty(accountInfo.addressText) && !TextUtils
                .isEmpty(accountInfo.nickname)) {
            suggestName = accountInfo.nickname;
        }
        // Both branches set nameNotEmpty true. With no nickname, the field shows the required-hint
        // string in hint color, which counts as non-empty until focus clears it.
        if (!TextUtils.isEmpty(accountInfo.nickname)) {
            nameEdit.setText(accountInfo.nickname);
            nameNotEmpty = true;
        } else {
            nameEdit.setText(R.string.login_edit_profile_required);
            nameEdit.setTextColor(colorHint);
            nameNotEmpty = true;
        }
        // This hint is overwritten at once by setBirthday(1995, 1, 1), which also switches to the
        // normal color.
        birthdayText.setAppText(R.string.login_edit_profile_required);
        birthdayText.setTextColor(colorHint);
        setBirthday(1995, 1, 1);
        //从setBirthday()直接得数
        boolean adult = false;//是否成年
        // Reads the formatted 1995-1-1 back from the label so birthdayValid starts from
        // isAdultAge. A parse failure or a part count other than three leaves it false.
        String birthdayTextStr = birthdayText.getText().toString().trim();
        if (!TextUtils.isEmpty(birthdayTextStr)) {
            try {
                String[] ageString = birthdayTextStr.split(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (ageString.length == 3) {
                    adult = LevelUtils.isAdultAge(Integer.parseInt(ageString[0]),
                            Integer.parseInt(ageString[1]),
                            Integer.parseInt(ageString[2]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        birthdayValid = adult;
        // Gender starts as the account's encodedKey and counts as valid even when that value is
        // empty.
        gender = this.accountInfo.encodedKey;
        genderValid = true;
        updateNextButton();

        if (accountInfo != null) {
            final ILoginRunner.LOGIN_TYPE type = accountInfo.loginType;
            // Reports the screen exposure as event 2, with zero for every field that depends on
            // user actions.
            LoginUtil.reportLoginDetails(2, type.thirdPartyLogin ? 1 : 3, LoginUtil.loginTypeToCode(type), 0, 0, 0, 0, 0);
        }

        setInputView(nameEdit);

        StatReporter.prepareSource(
                AccountManager2.sInstance.getCurrentAccount().loginType.value);
        CrashPrefs.getInstance(AppGlobals.application
                .getApplicationContext()).getAutoFlag();
        //上报埋点
        LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PROFILE,
                LoginRegisterNewReportUtils.ButtonName.EXPOSURE, null);

    }

    public AccountInfo accountInfo;
    /**
     * Set only by type 0 submits and cleared when their reply is handled, so blur checks do not
     * overlap.
     */
    public boolean requesting;
    public RegisterInvalidTipView tipView;
    public LMCommonImageView avatarView;
    public BaseImageView avatarPlusView;
    public LMTextView birthdayText;
    public RegisterBottomButton nextButton;
    public EditText nameEdit;
    public AvatarUploadPresenter avatarPresenter;
    public View recommendLayout;
    public View nicknameUnderline;
    /**
     * The single nickname-exists dialog; it is dismissed and nulled before a new one is shown.
     */
    public NicknameExistDialog nicknameDialog;

    /**
     * Type 0, the name blur, is the only caller guarded by requesting, so a blur while one is
     * pending is dropped; types 1 and 2 always send. The nickname is trimmed, has full-width
     * spaces trimmed and newlines turned into spaces, then passes through normalizeSpaces.
     */
    public final void submitInfo(final int type) {

        if (type == 0) {
            if (requesting) {
                return;
            }
            requesting = true;
        }
        accountInfo.nickname = TextUtil.normalizeSpaces(TextUtil.trimFullWidthSpaces(nameEdit
                .getText().toString().trim()).replace('\n', ' '));
        // The birthday label text is sent in defaultAvatar, and gender in encodedKey.
        accountInfo.defaultAvatar = birthdayText.getText().toString();
        accountInfo.encodedKey = gender;
        ResultCallback listener = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object object) {
                uiHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Replies that arrive after the activity is finishing or destroyed are
                        // dropped, which also skips clearing requesting.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // code stays -1 when the reply is null or is not valid JSON, and the
                        // branch below treats -1 as a network error.
                        int code = -1;
                        String message = "";
                        if (object != null) {
                            try {
                                JSONObject json = new JSONObject((String) object);
                                code = json.optInt(StringDecryptor.decrypt("", ""));
                                JSONObject content = json.optJSONObject(StringDecryptor.decrypt("", ""));
                                if (content != null) {
                                    message = content
                                            .optString(StringDecryptor.decrypt("", ""));
                                }
                            } catch (JSONException e) {
                                // A parse failure shows a network-error toast here and leaves code
                                // at -1, so the -1 branch also runs.
                                e.printStackTrace();
                                ToastUtils.showToastResId(BloodEyeApplication.sInstance,
                                        R.string.message_for_network_error, Toast.LENGTH_SHORT);
                            }
                        }
                        // Builds a debug log line from the result, the raw reply and the extracted
                        // message.
                        String logTag = StringDecryptor.decrypt("", "");
                        StringBuilder builder = new StringBuilder();
                        builder.append(StringDecryptor.decrypt("", ""));
                        RendaBexUtils.appendWithLabel("", "", builder, result);
                        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, builder.append(object)
                                .append(StringDecryptor.decrypt("", "")).append(message).toString());

                        // requesting is cleared before any branch returns, so a later blur can
                        // submit again.
                        if (type == 0) {
                            requesting = false;
                        }

                        if (code == -1) {
                            //网络错误
                            hideLoading();
                            ToastUtils.showToastResId(FillInfoAct.this,
                                    R.string.message_for_network_error, Toast.LENGTH_SHORT);
                            return;
                        }
                        // Codes other than 200, 400, 602 and 603 fall out of the switch with no UI
                        // change.
                        switch (code) {
                            case 200:
                                // Only the Next path, type 2, goes on to send the text attributes.
                                // Types 0 and 1 just clear the name's error look and hide loading.
                                if (type == 2) {
                                    AttribEditHelper.sendTextAttrib(accountInfo, null, new ResultCallback() {

                                        @Override
                                        public void onResult(final int code, final Object object) {

                                            uiHandler.post(new Runnable() {

                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                    // Attribute code 1 copies nickname, avatar and
                                                    // signature from the reply into a fresh clone of the
                                                    // current account, saves it and launches the follow
                                                    // guide. Code 2 shows a server-error toast.
                                                    if (code == 1) {
                                                        try {
                                                            JSONObject jsonObject = new JSONObject((String) object).getJSONObject(StringDecryptor.decrypt("", ""))
                                                                    .getJSONObject(StringDecryptor.decrypt("", ""));
                                                            String tNickName = jsonObject.getString(StringDecryptor.decrypt("", ""));
                                                            String tAvatar = jsonObject.getString(StringDecryptor.decrypt("", ""));
                                                            String tSign = jsonObject.getString(StringDecryptor.decrypt("", ""));

                                                            AccountManager2 manager = AccountManager2.sInstance;
                                                            AccountInfo tAccount = manager.getCurrentAccount().clone();
                                                            tAccount.nickname = tNickName;
                                                            tAccount.defaultAvatar = tAvatar;
                                                            tAccount.setSignature(tSign);
                                                            manager.saveAccount(tAccount);

                                                            // A limit of 1000 or 1005 only adds a toast, and a
                                                            // missing value defaults to 0 and adds nothing. A
                                                            // JSON error is logged and the guide still launches.
                                                            int limit = new JSONObject((String) object).optJSONObject(StringDecryptor.decrypt("", ""))
                                                                    .optInt(StringDecryptor.decrypt("", ""), 0);
                                                            if (limit == 1000) {
                                                                ToastUtils.showToastResId(BloodEyeApplication
                                                                        .sInstance, R.string.offline_error, Toast.LENGTH_SHORT);
                                                            } else if (limit == 1005) {
                                                                ToastUtils.showToastResId(BloodEyeApplication
                                                                        .sInstance, R.string.offline_error_device, Toast.LENGTH_SHORT);
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                        NewGuideFollowActivity.launch(FillInfoAct.this);

                                                        //成功的埋点
                                                        if (accountInfo != null) {
                                                            final ILoginRunner.LOGIN_TYPE loginType = accountInfo.loginType;
                                                            LoginUtil.reportLoginDetails(1, loginType.thirdPartyLogin ? 1 : 3, LoginUtil.loginTypeToCode(loginType), 2,
                                                                    avatarChanged ? 1 : 2, nameClicked ? 1 : 2,
                                                                    LoginUtil.genderToCode(accountInfo.encodedKey),
                                                                    birthdayClicked ? 1 : 2);
                                                        }
                                                    } else if (code == 2) {
                                                        //失败
                                                        ToastUtils.showToastResId(FillInfoAct.this, R.string.server_exception, Toast.LENGTH_SHORT);
                                                    }
                                                }
                                            });
                                        }

                                    });
                                } else {
                                    recommendLayout.setVisibility(View.GONE);
                                    nicknameUnderline.setBackgroundColor(colorUnderlineNormal);
                                    hideLoading();
                                }
                                break;
                            // 400 stops with the empty-nickname toast.
                            case 400:
                                hideLoading();
                                ToastUtils.showToastResId(FillInfoAct.this,
                                        R.string.nickname_empty, Toast.LENGTH_SHORT);
                                return;
                            case 602:
                                hideLoading();
                                ToastUtils.showToastResId(FillInfoAct.this, R.string.nickname_sensitive, Toast.LENGTH_SHORT);
                                break;
                            // 603 means the name is taken. From the recommend strip (type 1), a
                            // non-empty reply message becomes the new name. Other callers get
                            // error colors, the recommend strip, a tip and an event 4 report.
                            case 603:
                                hideLoading();
                                if (type == 1) {
                                    if (!TextUtils.isEmpty(message)) {
                                        nameEdit.setText(message);
                                    }
                                    nameEdit.setTextColor(colorNormal);

                                    recommendLayout.setVisibility(View.GONE);
                                    nicknameUnderline.setBackgroundColor(colorUnderlineNormal);
                                    return;
                                }
                                recommendLayout.setVisibility(View.VISIBLE);
                                nicknameUnderline.setBackgroundColor(colorUnderlineError);
                                nameEdit.setTextColor(colorError);
                                showTip(ResourceManager.getInstance().getString(R.string.nickname_exist_hint));

                                if (accountInfo != null) {
                                    final ILoginRunner.LOGIN_TYPE loginType = accountInfo.loginType;
                                    LoginUtil.reportLoginDetails(4, loginType.thirdPartyLogin ? 1 : 3, LoginUtil.loginTypeToCode(loginType), 2,
                                            avatarChanged ? 1 : 2, nameClicked ? 1 : 2,
                                            LoginUtil.genderToCode(accountInfo.encodedKey),
                                            birthdayClicked ? 1 : 2);
                                }
                                return;
                        }
                    }
                });

            }
        };
        // The listener above handles the reply by posting its work to uiHandler.
        UpdateAccountRequest req = new UpdateAccountRequest(accountInfo, listener);
        HttpClient.getInstance().send(req);
    }

    /**
     * Formats the three numbers into the label with a stored format string and keeps them as the
     * picker's next start date. The label text is what submitInfo sends and what onCreate parses
     * back.
     */
    public final void setBirthday(int year, int month, int day) {
        String birthdayFormat = StringDecryptor.decrypt("", "");
        birthdayText.setAppText(String.format(birthdayFormat, year, month, day));
        birthdayText.setTextColor(colorNormal);
        birthYear = year;
        birthMonth = month;
        birthDay = day;
    }

    /**
     * LinkMovementMethod lets links in the tip be tapped, and the transparent highlight color
     * hides the tap highlight.
     */
    public final void showTip(String tip) {
        TextView tipTv = tipView.getTipTv();
        tipTv.setText(tip);
        tipTv.setMovementMethod(LinkMovementMethod.getInstance());
        tipTv.setHighlightColor(ResourceManager.getInstance().getColor(R.color.transparent));
        tipView.setTipType(RegisterInvalidTipView.TipType.NORMAL);
        tipView.showTip();
    }

    /**
     * Called after each name edit, after each saved birthday pick and at the end of onCreate, so
     * Next follows the three flags.
     */
    public final void updateNextButton() {
        if (genderValid && birthdayValid && nameNotEmpty) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent pars) {
        super.onActivityResult(requestCode, resultCode, pars);
        // Any result other than RESULT_OK is ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // For request codes that CropHelper.i accepts, the result goes to CropHelper.j together
        // with a handler that uploads the chosen image through avatarPresenter.
        if (CropHelper.i(requestCode)) {
            CropHandler l = new CropHandler() {

                @Override
                public void onFailed(String message) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onCompressed(final Uri output) {
                    Bitmap bm = BitmapUtils.loadFromUri(output);

                    // For third-party logins, the static UploadAvatarAsyncTask.uploadCancelled
                    // flag is set before uploading.
                    if (accountInfo.loginType.thirdPartyLogin) {
                        UploadAvatarAsyncTask.uploadCancelled = true;
                    }

                    avatarPresenter.uploadAvatar(bm, null);
                }

                @Override
                public void onPhotoCropped(final Uri output) {
                    // Uploads here only when cropParams has compression off; with compression on,
                    // the upload comes from onCompressed.
                    if (cropParams != null
                            && !cropParams.compressEnabled) {
                        Bitmap bm = BitmapUtils.loadFromUri(output);

                        if (accountInfo.loginType.thirdPartyLogin) {
                            UploadAvatarAsyncTask.uploadCancelled = true;
                        }

                        avatarPresenter.uploadAvatar(bm, null);
                    }
                }

                @Override
                public Activity getCropContext() {
                    return FillInfoAct.this;
                }

                @Override
                public PhotoCapture getCropParams() {
                    return cropParams;
                }

                @Override
                public void handleIntent(Intent intent, int requestCode) {
                    // If no activity can handle the intent, the handler is passed to CropHelper.l
                    // with the same CropFrom value.
                    try {
                        startActivityForResult(intent, requestCode);
                    } catch (ActivityNotFoundException anfe) {
                        CropHelper.l(this, CropFrom.CropFromFillInfo.getCropFrom());
                    }
                }
            };
            CropHelper.j(requestCode, resultCode,
                    CropFrom.CropFromFillInfo.getCropFrom(), pars, l);
        }
    }

    /**
     * Empty override that does not call super, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {

    }
}
