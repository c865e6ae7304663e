/*
 * Hosts the screen where the user enters a phone number to bind, with the password row hidden and
 * the country preset from the SIM. Pressing the bottom button validates the number, checks the
 * network, saves the country code and number, and opens SMS verification with request code 2306.
 * An OK result for that code is passed back to this activity's own caller and the page finishes.
 * Results for request code 2305 replace the shown country when both extras are non-empty. Touches
 * above or below the phone input hide the soft keyboard, and back is ignored while a loading
 * indicator shows.
 */
package com.cmcm.user.account.social.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.cmcm.user.login.presenter.util.RegisterUtil;
import com.cmcm.user.login.presenter.util.SimUtils;
import com.cmcm.user.login.view.activity.SmsVerificationCodeActivity;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;

public class PhoneBindActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both come from SimUtils in onCreate and are pushed into phoneAccountLayout. Later country
     * picks update only the layout, and onClick reads the layout, so these fields keep the SIM
     * values.
     */
    private String countryCode = null;
    private String countryName = null;

    private PhoneAccPwdLayout phoneAccountLayout = null;
    RegisterBottomButton bottomButton = null;
    RegisterInvalidTipView invalidTipView = null;
    private ActCustomTitleLayout titleLayout = null;
    private View phoneInputView  = null;
    private TextView descView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bind);

        bottomButton = (RegisterBottomButton)findViewById(R.id.btn_bottom);
        // The button starts disabled and shows the next label; this class itself never enables it.
        bottomButton.setEnabled(false);
        bottomButton.setBtnText(getString(R.string.next));
        bottomButton.setOnClickListener(this);
        invalidTipView = (RegisterInvalidTipView)findViewById(R.id.view_invalid_tip);
        descView = (TextView)findViewById(R.id.txt_desc);
        descView.setVisibility(View.VISIBLE);
        titleLayout = (ActCustomTitleLayout)findViewById(R.id.layout_title);
        titleLayout.withLeftComponent().withTitleComponent().setTitleText(getString(R.string.connect_phone_number));
        titleLayout.setOnComponentClicked(new PhoneBindTitleClickListener(this));
        countryCode = SimUtils.getCountryCode();
        countryName = SimUtils.getCountryName();

        phoneAccountLayout = (PhoneAccPwdLayout)findViewById(R.id.layout_phone_account_password);
        phoneAccountLayout.setOnStatusCallback(new PhoneBindStatusCallback(this));
        phoneAccountLayout.setOnClickCountryCodeListener(new CountryCodeClickListener(this));
        phoneAccountLayout.setCountryCode(countryCode);
        phoneAccountLayout.setCountryName(countryName);
        phoneAccountLayout.setPasswordLayoutVisibility(View.GONE);
        // Kept for dispatchTouchEvent, which measures this view's position in the window to decide
        // when to hide the keyboard.
        phoneInputView = findViewById(R.id.edit_phone_account_input);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageResumed is skipped while a loading indicator is showing.
        if (!isLoadingShowing()) {
            onPageResumed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is examined. The keyboard is hidden only when some view has focus and
        // the touch lies above or below the phone input; the horizontal position is ignored.
        // Example: an input with top 300 and height 120 gives the band 300 to 420, so a touch at y
        // 450 hides the keyboard and one at y 350 leaves it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) {
                int[] leftTopPos = { 0, 0 };
                phoneInputView.getLocationInWindow(leftTopPos);
                int top = leftTopPos[1];
                int bottom = top + phoneInputView.getHeight();
                // hide the soft keyboard when touching outside the phone input
                if (event.getY() < top || event.getY() > bottom) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }

            return super.dispatchTouchEvent(event);
        }

        // Events other than ACTION_DOWN bypass the superclass dispatch: the window gets them
        // first, and onTouchEvent handles whatever no view consumed.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }

        return onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while loading shows, so the page stays open until the loading
        // indicator is hidden.
        if (!isLoadingShowing()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The loading indicator is hidden for every result, whatever the request code.
        hideLoading();
        switch (requestCode) {
            case 2305:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String cc = bundle.getString("country_code_key");
                        String cn = bundle.getString("country_name_key");
                        // Both extras must be non-empty; a result with only a code or only a name
                        // leaves the current selection unchanged.
                        if (!TextUtils.isEmpty(cc) && !TextUtils.isEmpty(cn)) {
                            phoneAccountLayout.setCountryName(cn);
                            phoneAccountLayout.setCountryCode(cc);
                        }
                    }
                }
                break;
            case 2306:
                if (resultCode == Activity.RESULT_OK) {
                    // 2306 is the request code onClick passes to SmsVerificationCodeActivity. An
                    // OK result is reported upward as RESULT_OK before the page finishes, and any
                    // other result keeps the user here.
                    setResult(Activity.RESULT_OK);
                    finishPage();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bottom:
                // The chain stops at the first failing step: invalid inputs, no network, or an
                // empty country code or number after reading them back from the layout.
                if (phoneAccountLayout.validateInputs()) {
                    if (checkNetworkAvailable()) {
                        AccountInfo accountInfo = new AccountInfo();
                        accountInfo.countryCode = phoneAccountLayout.getCountryCode();
                        accountInfo.phoneNumber = phoneAccountLayout.getAccount();
                        if (!TextUtils.isEmpty(accountInfo.countryCode) && !TextUtils.isEmpty(accountInfo.phoneNumber)) {
                            // The info is saved before the SMS screen starts; the 2306 request
                            // code ties that screen's result to the matching branch in
                            // onActivityResult.
                            RegisterUtil.saveRegisterInfo(accountInfo);
                            SmsVerificationCodeActivity.start3(this, 2, 2306, accountInfo, -1);
                        }
                    }
                }
            default:
                break;
        }
    }

    public static void start(final Activity activity) {
        if (activity != null) {
            // Started for result with request code 1, so the caller's onActivityResult receives
            // the RESULT_OK set after verification. A null activity is ignored.
            activity.startActivityForResult(new Intent(activity, PhoneBindActivity.class), 1);
        }
    }
}
