/*
 * Runs a screen that links a phone number to the signed-in account through an SMS code. The user
 * picks a country and types a number in PhoneAccPwdLayout, and a valid number enables the get-code
 * button. sendCode asks the server for a code; on success it shows the code entry and starts a
 * 60-second resend countdown on a single-thread scheduled executor. When IdentifyingCodeView
 * reports a full code, submitInfo sends it with the edited account copy; on success the phone link
 * is stored, reported and saved, and the screen moves on. The int mode, read from the intent and
 * kept across instance state, decides the title buttons, back handling and the password mode
 * passed on.
 */
package com.app.user.login.view.activity.bindphone;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.NamedThreadFactory;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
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
import com.app.user.account.social.presenter.util.SocialConst$SnsName;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.login.presenter.util.CountryCodeUtil;
import com.app.user.login.view.activity.LoginBaseAct;
import com.app.user.login.view.activity.SelectCountryAct;
import com.app.user.login.view.ui.IdentifyingCodeView;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.login.view.ui.TitleLayout;
import com.app.user.recommend.model.PhoneUtils;
import com.app.util.UserSessionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import app.db.DatabaseProvider;
import app.social.sns.SnsAccountMapper;
import app.social.sns.SnsConstants;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BindPhoneAct extends LoginBaseAct {

    /**
     * Key for mode, used both for the launching intent extra and for the saved instance state, so
     * parseIntent and the restore path read the same slot.
     */
    public static final String vid = StringDecryptor.decrypt("", "");
    
    /**
     * Only 1 and 2 are handled; for any other value the title buttons keep their layout defaults
     * and handleBack only records the click time. parseIntent defaults it to 1 when the extra is
     * missing.
     */
    public int mode;
    public PhoneAccPwdLayout layoutAccount;
    public LMTextView tvHint;
    public IdentifyingCodeView viewCode;
    public LinearLayout layoutFillCode;
    public LMTextView tvGetCode;
    public LMTextView tvResend;
    /**
     * Holds at most one live executor: sendCode shuts down the previous one before creating
     * another, and both the countdown reaching zero and onDestroy shut it down and set it to null.
     */
    public ScheduledExecutorService countdownExecutor;
    // Ticks once per second and updates the resend button on the UI thread
    public final Runnable countdownTask = new Runnable() {
        
        // Runs on the executor thread and does no UI work itself; the decrement and view updates
        // are posted to uiHandler so they run on the main thread.
        @Override
        public void run() {
            uiHandler.post(new Runnable() {
                
                @Override
                public void run() {
                    // Trace: sendCode sets 60 and the first tick runs at once, showing 59 with the
                    // button disabled; the tick about 59 seconds later reaches 0 and re-enables
                    // resend.
                    countdown--;
                    if (countdown <= 0) {
                        tvResend.setEnabled(true);
                        tvResend.setAppText(ResourceManager.getInstance().
                            getString(R.string.resent));
                        // Reads the field into a local before the null check, then clears the
                        // field so the next send builds a fresh executor; shutdownNow stops any
                        // further ticks.
                        ExecutorService service = countdownExecutor;
                        if (service != null) {
                            service.shutdownNow();
                            countdownExecutor = null;
                        }
                    } else {
                        tvResend.setEnabled(false);
                        tvResend.setAppText(ResourceManager.getInstance()
                            .formatString(R.string.resent_sms, countdown));
                    }
                }
            });
        }
    };
    /**
     * Seconds left on the resend button; set to 60 by each successful send and lowered by one per
     * tick.
     */
    public volatile int countdown;
    /**
     * Assigned in onCreate from clone() of the current account; sendCode and inputComplete write
     * the country code, the account text into avatarUrl3 and the typed code into backgroundUrl
     * before each submit.
     */
    public AccountInfo accountInfo;
    /**
     * Non-null while the 4035 tip dialog is open, which keeps a second dialog from stacking;
     * cleared by its button, its dismiss listener or onDestroy.
     */
    public AlertDialog2 alertDialog;
    
    /**
     * Static helper taking the activity explicitly. isFirst is true from the get-code button and
     * false from resend. A result of 1 is handled as success and 2 as failure; any other value
     * only hides the loading indicator.
     */
    public static void sendCode(final BindPhoneAct act, final boolean isFirst) {
        act.showLoading();
    
        act.accountInfo.countryCode = act.layoutAccount.getCountryCode();
        act.accountInfo.avatarUrl3 = act.layoutAccount.getAccount();
        // The callback posts its handling to uiHandler because every branch touches views.
        PhoneLoginRunner.submitInfoWithCode(act.accountInfo
            , StringDecryptor.decrypt("", ""), new ResultCallback() {
                
                @Override
                public void onResult(final int result, final Object objMsg) {
            		act.uiHandler.post(new Runnable() {
    					
    					@Override
    					public void run() {
    						act.hideLoading();
    			            if (result == 1) {
    			                // Only the first send swaps the get-code button for the code-entry
    			                // layout; a resend keeps the layout and just clears the typed
    			                // digits.
    			                if (isFirst) {
    			                    act.tvGetCode.setVisibility(View.GONE);
    			                    act.layoutFillCode.setVisibility(View.VISIBLE);
    			                }
    			                act.viewCode.clearInput();
    			                
    			                // Stops any running countdown first; without this two executors
    			                // would tick the same counter and it would drop by two per second.
    			                if (act.countdownExecutor != null) {
    			                    act.countdownExecutor.shutdownNow();
    			                    act.countdownExecutor = null;
    			                }
    			                act.countdownExecutor = Executors.newSingleThreadScheduledExecutor(
    			                    new NamedThreadFactory(StringDecryptor.decrypt("", "")));
    			                act.countdown = 60;
    			                // Initial delay 0 means the first tick runs at once, so resend is
    			                // disabled straight after a send.
    			                act.countdownExecutor.scheduleAtFixedRate(act.countdownTask, 0, 1000, 
    			                    TimeUnit.MILLISECONDS);
    			                
    			                // The hint shows the number as built by
    			                // UserSessionUtil.buildSignature from the country code and number
    			                // just sent.
    			                act.tvHint.setAppText(ResourceManager.getInstance().formatString(R.string.send_sms_hint
    			                    , UserSessionUtil.buildSignature(act.accountInfo.countryCode, act.accountInfo.avatarUrl3)));
    			            } else if (result == 2) {
    			                // On failure the countdown stops and resend is enabled at once, so
    			                // the user can retry without waiting.
    			                if (act.countdownExecutor != null) {
    			                    act.countdownExecutor.shutdownNow();
    			                    act.countdownExecutor = null;
    			                }
    			                act.tvResend.setEnabled(true);
    			                act.tvResend.setAppText(ResourceManager.getInstance().
    			                    getString(R.string.resent));
    			                // errCode stays -1 unless the GraphRawObject map holds a String
    			                // (parsed) or an Integer (unboxed) under the decrypted key; any
    			                // other type leaves -1, which reaches the default toast. Example:
    			                // "12028" becomes 12028 and shows phone_has_bound.
    			                int errCode = -1;
    			                if (objMsg != null && objMsg instanceof GraphRawObject) {
    			                    Object errorCode = ((GraphRawObject) objMsg).asMap()
    			                        .get(StringDecryptor.decrypt("", ""));
    			                    if (errorCode instanceof String) {
    			                        errCode = Integer.parseInt((String) errorCode);
    			                    } else if (errorCode instanceof Integer) {
    			                        errCode = (Integer) errorCode;
    			                    }
    			                    
    			                    switch (errCode) {
    			                        // 手机已存在错误
    			                        case 12007:
    			                            FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.phone_has_registered);
    			                            break;
    			                        
    			                        // 邮箱，手机格式错误
    			                        case 12001:
    			                        case 12021:
    			                            FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.phone_format_error);
    			                            break;
    			                        case 12028:
    			                            FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.phone_has_bound);
    			                            break;
    			                        case 50800:
    			                            // 封号
    			                            FaceCameraHelper.showLoginToast(errCode,
    			                                LoginToastUtil.Companion.getInstance(), R.string.risk_freeze);
    			                            break;
    			                        case 50801:
    			                            FaceCameraHelper.showLoginToast(errCode,
    			                                LoginToastUtil.Companion.getInstance(), R.string.risk_other);
    			                            break;
    			                        case 50802:
    			                            // 高频
    			                            FaceCameraHelper.showLoginToast(errCode,
    			                                LoginToastUtil.Companion.getInstance(), R.string.risk_highfrequency);
    			                            break;
    			                        case 4035:
    			                            // Invalid token: show a tip dialog once
    			                            if (act.alertDialog == null) {
    			                                MyAlertDialog$Builder builder = new MyAlertDialog$Builder(act);
    			                                builder.setMessage(R.string.bind_phone_invalid_token_tip);
    			                                builder.setPositiveButton(R.string.bind_phone_invalid_token_btn, new DialogInterface.OnClickListener() {
    			                                    
    			                                    @Override
    			                                    public void onClick(DialogInterface dialog, int which) {
    			                                        act.alertDialog = null;
    			                                    }
    			                                });
    			                                act.alertDialog = builder.create();
    			                                act.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
    			                                    
    			                                    @Override
    			                                    public void onDismiss(DialogInterface dialog) {
    			                                        act.alertDialog = null;
    			                                    }
    			                                });
    			                                act.alertDialog.show();
    			                            }
    			                            break;
    			                        default:
    			                            // 通用错误
    			                            FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.failed_to_get_verification_code);
    			                            break;
    			                    }
    			                } else {
    			                    errCode = -1;
    			                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.failed_to_get_verification_code);
    			                }
    			            }
    					}
    				});
                }
                
            });
    }
    
    /**
     * Bridges the phone layout to this screen: validity toggles the get-code button, an error id
     * of 0 means no message, and a country tap opens SelectCountryAct with mode, whose choice is
     * applied in onActivityResult.
     */
    private final PhoneAccPwdLayout.OnPhoneListener onPhoneListener = new PhoneAccPwdLayout.OnPhoneListener() {
        
        @Override
        public void onValidPhone(boolean validPhone) {
            tvGetCode.setEnabled(validPhone);
        }
        
        @Override
        public void onError(int errorId) {
            if (errorId != 0) {
                ToastUtils.showToastResId(BindPhoneAct.this, errorId, Toast.LENGTH_SHORT);
            }
        }
        
        @Override
        public void onCLickCountry() {
            // lastClickTime is shared by the country tap, get-code, resend and back handling, so a
            // tap on one of them also blocks the others inside the rapid-click window.
            if (AppHelper.isRapidClick(lastClickTime)) {
                return;
            }
            
            lastClickTime = System.currentTimeMillis();
            SelectCountryAct.startForResult(BindPhoneAct.this, mode);
        }
    };
    
    /**
     * parseIntent runs before the title is set up because mode decides which title button shows;
     * accountInfo is cloned last, before any listener here can fire from user input.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.act_bind_phone);
        ImmersionStatusUtils.setStatusBarColor(this, ResourceManager.getInstance()
            .getColor(R.color.login_bg), true);
        parseIntent();
        
        TitleLayout layoutTitle = findViewById(R.id.layout_title);
        layoutTitle.setTitleClickListener(new TitleLayout.TitleClickListener() {
            
            @Override
            public void onRightBtnClicked() {
                handleBack();
            }
            
            @Override
            public void onBackClicked() {
                handleBack();
            }
        });
        // Mode 1 shows only the right button and mode 2 only the back button; both route to
        // handleBack.
        if (mode == 1) {
            layoutTitle.setBackVisibility(View.GONE);
            layoutTitle.setRightVisibility(View.VISIBLE);
        } else if (mode == 2) {
            layoutTitle.setBackVisibility(View.VISIBLE);
            layoutTitle.setRightVisibility(View.GONE);
        }
        
        tvHint = findViewById(R.id.tv_hint);
        RegisterInvalidTipView invalidView = findViewById(R.id.view_invalid_tip);
        layoutAccount = findViewById(R.id.layout_account);
        layoutAccount.setOnPhoneListener(onPhoneListener);
        layoutAccount.setPasswordLayoutVisibility(View.GONE);

        uiHandler.postDelayed(new Runnable() {
            
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
        
        // Default country comes from CountryCodeUtil, with the name in first and the code in
        // second.
        Pair<String, String> countryPair = CountryCodeUtil.getCountryPair();
        layoutAccount.setCountryName(countryPair.first);
        layoutAccount.setCountryCode(countryPair.second);
        
        tvGetCode = findViewById(R.id.txt_get_code);
        // Stays disabled until the layout reports a valid number through onValidPhone(true).
        tvGetCode.setEnabled(false);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (AppHelper.isRapidClick(lastClickTime)) {
                    return;
                }
                
                lastClickTime = System.currentTimeMillis();
                if (tvGetCode.isEnabled()) {
                    // isFirst true so a successful send reveals the code-entry layout.
                    sendCode(BindPhoneAct.this, true);
                }
            }
        });
        
        tvResend = findViewById(R.id.txt_resend);
        // Disabled until a countdown ends or a send fails.
        tvResend.setEnabled(false);
        tvResend.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (AppHelper.isRapidClick(lastClickTime)) {
                    return;
                }
                
                lastClickTime = System.currentTimeMillis();
                if (tvResend.isEnabled()) {
                    sendCode(BindPhoneAct.this, false);
                }
            }
        });
        
        layoutFillCode = findViewById(R.id.layout_fill_code);
        viewCode = findViewById(R.id.view_code);
        // Each code box is 48dp converted to rounded pixels.
        viewCode.setEtSize(DisplayUtils.dipToPxRounded(48.0F));
        viewCode.setInputCompleteListener(new IdentifyingCodeView.InputCompleteListener() {
            
            @Override
            public void inputComplete() {
                // Called when the code view is full; the same layout values as in sendCode are
                // copied, plus the code into backgroundUrl, then submitInfo checks the code.
                showLoading();
                hideKeyboard();
                
                accountInfo.countryCode = layoutAccount.getCountryCode();
                accountInfo.avatarUrl3 = layoutAccount.getAccount();
                accountInfo.backgroundUrl = viewCode.getTextContent();
                PhoneLoginRunner.submitInfo(accountInfo, new ResultCallback() {

                    @Override
                    public void onResult(final int result, final Object objMsg) {
                        uiHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                hideLoading();
                                // Success builds a Phone-type SnsAccountBO whose account and
                                // displayName are both the formatted number, marked as linked and
                                // owned by the current user id; it is inserted into the local SNS
                                // table, reported to the server with a callback that ignores the
                                // reply, and the account copy is saved.
                                if (result == 1) {
                                    String ountryCode = layoutAccount.getCountryCode();
                                    String account = layoutAccount.getAccount();
                                    SnsAccountBO bo = new SnsAccountBO();
                                    bo.type = SocialConst$SnsName.Phone.name;
                                    bo.account = PhoneUtils.formatPhoneNumber(ountryCode, account);
                                    bo.displayName = PhoneUtils.formatPhoneNumber(ountryCode, account);
                                    bo.bindStatus = SnsConstants.KEY_LINK;
                                    AccountManager2 acctMgr = AccountManager2.INSTANCE;
                                    bo.uid = acctMgr.getUserId();

                                    DatabaseProvider.getSnsHelper().insert(SnsAccountMapper.toDbAccount(bo));
                                    SnsBindPresenter.getInstance().reportSnsAccount(accountInfo, bo,
                                        new ResultCallback() {

                                        @Override
                                        public void onResult(int statusCode, Object msg) {
                                        }

                                    });
                                    acctMgr.saveAccount(accountInfo);
                                    viewCode.showResult(true);
                                    // Leaving after 500 ms keeps the success state of viewCode on
                                    // screen for that time.
                                    uiHandler.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            // Third-party logins go on to SetPwdAct with mode 1
                                            // when this screen is in mode 1, else mode 2; in mode
                                            // 2 FLAG_ACTIVITY_FORWARD_RESULT passes SetPwdAct's
                                            // result to whoever started this screen, since this
                                            // one finishes. Other logins return RESULT_OK.
                                            if (accountInfo.loginType.thirdPartyLogin) {
                                                int setPwdMode = 1;
                                                if (mode != 1) {
                                                    setPwdMode = 2;
                                                }
                                                Intent intent = BaseActivity.createIntent(BindPhoneAct.this,
                                                    SetPwdAct.class, (byte) 0);
                                                if (setPwdMode == 2) {
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                                                }
                                                intent.putExtra(SetPwdAct.modeKey, setPwdMode);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        }
                                    }, 500);
                                } else if (result == 2) {
                                    // Failure clears the typed code; the error code is read from
                                    // the same map key as in sendCode, and any code found shows
                                    // the invalid-code toast.
                                    viewCode.clearInput();
                                    int errCode = -1;
                                    if (objMsg != null && objMsg instanceof GraphRawObject) {
                                        Object errorCode = ((GraphRawObject) objMsg).asMap()
                                            .get(StringDecryptor.decrypt("", ""));
                                        if (errorCode instanceof String) {
                                            errCode = Integer.parseInt((String) errorCode);
                                        } else if (errorCode instanceof Integer) {
                                            errCode = (Integer) errorCode;
                                        }

                                        if (errCode == 12102) {
                                            FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_invalied_code);
                                        } else {
                                            FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_invalied_code);
                                        }
                                    } else {
                                        // Without a GraphRawObject the server-error toast is shown
                                        // with the raw result wrapped in ErrData.
                                        LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_server_error, new LoginToastUtil.ErrData(result));
                                    }
                                    // Shows the failed state on the code view after the toast.
                                    viewCode.showResult(false);
                                }
                            }
                        });
                    }
                });
            }
            
            @Override
            public void deleteContent() {
            }
        });
        
        // The copy is edited by both submit paths and passed to saveAccount only after a
        // successful bind.
        accountInfo = AccountManager2.INSTANCE.getCurrentAccount().clone();
        
        addTouchView(layoutAccount);
        addTouchView(viewCode);
        addTouchView(tvResend);
        addTouchView(tvGetCode);
    }
    
    /**
     * Shutting the executor down stops ticks from posting updates to views of a destroyed screen;
     * the open tip dialog is cancelled too.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countdownExecutor != null) {
            countdownExecutor.shutdownNow();
            countdownExecutor = null;
        }
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
    }
    
    @Override
    public final void onBackPressed() {
        handleBack();
    }
    
    /**
     * Shared by the title buttons and the system back key, with the same rapid-click guard. Mode 1
     * opens FillInfoAct with the inherited loginType and does not finish here; mode 2 returns
     * RESULT_CANCELED and closes the page.
     */
    public final void handleBack() {
        if (AppHelper.isRapidClick(lastClickTime)) {
            return;
        }
        
        lastClickTime = System.currentTimeMillis();
        if (mode == 1) {
            FillInfoAct.launch(BindPhoneAct.this, loginType);
        } else if (mode == 2) {
            setResult(RESULT_CANCELED);
            closePage();
        }
    }
	
    /**
     * Runs after onCreate, so a saved mode replaces the one parsed from the intent; the title
     * buttons set up in onCreate are not updated.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt(vid);
        }
    }
    
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        if (outState != null) {
            outState.putInt(vid, mode);
        }
    }
    
    /**
     * Reads mode, defaulting to 1 when the extra is absent, then returns the base class's own
     * parse result.
     */
    @Override
	public final boolean parseIntent() {
        Intent i = getIntent();
        if (i != null) {
            mode = i.getIntExtra(vid, 1);
        }
        
        return super.parseIntent();
    }

    /**
     * Request code 2305 with RESULT_OK and extras updates the country; other request codes go to
     * the base class.
     */
    @Override
    public final void onActivityResult(int requestCode, 
        int resultCode, Intent data) {
        switch (requestCode) {
            // country picker result
            case 2305:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String countryCode = bundle.getString(StringDecryptor.decrypt("", ""));
                        String countryName = bundle.getString(StringDecryptor.decrypt("", ""));
                        // Country name and code are applied only together; if either is empty, the
                        // current selection stays.
                        if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(countryName)) {
                            layoutAccount.setCountryName(countryName);
                            layoutAccount.setCountryCode(countryCode);
                        }
                        // Loading is hidden 200 ms later only when the result carried extras.
                        uiHandler.postDelayed(new Runnable() {
                            
                            @Override
                            public void run() {
                                hideLoading();
                            }
                        }, 200);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

}
