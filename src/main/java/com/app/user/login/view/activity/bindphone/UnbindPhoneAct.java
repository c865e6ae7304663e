/*
 * Runs a screen that confirms removing the phone number bound to a social account by SMS code. On
 * create it splits the account's phone into country code and national number, calls clone() on the
 * current account, requests a code and starts a 60-second countdown that keeps the resend link
 * disabled. When the code view reports full input, the code is submitted. On success the social
 * account's type is changed and saved, the account is updated, and the success layout replaces the
 * code layout. Every network result and countdown tick is posted through handler before it touches
 * fields or views, so those changes run on the handler's thread.
 */
package com.app.user.login.view.activity.bindphone;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.db.DatabaseProvider;
import app.social.sns.SnsAccountMapper;
import app.social.sns.SnsConstants;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.NamedThreadFactory;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.phone.PhoneLoginRunner;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.utils.AppHelper;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.IdentifyingCodeView;
import com.app.user.recommend.model.PhoneUtils;
import com.app.util.UserSessionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class UnbindPhoneAct extends BaseActivity
{
    /**
     * Single key used for the intent extra and for the saved-state entry, so parseIntent and
     * onRestoreInstanceState read the same slot that onSaveInstanceState writes.
     */
    public static final String EXTRA_SNS_ACCOUNT = StringDecryptor.decrypt("", "");

    public ActCustomTitleLayout titleLayout;

    public LMTextView codeHintText;

    public LMTextView resendText;

    public LinearLayout unbindSuccessLayout;

    public LinearLayout codeLayout;

    public IdentifyingCodeView codeView;


    /**
     * Stays empty when snsAccount is absent or its phone fails to parse; requests then go out with
     * empty values.
     */
    public String countryCode = "";

    public String phoneNumber = "";

    /**
     * Result of clone() on the current account. Request fields are written into it before each
     * call, and it is passed to updateAccount only after a successful verification.
     */
    public AccountInfo accountInfo;

    /**
     * Non-null only while a countdown runs. Every stop path calls shutdownNow and then nulls it,
     * so startCountdown can always build a fresh executor.
     */
    public ScheduledExecutorService countdownExecutor;

    /**
     * Set to 60 by startCountdown and decremented only inside the runnable posted to handler;
     * volatile because startCountdown writes it from the caller's thread.
     */
    public volatile int countdownSeconds;

    /**
     * Non-null while the dialog for error 4035 is showing, so a repeated failure does not stack a
     * second dialog. It is cleared by the button, by dismissal or in onDestroy.
     */
    public AlertDialog2 dialog;


    /**
     * Null when the intent carries no extra; then the phone is not split and a successful
     * verification skips the social-account save and edit.
     */
    public SnsAccountBO snsAccount;

    /** Time of the last handled tap on resend or back; quicker repeats are ignored. */
    public long lastClickTime;

    /**
     * Reads the social account from the launching intent and then defers to the base class for the
     * return value.
     */
    @Override
    public final boolean parseIntent()
    {
        Intent data = getIntent();

        if (data != null)
        {
            snsAccount = data.getParcelableExtra(EXTRA_SNS_ACCOUNT);

        }

        return super.parseIntent();
    }

    /**
     * Keeps the social account across recreation under the same key the intent uses.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        if (outState != null)
        {
            outState.putParcelable(EXTRA_SNS_ACCOUNT, snsAccount);

        }
    }

    /**
     * Android calls this after onCreate, so on recreation the phone split in onCreate relies on
     * the intent extra, not on this restored value.
     */
    @Override
    public final void onRestoreInstanceState(Bundle args)
    {
        super.onRestoreInstanceState(args);

        if (args != null)
        {
            snsAccount = args.getParcelable(EXTRA_SNS_ACCOUNT);
        }
    }

    /**
     * Order matters here: the intent is parsed before the phone split reads snsAccount, and
     * accountInfo must exist before sendVerifyCode writes into it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_unbind_phone);
        ImmersionStatusUtils.setStatusBarColor(this, ResourceManager.getInstance().getColor(R.color.login_bg), true);

        // Must run before the phone split below, which reads snsAccount.
        parseIntent();

        titleLayout = findViewById(R.id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(ResourceManager.getInstance()
                .getString(R.string.disconnect_phone));
        titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked()
        {
            @Override
            public void onClicked(View v, byte f)
            {
                // Only component value 2 is handled. It goes through onBackPressed so the same
                // rapid-click guard and result code apply.
                if (f == 2)
                {
                    UnbindPhoneAct.this.onBackPressed();
                }
            }
        });
        codeHintText = findViewById(R.id.txt_code_hint);

        findViewById(R.id.view_invalid_tip);
        resendText = findViewById(R.id.txt_resend);
        // Disabled from the start; it becomes tappable only when the countdown reaches zero or a
        // send request fails.
        resendText.setEnabled(false);
        resendText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Shares lastClickTime with onBackPressed, so a tap on either one blocks a quick
                // follow-up on both.
                if (!AppHelper.isRapidClick(lastClickTime))
                {
                    lastClickTime = System.currentTimeMillis();
                    // Taps during a running countdown pass the rapid-click check but do nothing,
                    // because the countdown keeps the view disabled.
                    if (resendText.isEnabled())
                    {
                        sendVerifyCode();
                    }
                }
            }
        });

        unbindSuccessLayout = findViewById(R.id.layout_unbind_success);

        codeLayout = findViewById(R.id.layout_code);
        codeView = findViewById(R.id.view_code);
        codeView.setEtSize(DisplayUtils.dipToPxRounded(48.0f));
        codeView.setInputCompleteListener(new IdentifyingCodeView.InputCompleteListener()
        {
            @Override
            public void inputComplete()
            {
                // Fired once the code view is full. The entered code goes into
                // accountInfo.backgroundUrl next to the country code and national number used for
                // the earlier send request.
                showLoading();
                hideSoftKeyboard();

                accountInfo.countryCode = countryCode;
                accountInfo.avatarUrl3 = phoneNumber;
                accountInfo.backgroundUrl = codeView.getTextContent();

                PhoneLoginRunner.submitVerification(accountInfo, new ResultCallback()
                {
                    @Override
                    public void onResult(final int result, final Object objParam)
                    {
                        // Posted so hideLoading and the view changes below run on the handler's
                        // thread.
                        handler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                hideLoading();

                                // Result 1 is success and 2 is failure. Any other value only hides
                                // the loading indicator and leaves the input as it is.
                                if (result == 1)
                                {
                                    if (snsAccount != null)
                                    {
                                        // The type is written to the local database first and then
                                        // sent through the presenter. The presenter's callback is
                                        // empty, so a failed remote edit does not change the local
                                        // copy or the screen.
                                        String type = SnsConstants.KEY_STATUS;

                                        snsAccount.type = type;

                                        DatabaseProvider.getSnsHelper().save(SnsAccountMapper.toDbAccount(snsAccount));

                                        SnsBindPresenter.getInstance().editSnsAccount(snsAccount.accountId, type,
                                                snsAccount,
                                                            new ResultCallback()
                                                            {
                                                                @Override
                                                                public void onResult(int result, Object data)
                                                                {

                                                                }
                                                            });
                                    }

                                    AccountManager2.INSTANCE.updateAccount(accountInfo);

                                    codeView.showResult(true);

                                    // The 500 ms delay leaves the success state from
                                    // showResult(true) visible before the code layout is hidden.
                                    handler.postDelayed(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            codeLayout.setVisibility(View.GONE);
                                            unbindSuccessLayout.setVisibility(View.VISIBLE);
                                        }
                                    }, 500);

                                } else if (result == 2)
                                {
                                    codeView.showResult(false);

                                    // Stays -1 when the response map lacks the key or holds
                                    // neither a String nor an Integer. That -1 falls into the
                                    // login_server_error branch below.
                                    int errorCode = -1;
                                    if (objParam != null && objParam instanceof GraphRawObject)
                                    {
                                        Map<String, Object> graphObjectData = ((GraphRawObject) objParam).asMap();
                                        Object object = graphObjectData.get(StringDecryptor.decrypt("", ""));
                                        if (object instanceof String)
                                        {
                                            errorCode = Integer.parseInt((String) object);

                                        } else if (object instanceof Integer)
                                        {
                                            errorCode = (Integer) object;
                                        }

                                        // Only 12102 selects the verification_code_error text.
                                        // Every other code, including -1, gets login_server_error,
                                        // and the code itself is passed to the toast helper.
                                        if (errorCode == 12102)
                                        {
                                            FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.verification_code_error);
                                        } else
                                        {
                                            FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.login_server_error);
                                        }
                                    } else
                                    {
                                        // Without a GraphRawObject there is no error code, so the
                                        // raw result value is wrapped in ErrData instead.
                                        LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_server_error, new LoginToastUtil.ErrData(result));
                                    }
                                    codeView.showResult(false);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void deleteContent()
            {

            }
        });
        checkTouchOutside = true;
        addTouchView(codeView);
        addTouchView(resendText);

        // Split the bound phone number into country code and national number
        if (snsAccount != null)
        {
            String phone = snsAccount.phone;
            // A fixed prefix is prepended unless the phone already starts with it, so the parser
            // always receives the same form.
            String fullPhone = !phone.startsWith(StringDecryptor.decrypt("", ""))
                    ? StringDecryptor.decrypt("", "").concat(phone) : phone;
            Phonenumber.PhoneNumber number;
            try
            {
                // Parsed with an empty default region, so the number must carry its own country
                // code. A NumberParseException leaves number null and both fields empty.
                number = PhoneUtils.phoneNumberUtil.parse(fullPhone, "");
            } catch (NumberParseException e)
            {
                e.printStackTrace();
                number = null;
            }
            if (number != null)
            {
                // For example, a parse giving country code 44 and national number 7700900123
                // yields countryCode "44" and phoneNumber "7700900123".
                countryCode = "" + number.getCountryCode();
                phoneNumber = "" + number.getNationalNumber();
            }
        }

        // Taken after the split so sendVerifyCode can fill in the parsed values right away.
        accountInfo = AccountManager2.INSTANCE.getCurrentAccount().clone();

        sendVerifyCode();

        // Starts at once instead of waiting for the send result. The first tick runs with zero
        // delay, so resend shows 59 almost immediately.
        startCountdown();
        codeHintText.setAppText(ResourceManager.getInstance().formatString(R.string.send_sms_hint,
                UserSessionUtil.buildSignature(countryCode, phoneNumber)));
    }

    /**
     * Requests an SMS code for the parsed number. Success restarts the countdown from the moment
     * of sending. Failure ends the countdown so the user can retry at once, and shows an error
     * matched to the response.
     */
    public final void sendVerifyCode()
    {
        showLoading();

        accountInfo.countryCode = countryCode;
        accountInfo.avatarUrl3 = phoneNumber;

        PhoneLoginRunner.submitInfoWithCode(accountInfo, StringDecryptor.decrypt("", ""), new ResultCallback()
        {
            @Override
            public void onResult(final int result, final Object objParam)
            {
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        hideLoading();

                        if (result == 1)
                        {
                            // Clears any partly typed code so a fresh input triggers inputComplete
                            // against the new code.
                            codeView.clearInput();
                            startCountdown();

                            codeHintText.setAppText(ResourceManager.getInstance()
                                    .formatString(R.string.send_sms_hint, UserSessionUtil
                                            .buildSignature(accountInfo.countryCode, accountInfo.avatarUrl3)));
                        } else if (result == 2)
                        {
                            // Stops the ticking so the next tick cannot disable resend again after
                            // it is enabled below.
                            if (countdownExecutor != null)
                            {
                                countdownExecutor.shutdownNow();
                                countdownExecutor = null;
                            }
                            resendText.setEnabled(true);
                            resendText.setAppText(ResourceManager.getInstance()
                                    .getString(R.string.resent));

                            int errorCode = -1;
                            if (objParam != null && objParam instanceof GraphRawObject)
                            {
                                Map<String, Object> graphObjectData = ((GraphRawObject) objParam).asMap();
                                Object object = graphObjectData.get(StringDecryptor.decrypt("", ""));
                                if (object instanceof String)
                                {
                                    errorCode = Integer.parseInt((String) object);

                                } else if (object instanceof Integer)
                                {
                                    errorCode = (Integer) object;
                                }

                                // Each known code selects its own message; 12001 and 12007 share
                                // one. Code 4035 opens a dialog instead of a toast, and unknown
                                // codes, including -1, get the generic failure text.
                                switch (errorCode)
                                {
                                    case 4035:
                                        // Both the button and dismissal clear the field, so the
                                        // next 4035 failure can open a new dialog.
                                        if (dialog == null)
                                        {
                                            MyAlertDialog$Builder builder = new MyAlertDialog$Builder(UnbindPhoneAct.this);
                                            builder.setMessage(R.string.bind_phone_invalid_token_tip);
                                            builder.setPositiveButton(R.string.bind_phone_invalid_token_btn, new DialogInterface
                                                    .OnClickListener()
                                            {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which)
                                                {
                                                    UnbindPhoneAct.this.dialog = null;
                                                }
                                            });
                                            dialog = builder.create();
                                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                                            {
                                                @Override
                                                public void onDismiss(DialogInterface dialog)
                                                {
                                                    UnbindPhoneAct.this.dialog = null;
                                                }
                                            });
                                            dialog.show();
                                        }

                                        break;
                                    case 12001:
                                        FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.phone_format_error);

                                        break;

                                    case 12007:
                                        FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.phone_format_error);
                                        break;

                                    case 50800:
                                        FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.risk_freeze);
                                        break;
                                    case 50802:
                                        FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.risk_highfrequency);
                                        break;
                                    case 12021:
                                        FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_failed_send);
                                        break;

                                    case 12028:
                                        FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.phone_has_bound);
                                        break;

                                    case 50801:
                                        FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.risk_other);
                                        break;
                                    default:
                                        FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.failed_to_get_verification_code);
                                }
                            } else
                            {
                                // With no parsable response object, only the result value is
                                // reported alongside the generic failure text.
                                LoginToastUtil.Companion.getInstance().showToastResource(R.string.failed_to_get_verification_code, new LoginToastUtil.ErrData(result));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Shuts down any running countdown first, so only one executor ever ticks. Tick 1 runs at 0 ms
     * and takes 60 to 59; tick 60, about 59 s later, reaches 0 and stops it.
     */
    public final void startCountdown()
    {
        if (countdownExecutor != null)
        {
            countdownExecutor.shutdownNow();
            countdownExecutor = null;
        }
        countdownExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(StringDecryptor.decrypt
                ("", "")));
        countdownSeconds = 60;
        countdownExecutor.scheduleAtFixedRate(countdownTask, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs on the executor's thread but posts its work through handler, so the decrement and the
     * text updates run on the handler's thread.
     */
    public final Runnable countdownTask = new Runnable()
    {
        @Override
        public void run()
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    countdownSeconds--;
                    // Zero or below stops the executor and re-enables resend. Any count above zero
                    // keeps resend disabled and shows the seconds left.
                    if (countdownSeconds <= 0)
                    {
                        if (countdownExecutor != null)
                        {
                            countdownExecutor.shutdownNow();
                            countdownExecutor = null;
                        }
                        resendText.setEnabled(true);
                        resendText.setAppText(ResourceManager.getInstance()
                                .getString(R.string.resent));
                    } else
                    {
                        resendText.setEnabled(false);
                        resendText.setAppText(ResourceManager.getInstance()
                                .formatString(R.string.resent_sms, countdownSeconds));
                    }
                }
            });
        }
    };

    /**
     * Rapid repeats are ignored. Otherwise it always returns RESULT_OK and finishes, whether or
     * not the unbind completed.
     */
    @Override
    public final void onBackPressed()
    {
        if (!AppHelper.isRapidClick(lastClickTime))
        {
            lastClickTime = System.currentTimeMillis();

            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Cancels an open error dialog so its window is not left attached to the destroyed activity.
     */
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (dialog != null)
        {
            dialog.cancel();
            dialog = null;
        }
    }
}
