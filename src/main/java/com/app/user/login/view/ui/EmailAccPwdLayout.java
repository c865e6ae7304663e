/*
 * Builds a login form of an email field and a password field from an inflated layout, and reports
 * their state to an OnEmailListener. Each text change recomputes the empty flags, runs
 * refreshEmailState to update the status icon and report validity changes, and clears any shown
 * error. validateInputs checks the email first and then the password, and records failures as bits
 * in errorFlags. notifyError turns those bits into a single error string resource for the
 * listener. Hiding either section makes it count as non-empty, so the form's validity then depends
 * on the remaining field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.util.LevelUtils;
import com.app.util.UIUtil.SimpleTextWatcher;
import com.app.util.ViewVisibilityUtil;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;

/**
 * @description 输入邮箱和密码的view，采用组合的编程模式
 * 包括对邮箱和密码的监听和验证
 */

public class EmailAccPwdLayout extends FrameLayout {

    /**
     * Status images chosen by email validity: index 0 is shown for an invalid address and index 1
     * for a valid one.
     */
    public static final int[] VCODE_ICONS = new int[]{
            R.drawable.vcode_fault, R.drawable.vcode_correct
    };

    public final ViewGroup emailLayout;
    public final ViewGroup passwordLayout;
    //Email地址
    public final EmailAutoCompleteTextView emailEditText;
    public final LMTextView emailUnderline;
    public final LMTextView passwordUnderline;
    public final LMEditText passwordEditText;
    public final BaseImageView statusIcon;
    public final BaseImageView clearIcon;
    public final CheckBox passwordVisibilityCheckBox;

    public OnEmailListener emailListener;
    public OnTogglePwdStateListener togglePwdListener;
    public OnEmailFocusChangeListener emailFocusListener;

    /**
     * When false, refreshEmailState and setAccount leave the status icon untouched.
     */
    public boolean needShowStatusIcon = true;
    /**
     * Last validity reported through onEmailValid. It starts false, so the listener first hears of
     * a state only when the input becomes valid.
     */
    public boolean emailValid;
    /**
     * Bitmask of ErrorFlag bits. It is set by validateInputs and reset to NONE by any edit or by
     * the clear button.
     */
    public byte errorFlags = ErrorFlag.NONE;

    /**
     * String resource of the error last sent to the listener, or 0 if none is shown. It lets
     * notifyError send onError(0) just once when an error goes away.
     */
    public int errorResId;
    /**
     * Both flags start true because the fields start empty. A hidden section sets its flag to
     * false so that it does not block validity.
     */
    public boolean emailEmpty = true;
    public boolean passwordEmpty = true;

    public EmailAccPwdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_email_acc_pwd, this);

        emailLayout = findViewById(R.id.layout_email);
        passwordLayout = findViewById(R.id.layout_password);
        emailEditText = findViewById(R.id.et_email);
        emailUnderline = findViewById(R.id.tv_underline_email);
        passwordUnderline = findViewById(R.id.tv_underline_password);
        statusIcon = findViewById(R.id.iv_status);
        passwordEditText = findViewById(R.id.et_password);
        passwordVisibilityCheckBox = findViewById(R.id.cb_password_visibility);
        clearIcon = findViewById(R.id.iv_clear);
        emailEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Highlights the email underline while the field has focus and dims it otherwise.
                emailUnderline.setBackgroundColor(ResourceManager.getInstance().getColor(hasFocus ?
                        R.color.common_color_button : R.color.register_line_unselected));
                if (emailFocusListener != null) {
                    emailFocusListener.onEmailFocusChange(hasFocus);
                }
            }
        });
        emailEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty because the text is trimmed first.
                emailEmpty = TextUtils.isEmpty(emailEditText.getText().toString().trim());
                refreshEmailState();

                // The clear icon is shown or hidden only while the email field is editable. When
                // the field is disabled, the icon keeps its current state.
                if(EmailAccPwdLayout.this.emailEditText.isEnabled()){
                    clearIcon.setVisibility(emailEmpty ? View.GONE : View.VISIBLE);
                }

                // Any edit dismisses an existing error: the flags are reset and notifyError
                // reports 0 if an error string was showing.
                if (0 == errorFlags) {
                    return;
                }
                errorFlags = ErrorFlag.NONE;
                EmailAccPwdLayout.this.notifyError();
            }
        });
        passwordEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                passwordUnderline.setBackgroundColor(ResourceManager.getInstance().getColor(hasFocus ?
                        R.color.common_color_button : R.color.register_line_unselected));
                if (emailFocusListener != null) {
                    emailFocusListener.onPasswordFocusChange(hasFocus);
                }
            }
        });
        // Caps the password at 20 characters and drops any inserted chunk that contains a space.
        // For example, pasting "ab c" inserts nothing at all, not "abc".
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(20) {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (!TextUtils.isEmpty(source)) {
                            for (int i = start; i < end; i++) {
                                if (" ".charAt(0) == source.charAt(i)) {
                                    return "";
                                }
                            }
                        }
                        // Text without spaces then goes through the normal length limit.
                        return super.filter(source, start, end, dest, dstart, dend);
                    }
                }
        };
        passwordEditText.setFilters(filters);
        passwordEditText.setTypeface(Typeface.SANS_SERIF);
        passwordEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordEmpty = TextUtils.isEmpty(passwordEditText.getText().toString().trim());
                refreshEmailState();

                // The show-password toggle is kept in layout space (INVISIBLE rather than GONE)
                // and appears only once a password has been typed.
                passwordVisibilityCheckBox.setVisibility(passwordEmpty ? View.INVISIBLE : View.VISIBLE);

                if (0 == errorFlags) {
                    return;
                }
                errorFlags = ErrorFlag.NONE;
                EmailAccPwdLayout.this.notifyError();
            }
        });
        clearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing while the icon is not visible.
                if (clearIcon.getVisibility() == View.VISIBLE) {
                    // clean the email and password
                    emailEditText.setAppText("");
                    passwordEditText.setText("");
                    emailEditText.requestFocus();
                    // After clearing, a visible section counts as empty and a hidden one as
                    // non-empty. This matches what the visibility setters record.
                    emailEmpty = emailLayout.getVisibility() == View.VISIBLE;
                    passwordEmpty = passwordLayout.getVisibility() == View.VISIBLE;
                    errorFlags = ErrorFlag.NONE;

                    // notifyError and refreshEmailState run only when a listener is attached, so
                    // the cleared error and validity reach it.
                    if (null != emailListener) {
                        notifyError();
                        refreshEmailState();
                    }
                }
            }
        });
        passwordVisibilityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePasswordInputType(isChecked);

                if (null != togglePwdListener) {
                    togglePwdListener.onTogglePwd(isChecked);
                }
            }
        });

        // Applies the input type for the toggle's starting state, so the field is masked correctly
        // before the user ever touches the toggle.
        updatePasswordInputType(passwordVisibilityCheckBox.isChecked());
    }

    /**
     * Reports at most one error, and an account error takes priority. For example, with errorFlags
     * 0b11 only the account message is sent. With no bits set, onError(0) is sent only if a
     * message was previously showing.
     */
    public final void notifyError() {
        if (null == emailListener) {
            return;
        }

        if (ErrorFlag.ACCOUNT == (errorFlags & ErrorFlag.ACCOUNT)) {
            errorResId = R.string.account_password_layout_error_account;
            this.emailListener.onError(R.string.account_password_layout_error_account);
            return;
        }

        if (ErrorFlag.PASSWORD == (errorFlags & ErrorFlag.PASSWORD)) {
            errorResId = R.string.account_password_layout_error_password;
            this.emailListener.onError(R.string.account_password_layout_error_password);
            return;
        }

        if (errorResId == 0) {
            return;
        }

        errorResId = 0;
        this.emailListener.onError(0);
    }

    /**
     * Validity needs both fields non-empty and the trimmed email accepted by
     * LevelUtils.isValidEmail. The status icon is updated only while the email field has focus.
     * onEmailValid fires only when the result differs from emailValid.
     */
    public final void refreshEmailState() {
        if (null == this.emailListener) {
            return;
        }
        boolean notEmpty = !emailEmpty && !passwordEmpty;
        String strEmail = this.emailEditText.getText().toString().trim();
        //Email的邮箱判断逻辑，共用同一个utils
        boolean valid = notEmpty && LevelUtils.isValidEmail(strEmail);
        if (null != statusIcon && needShowStatusIcon) {
            if (emailEditText.isFocused()) {
                // An empty email hides the icon but keeps its space in the layout.
                if (TextUtils.isEmpty(strEmail)) {
                    statusIcon.setVisibility(View.INVISIBLE);
                } else {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(valid ? VCODE_ICONS[1] : VCODE_ICONS[0]);
                }
            }
        }

        // No callback is made when validity has not changed, so repeated edits do not flood the
        // listener.
        if (emailValid == valid) {
            return;
        }

        emailValid = valid;

        this.emailListener.onEmailValid(emailValid);
    }

    // 先校验邮箱，再校验密码
    public final boolean validateInputs() {
        // Phase one checks the email. The finally block makes the listener hear the outcome even
        // on the early false return.
        try {
            // A hidden email section cannot be at fault, so only its bit is cleared.
            if (emailLayout.getVisibility() != View.VISIBLE) {
                errorFlags = (byte) (errorFlags & ~ErrorFlag.ACCOUNT);
            } else {
                String strEmail = emailEditText.getText().toString().trim();
                String strPwd = passwordEditText.getText().toString().trim();
                // Two empty fields are not treated as an error here, and every flag is cleared.
                if (TextUtils.isEmpty(strEmail) && TextUtils.isEmpty(strPwd)) {
                    errorFlags = ErrorFlag.NONE;
                } else if (!(LevelUtils.isValidEmail(strEmail))) {
                    // The account bit is set and validation stops, so the password is not checked
                    // while the email is rejected.
                    errorFlags = (byte) (errorFlags | ErrorFlag.ACCOUNT);
                    return false;
                } else {
                    errorFlags = (byte) (errorFlags & ~ErrorFlag.ACCOUNT);
                }
            }
        } finally {
            notifyError();
        }

        // Phase two checks the password and reports through its own finally block. The listener
        // may therefore receive a second notifyError call after phase one's.
        try {
            if (passwordLayout.getVisibility() != View.VISIBLE) {
                errorFlags = (byte) (errorFlags & ~ErrorFlag.PASSWORD);
                // A hidden password section passes, and the result then rests on the email phase
                // alone.
                return true;
            }
            String strEmail = emailEditText.getText().toString().trim();
            String strPwd = passwordEditText.getText().toString().trim();
            // The email text is read again here because phase one may have skipped it when the
            // email section was hidden.
            if (TextUtils.isEmpty(strEmail) && TextUtils.isEmpty(strPwd)) {
                errorFlags = ErrorFlag.NONE;
                return true;
            }
            // The rule for a valid password is left to LevelUtils.isValidPassword. A rejection
            // sets the password bit and returns false.
            if (!LevelUtils.isValidPassword(strPwd)) {
                errorFlags = (byte) (errorFlags | ErrorFlag.PASSWORD);
                return false;
            }
            errorFlags = (byte) (errorFlags & ~ErrorFlag.PASSWORD);
            return true;
        } finally {
            notifyError();
        }
    }

    /*
    密码显示状态
     */
    public final void updatePasswordInputType(boolean isVisible) {
        // Uses the Android InputType bits: 0x1 is the text class, 0x80 is the password variation
        // and 0x80|0x10 is the visible-password variation. Visible text gives 0x91 and masked text
        // gives 0x81.
        passwordEditText.setInputType((isVisible ? 0x1 | 0x80 | 0x10 : 0x1 | 0x80));
        // Reapplies the sans-serif typeface, since changing the input type can reset the font.
        passwordEditText.setTypeface(Typeface.SANS_SERIF);

        // Moves the cursor to the end so that toggling the visibility does not jump it to the
        // start.
        passwordEditText.setSelection(passwordEditText.length());
    }

    public String getAccount() {
        return emailEditText.getText().toString().trim();
    }

    public String getPassword() {
        return LiveStringUtils.getLMEditTextTrimmed(passwordEditText);
    }

    /**
     * An empty or null address is ignored. Otherwise the text is set and focus moves to the
     * password if that section is shown, or else back to the email.
     */
    public void setAccount(final String email) {
        if (TextUtils.isEmpty(email)) {
            return;
        }
        this.emailEditText.setAppText(email);
        if (passwordLayout.getVisibility() == VISIBLE) {
            passwordEditText.requestFocus();
        } else {
            emailEditText.requestFocus();
        }

        if (null != emailListener) {
            notifyError();
            refreshEmailState();
        }
        // Updates the icon whatever the focus, and judges it by the email alone. refreshEmailState
        // above skips the icon unless the email field is focused, and also requires a password.
        if (null != statusIcon && needShowStatusIcon) {
            String strEmail = this.emailEditText.getText().toString().trim();
            boolean valid = LevelUtils.isValidEmail(strEmail);

            if (TextUtils.isEmpty(strEmail)) {
                statusIcon.setVisibility(View.INVISIBLE);
            } else {
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(valid ? VCODE_ICONS[1] : VCODE_ICONS[0]);
            }
        }
    }

    public void setAccountHint(String hint) {
        emailEditText.setAppHint(hint);
    }

    /**
     * Enables or disables both the email field and its clear button together.
     */
    public void setEmailLayoutClickable(boolean isClickable) {
        this.emailEditText.setEnabled(isClickable);
        clearIcon.setEnabled(isClickable);

        if (isClickable) {
            emailEditText.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
        } else {
            emailEditText.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Hiding the email marks it non-empty and re-runs validity, so the password field alone
     * decides whether both are filled. Showing the section again leaves emailEmpty unchanged.
     */
    public void setEmailLayoutVisibility(int visibility) {
        ViewVisibilityUtil.setVisibilityIfChanged(emailLayout, visibility);

        if (visibility != View.VISIBLE) {
            emailEmpty = false;
            if (null == emailListener) {
                return;
            }
            refreshEmailState();
        }
    }

    /**
     * When on, password input is limited to the characters of a string resource through a
     * DigitsKeyListener that reports a password input type. When off, the key listener is removed.
     */
    public void setFilter(boolean isOpen) {
        if (isOpen) {
            if (null != passwordEditText) {
                passwordEditText.setKeyListener(new DigitsKeyListener() {
                    @Override
                    public char[] getAcceptedChars() {
                        return ResourceManager.getInstance().getString(R.string.register_only_can_input).toCharArray();
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    }
                });

            }
        } else {
            if (null != passwordEditText) {
                passwordEditText.setKeyListener(null);
            }
        }
    }

    /**
     * Replaces only the email section's background, loaded through ResourceManager.
     */
    public void setLayoutBg(int resId) {
        if (emailLayout != null) {
            emailLayout.setBackground(ResourceManager.getInstance().getDrawable(resId));
        }
    }

    public void setNeedShowStatusIcon(boolean isNeed) {
        this.needShowStatusIcon = isNeed;
    }

    public void setOnEmailFocusChangeListener(OnEmailFocusChangeListener emailFocusListener) {
        this.emailFocusListener = emailFocusListener;
    }

    public void setOnEmailListener(OnEmailListener emailListener) {
        this.emailListener = emailListener;
    }

    public void setPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return;
        }
        passwordEditText.setText(password);
        passwordEditText.requestFocus();
        if (null != emailListener) {
            notifyError();
            refreshEmailState();
        }
    }

    public void setPasswordHint(String hint) {
        passwordEditText.setAppHint(hint);
    }

    /**
     * Mirrors setEmailLayoutVisibility for the password section: hiding it marks the password
     * non-empty and re-runs validity.
     */
    public void setPasswordLayoutVisibility(int visibility) {
        ViewVisibilityUtil.setVisibilityIfChanged(passwordLayout, visibility);

        if (visibility != View.VISIBLE) {
            passwordEmpty = false;
            if (null == emailListener) {
                return;
            }
            refreshEmailState();
        }
    }

    /**
     * Goes through the checkbox, so its change listener updates the input type and notifies
     * togglePwdListener.
     */
    public void setPasswordVisibility(boolean isVisible) {
        this.passwordVisibilityCheckBox.setChecked(isVisible);
    }

    public void setTogglePwdListener(OnTogglePwdStateListener togglePwdListener) {
        this.togglePwdListener = togglePwdListener;
    }

    /**
     * onEmailValid receives validity changes from refreshEmailState. onError receives an error
     * string resource, or 0 once an error is cleared.
     */
    public interface OnEmailListener {

        void onEmailValid(boolean isValid);

        void onError(int errorStringResId);
    }

    public interface OnTogglePwdStateListener {
        void onTogglePwd(boolean isVisible);
    }

    public interface OnEmailFocusChangeListener {
        void onEmailFocusChange(boolean hasFocus);

        void onPasswordFocusChange(boolean hasFocus);
    }

    /**
     * Bit values combined in errorFlags. ACCOUNT and PASSWORD can be set together, and NONE clears
     * both.
     */
    public static final  class ErrorFlag {
        public static final byte NONE = 0b00;
        public static final byte ACCOUNT = 0b01;
        public static final byte PASSWORD = 0b10;

        private ErrorFlag() {
        }
    }

}
