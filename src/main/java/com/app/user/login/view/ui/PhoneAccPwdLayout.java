/*
 * Combines a phone or account field, a country selector, a password field and a show-password
 * toggle, and reports their state to the hosting page through callbacks. Each text change
 * recomputes the empty flags, reruns refreshPhoneValidity and clears any shown error. The combined
 * validity reaches OnPhoneListener.onValidPhone only when it flips. validateInputs sets the
 * errorFlag bits, which showErrorTip turns into a single string resource for onError. Hiding a
 * section through its visibility setter marks it non-empty so it stops blocking validity, and the
 * country setters request focus before refreshState so the status icon gets redrawn.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.app.CountryCodes;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.user.account.AccountManager2;
import com.app.util.LevelUtils;
import com.app.util.UIUtil;
import com.app.util.ViewVisibilityUtil;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.cmcm.live.R;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * (phone/account input) & password input & tips layout
 */

public class PhoneAccPwdLayout extends FrameLayout implements View.OnClickListener {

    public final Context context;
    public final ViewGroup phoneLayout, passwordLayout;
    public final LinearLayout countryCodeLayout;
    public final LMTextView countryCodeText;
    public final FrescoImageWarpper countryIcon;
    public final LMTextView phoneUnderline;
    public final LMTextView plusText;
    public final BaseImageView clearButton, statusIcon;
    public final LMTextView passwordUnderline;
    public final LMEditText phoneInput, passwordInput;
    public final CheckBox passwordVisibilityBox;
    public final TextView spaceView;

    /**
     * Receives country clicks, error tips and validity changes; refreshState, refreshPhoneValidity
     * and the two visibility setters return early while it is null.
     */
    public OnPhoneListener phoneListener;

    /**
     * Told on every password edit whether the trimmed password passes LevelUtils.isValidPassword,
     * unlike onValidPhone, which fires only when the result changes.
     */
    public OnPwdEnableListener pwdEnableListener;

    public OnWidgetStateListener widgetStateListener;

    public OnTogglePwdStateListener togglePwdListener;

    /**
     * When false, neither refreshPhoneValidity nor setAccount touches the status icon.
     */
    public boolean showPhoneStatusIcon = true;
    /**
     * The empty flags start true, so combined validity stays false until both fields hold text; a
     * hidden section's flag is forced to false so it cannot block validity.
     */
    public boolean phoneEmpty = true;
    /**
     * Last validity sent to onValidPhone. It starts false, so the first valid state is reported
     * and repeated equal results are not.
     */
    public boolean phoneValid;
    public boolean passwordEmpty = true;
    /**
     * String resource last passed to onError, or 0 when no tip is shown; this lets showErrorTip
     * send a single clearing 0 rather than one on every call.
     */
    public int errorTipRes;

    /**
     * Bit set of ErrorFlag values; ACCOUNT and PASSWORD can both be set, e.g. 1 | 2 = 3.
     */
    public byte errorFlag = ErrorFlag.NONE;

    public String countryName = "";

    /**
     * Indexed by validity: 0 gives the fault icon, 1 the correct icon.
     */
    @DrawableRes
    public static final int statusIconRes[] = {R.drawable.vcode_fault, R.drawable.vcode_correct};

    /**
     * Inflates the layout into this view, looks up every child, then wires the focus, text and
     * click handlers; these handlers read the listener fields, which are still null at this point.
     */
    public PhoneAccPwdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_phone_acc_pwd, this);

        phoneLayout = findViewById(R.id.layout_phone);
        passwordLayout = findViewById(R.id.layout_password);
        countryCodeLayout = findViewById(R.id.layout_country_code);
        countryCodeText = findViewById(R.id.tv_country_code);
        countryIcon = (FrescoImageWarpper) findViewById(R.id.country_icon);
        phoneUnderline = findViewById(R.id.tv_underline_phone);
        plusText = findViewById(R.id.tv_plus);
        clearButton = findViewById(R.id.iv_clear);
        statusIcon = findViewById(R.id.iv_status);
        passwordUnderline = findViewById(R.id.tv_underline_password);
        phoneInput = findViewById(R.id.et_phone);
        passwordInput = findViewById(R.id.et_password);
        passwordVisibilityBox = findViewById(R.id.cb_password_visibility);
        spaceView = findViewById(R.id.tv_space);

        countryCodeLayout.setOnClickListener(this);
        passwordVisibilityBox.setOnClickListener(this);

        // Highlights the underline of the focused field, and tells widgetStateListener only when
        // focus is gained.
        phoneInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                phoneUnderline.setBackgroundColor(ResourceManager.getInstance().getColor(hasFocus ? R.color.common_color_button : R.color.register_line_unselected));
                if (widgetStateListener != null && hasFocus) {
                    widgetStateListener.onPhoneWidgetFocused();
                }
            }
        });

        phoneInput.addTextChangedListener(new UIUtil.SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so a field holding only spaces counts as empty.
                phoneEmpty = TextUtils.isEmpty(phoneInput.getText().toString().trim());
                refreshPhoneValidity();
                // While the field is disabled, the clear button's visibility is left as it is.
                if (phoneInput.isEnabled()) {
                    clearButton.setVisibility(phoneEmpty == true ? View.GONE : View.VISIBLE);
                }
                // Typing dismisses any shown error: the flag is reset, and showErrorTip then sends
                // 0 to onError through its errorTipRes branch.
                if (errorFlag != ErrorFlag.NONE) {
                    errorFlag = ErrorFlag.NONE;
                    showErrorTip();
                }
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Acts only while the button is VISIBLE.
                if (clearButton.getVisibility() == View.VISIBLE) {
                    phoneInput.setText("");
                    passwordInput.setText("");
                    phoneInput.requestFocus();
                    // The setText calls above have already run the text watchers; these lines
                    // overwrite their empty flags so a hidden section stays non-empty, matching
                    // the visibility setters.
                    phoneEmpty = phoneLayout.getVisibility() == View.VISIBLE;
                    passwordEmpty = passwordLayout.getVisibility() == View.VISIBLE;
                    errorFlag = ErrorFlag.NONE;
                    // Clears the tip and recomputes validity, which is false while a visible field
                    // is empty.
                    refreshState();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        passwordInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                passwordUnderline.setBackgroundColor(ResourceManager.getInstance().getColor(hasFocus ? R.color.common_color_button : R.color.register_line_unselected));
                if (widgetStateListener != null && hasFocus) {
                    widgetStateListener.onPasswordWidgetFocused();
                }
            }
        });

        // Subclasses the 20-character length filter. Any insertion containing a space is rejected
        // whole by returning an empty replacement: pasting "ab c" inserts nothing, while "abc"
        // goes on to the length cap.
        passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20) {
            CharSequence space = " ";

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!TextUtils.isEmpty(source)) {
                    for (int i = start; i < end; i++) {
                        if (space.charAt(0) == source.charAt(i))
                            return "";
                    }
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
        }});
        // Password input types can switch the font, so the sans-serif face is set here and again
        // in updatePasswordInputType.
        passwordInput.setTypeface(Typeface.SANS_SERIF);

        passwordInput.addTextChangedListener(new UIUtil.SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordEmpty = TextUtils.isEmpty(passwordInput.getText().toString().trim());
                // Validity depends on both fields, so a password edit reruns the same check that a
                // phone edit runs.
                refreshPhoneValidity();
                if (pwdEnableListener != null) {
                    if (LevelUtils.isValidPassword(passwordInput.getText().toString().trim())) {
                        pwdEnableListener.onPwdEnable(true);
                    } else {
                        pwdEnableListener.onPwdEnable(false);
                    }
                }
                // INVISIBLE rather than GONE keeps the toggle's space in the row.
                passwordVisibilityBox.setVisibility(passwordEmpty == true ? View.INVISIBLE : View.VISIBLE);
                if (errorFlag != ErrorFlag.NONE) {
                    errorFlag = ErrorFlag.NONE;
                    showErrorTip();
                }
            }
        });

        // Fires only when the checked state changes, including changes made through
        // setPasswordVisibility.
        passwordVisibilityBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePasswordInputType(isChecked);
                if (togglePwdListener != null) {
                    togglePwdListener.onTogglePwd(isChecked);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // The checked listener does not fire for the initial state, so the input type is synced
        // once here.
        updatePasswordInputType(passwordVisibilityBox.isChecked());
    }

    /**
     * 显示账号或密码的错误提示
     */
    public final void showErrorTip() {
        // Account errors take priority over password errors: with errorFlag 3, only the
        // invalid-number tip is sent.
        if (ErrorFlag.ACCOUNT == (errorFlag & ErrorFlag.ACCOUNT)) {
            errorTipRes = R.string.phone_number_invalid_tip;
            phoneListener.onError(errorTipRes);
            return;
        }

        if (ErrorFlag.PASSWORD == (errorFlag & ErrorFlag.PASSWORD)) {
            errorTipRes = R.string.account_password_layout_error_password;
            phoneListener.onError(errorTipRes);
            return;
        }

        // With no flag set, a 0 is sent once to clear a previously shown tip; later calls send
        // nothing because errorTipRes is already 0.
        if (errorTipRes != 0) {
            errorTipRes = 0;
            phoneListener.onError(errorTipRes);
        }
    }

    /**
     * 检测手机号/邮箱是否满足格式要求
     */
    public final void refreshPhoneValidity() {
        // Combined validity needs both fields non-empty and the trimmed account to pass
        // isValidPhoneNumber for the current country name and code; a valid number with an empty
        // password gives false.
        if (this.phoneListener == null) {
            return;
        }
        // 账号和密码都不为空，才为真
        boolean isValid = !this.phoneEmpty && !this.passwordEmpty;

        String countryName = this.countryName;
        String countryCode = this.countryCodeText.getText().toString().trim();
        String accountTrim = LiveStringUtils.getLMEditTextTrimmed(this.phoneInput);
        // 手机校验
        isValid &= LevelUtils.isValidPhoneNumber(countryName, countryCode, accountTrim);

        // The icon is redrawn only while the phone field has focus, which is why the setters
        // request focus before refreshing. It shows the combined result, so a correct number still
        // shows the fault icon while a visible password field is empty.
        if (this.statusIcon != null && showPhoneStatusIcon && phoneInput.isFocused()) {
            if (TextUtils.isEmpty(accountTrim)) {
                this.statusIcon.setVisibility(INVISIBLE);
            } else {
                this.statusIcon.setVisibility(View.VISIBLE);
                this.statusIcon.setImageResource(statusIconRes[isValid ? 1 : 0]);
            }
        }

        // 有效性没有改变
        if (this.phoneValid == isValid) {
            return;
        }

        // 有效性有改变，刷新有效性
        this.phoneValid = isValid;
        this.phoneListener.onValidPhone(isValid);
    }

    /**
     * Shows or clears the tip for the current errorFlag, then recomputes validity; does nothing
     * without phoneListener.
     */
    public final void refreshState() {

        if (this.phoneListener == null) {
            return;
        }

        showErrorTip();

        refreshPhoneValidity();
    }

    /**
     * 只校验输入框是否有效
     */
    public final boolean validateInputs() {
        // Two try/finally blocks make showErrorTip run after each section, including after early
        // returns, so the tip always follows errorFlag.
        try {
            if (phoneLayout.getVisibility() == View.VISIBLE) {
                String countryCode = countryCodeText.getText().toString().trim();
                String phoneOrAcc = phoneInput.getText().toString().trim();
                String password = passwordInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneOrAcc) && TextUtils.isEmpty(password)) {
                    // 都是空时 不报错
                    errorFlag = ErrorFlag.NONE;
                    return false;
                } else if (!LevelUtils.isValidPhoneNumber(countryName, countryCode, phoneOrAcc)) {
                    // |= keeps any PASSWORD bit from an earlier call, but showErrorTip still shows
                    // only the account tip.
                    errorFlag |= ErrorFlag.ACCOUNT;
                    return false;
                } else {
                    // Clearing the bit leaves the password check below to decide the result.
                    errorFlag &= ~ErrorFlag.ACCOUNT;
                }
            } else {
                // A hidden phone section never yields an account error.
                errorFlag &= ~ErrorFlag.ACCOUNT;
            }
        } finally {
            showErrorTip();
        }

        // Reached only when the account section passed or is hidden; the method returns true only
        // if the password section also passes or is hidden.
        try {
            if (passwordLayout.getVisibility() == View.VISIBLE) {
                String account = phoneInput.getText().toString().trim();
                String password = passwordInput.getText().toString().trim();
                // The phone field is read here as well, so a form whose visible fields are both
                // empty raises no error.
                if (TextUtils.isEmpty(account) && TextUtils.isEmpty(password)) {
                    // 都是空时，不报错
                    errorFlag = ErrorFlag.NONE;
                    return false;
                } else if (!LevelUtils.isValidPassword(password)) {
                    errorFlag |= ErrorFlag.PASSWORD;
                    return false;
                } else {
                    errorFlag &= ~ErrorFlag.PASSWORD;
                }
            } else {
                errorFlag &= ~ErrorFlag.PASSWORD;
            }

            return true;
        } finally {
            showErrorTip();
        }
    }

    public final void updatePasswordInputType(boolean showPassword) {
        // TYPE_CLASS_TEXT is combined with the variation because a variation alone selects no
        // class. Setting the type can reset the font, so the typeface is reapplied and the cursor
        // is placed at the end of the text.
        passwordInput.setInputType((showPassword ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) | InputType.TYPE_CLASS_TEXT);
        passwordInput.setTypeface(Typeface.SANS_SERIF);
        passwordInput.setSelection(passwordInput.length());
    }

    /**
     * Trimmed the same way as in the validity check.
     */
    public String getAccount() {
        return LiveStringUtils.getLMEditTextTrimmed(this.phoneInput);
    }

    public String getCountryCode() {
        return this.countryCodeText.getText().toString().trim();
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getPassword() {
        return LiveStringUtils.getLMEditTextTrimmed(this.passwordInput);
    }

    @Override
    public final void onClick(View v) {
        // Only the country-code row routes to onCLickCountry; clicks on the password toggle also
        // arrive here, but their state is handled by its checked listener.
        if (v.getId() == R.id.layout_country_code && null != phoneListener) {
            phoneListener.onCLickCountry();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 自动填上账号
     *
     * @param account 账号
     */
    public void setAccount(final String account) {
        // Empty input is ignored, leaving the current text.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String countryName = this.countryName;
        String countryCode = this.countryCodeText.getText().toString().trim();
        // 1.检测输入的手机格式
        if (LevelUtils.isValidPhoneNumber(countryName, countryCode, account)) {
            this.phoneInput.setText(account);
            // Focus and cursor move to the phone field only when the password section is hidden;
            // otherwise focus stays where it is.
            if (passwordLayout.getVisibility() != VISIBLE) {
                phoneInput.requestFocus();
                phoneInput.setSelection(account.length());
            }

        } else {
            // 2.去掉国家区号前缀后再检测
            if (account.startsWith(countryCode)) {
                // With country code "44" and account "4412345", the retry checks "12345". If
                // neither form is valid, the field keeps its old text.
                String account1 = account.substring(countryCode.length(), account.length());
                if (LevelUtils.isValidPhoneNumber(countryName, countryCode, account1)) {
                    this.phoneInput.setText(account1);
                    if (passwordLayout.getVisibility() != VISIBLE) {
                        phoneInput.requestFocus();
                        phoneInput.setSelection(account1.length());
                    }

                }
            }
        }
        // refreshState redraws the icon only for a focused phone field, so the icon is set again
        // below regardless of focus, using the number check alone without the password.
        refreshState();
        // 状态图标
        if (this.statusIcon != null && showPhoneStatusIcon) {
            String account1 = LiveStringUtils.getLMEditTextTrimmed(this.phoneInput);
            boolean isValid = LevelUtils.isValidPhoneNumber(countryName, countryCode, account1);
            if (TextUtils.isEmpty(account1)) {
                this.statusIcon.setVisibility(INVISIBLE);
            } else {
                this.statusIcon.setVisibility(View.VISIBLE);
                this.statusIcon.setImageResource(statusIconRes[isValid ? 1 : 0]);
            }
        }
    }

    public void setCountryCode(String countryCode) {
        // Empty codes are ignored. Focus is requested before refreshState because the status icon
        // is redrawn only for a focused phone field.
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        // 国家区号
        this.countryCodeText.setAppText(countryCode);
        this.phoneInput.requestFocus();
        refreshState();
    }

    public void setCountryName(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Stores the name in CrashPrefs under a key whose builder is seeded with AccountManager2's
        // current uid, loads the flag image keyed by CountryCodes.buildUpperKey of the name, then
        // revalidates the number for the new country.
        CrashPrefs prefs = CrashPrefs.getInstance(context);
        StringBuilder builder = AnchorSubJsonUtils.newKeyBuilder(prefs, AccountManager2.instance.getUid());
        AnchorSubJsonUtils.appendKeyPart("", "", StringDecryptor.decrypt("", ""), builder);
        prefs.putString(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), builder), text);
        this.countryName = text;
        countryIcon.loadImageWithPlaceholder(CountryCodes.buildUpperKey(text), 0, null);
        this.phoneInput.requestFocus();
        refreshState();
    }

    /**
     * true swaps the password key listener for one that accepts only the characters of
     * R.string.register_only_can_input; false clears it with null.
     */
    public void setFilter(boolean isNumber) {
        if (isNumber) {
            if (passwordInput != null) {
                DigitsKeyListener numberKeyListener = new DigitsKeyListener() {
                    @Override
                    public char[] getAcceptedChars() {
                        return ResourceManager.getInstance().getString(R.string.register_only_can_input).toCharArray();
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    }
                };
                passwordInput.setKeyListener(numberKeyListener);
            }
        } else {
            if (passwordInput != null) {
                passwordInput.setKeyListener(null);
            }
        }
    }

    public void setNeedShowPhoneStatusIcon(boolean isShowIcon) {
        this.showPhoneStatusIcon = isShowIcon;
    }

    public void setNextBtnListenerPwd(OnPwdEnableListener pwdEnableListener) {
        this.pwdEnableListener = pwdEnableListener;
    }

    public void setOnPhoneListener(OnPhoneListener listener) {
        this.phoneListener = listener;
    }

    /**
     * Setting the text fires the password watcher, which updates passwordEmpty before refreshState
     * runs.
     */
    public void setPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return;
        }
        this.passwordInput.setText(password);
        refreshState();
    }

    public void setPasswordHint(String hint) {
        this.passwordInput.setAppHint(hint);
    }

    /**
     * Hiding the password section marks it non-empty, so combined validity then depends on the
     * phone field alone; the flag is recomputed on the next password edit.
     */
    public void setPasswordLayoutVisibility(int visibility) {
        ViewVisibilityUtil.setVisibilityIfChanged(this.passwordLayout, visibility);
        if (visibility != View.VISIBLE) {
            passwordEmpty = false;
            if (this.phoneListener == null) {
                return;
            }
            refreshPhoneValidity();
        }
    }

    public void setPasswordVisibility(boolean isVisible) {
        this.passwordVisibilityBox.setChecked(isVisible);
    }

    /**
     * Enables or disables the phone field, clear button and country row together, and recolors the
     * code, number and plus sign from parsed color strings.
     */
    public void setPhoneLayoutClickable(boolean isClickable) {
        this.phoneInput.setEnabled(isClickable);
        this.clearButton.setEnabled(isClickable);
        this.countryCodeLayout.setEnabled(isClickable);
        if (isClickable) {
            this.countryCodeText.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
            this.phoneInput.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
            this.plusText.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
        } else {
            this.countryCodeText.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
            this.phoneInput.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
            this.plusText.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Mirror of setPasswordLayoutVisibility for the phone section.
     */
    public void setPhoneLayoutVisibility(int visibility) {
        ViewVisibilityUtil.setVisibilityIfChanged(this.phoneLayout, visibility);
        if (visibility != View.VISIBLE) {
            phoneEmpty = false;
            if (this.phoneListener == null) {
                return;
            }
            refreshPhoneValidity();
        }
    }

    public void setSpaceViewVisibility(int visibility) {
        if (this.spaceView != null) {
            this.spaceView.setVisibility(visibility);
        }
    }

    public void setTogglePwdListener(OnTogglePwdStateListener togglePwdListener) {
        this.togglePwdListener = togglePwdListener;
    }

    public void setUnderLineVisibility(int visibility) {
        if (this.phoneUnderline != null) {
            this.phoneUnderline.setVisibility(visibility);
        }
    }

    public void setWidgetStateListener(OnWidgetStateListener listener) {
        widgetStateListener = listener;
    }

    /**
     * Bit values for errorFlag; combine them with | and test them with &, as showErrorTip does.
     */
    public static final class ErrorFlag {
        public static final byte NONE = 0;
        public static final byte ACCOUNT = 1;
        public static final byte PASSWORD = 1 << 1;

        private ErrorFlag() {
        }
    }

    public interface OnPhoneFocusChangeListener {
        void onFocusChange(boolean hasFocus);
    }

    /**
     * Callbacks from the phone section: a country row click, an error tip resource (0 clears it),
     * and changes in combined validity.
     */
    public interface OnPhoneListener {

        void onCLickCountry();

        void onError(@StringRes int resId);

        void onValidPhone(boolean isValid);
    }

    public interface OnPwdEnableListener {
        public void onPwdEnable(boolean enable);
    }

    public interface OnTogglePwdStateListener {
        void onTogglePwd(boolean isChecked);
    }
    /**
     * Called when the phone or password field gains focus, never when it loses focus.
     */
    public interface OnWidgetStateListener{
        void onPhoneWidgetFocused();
        void onPasswordWidgetFocused();
    }
}
