/*
 * Hosts a two-step email binding flow in the email_bind_frm container: an input-email page first,
 * then a verification-code page. Both pages report to the single OnBindBtnStatusCall built in the
 * constructor. Its switch shows or hides the warning banner, swaps in the code page, or closes the
 * activity, setting an ok result on full success. onCreate must run before any status arrives,
 * because it sets warningTip and shows the first page. Taps on empty areas also hide the soft
 * keyboard.
 */
package com.app.user.account.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentTransaction;

import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.social.view.ui.EmailBindInputemailFrg;
import com.app.user.account.social.view.ui.EmailBindVerifiCodeFrg;
import com.app.user.account.social.view.ui.EmailBindWarningTipView;
import com.cmcm.live.R;

import resources.ResourceHelper;

public class EmailBindActivity extends BaseActivity {
    /**
     * Obtained in onCreate and used only to hide the soft keyboard.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Null until onCreate finds it in the layout, and every banner status reads it, so statuses
     * must not be raised before onCreate has run.
     */
    public EmailBindWarningTipView warningTip = null;
    public String email = "";
    public static final int DEFAULT_VALUE = 0;

    /**
     * Raised by the bind pages; each value is handled in the switch built in the constructor.
     */
    public enum BindStatus {
        E_FORMAT_ERROR,
        E_VERIFICODE_ERROR,
        E_DELET_ALL,
        E_INPUT_CHANGE,
        E_NOT_SEND,
        E_OPENVERIFI_PAGE,
        E_BIND_ERROR,
        E_ALL_SUCCESS,
        E_GET_GOLD_ERROR
    }

    /** How the bind pages report their events to the activity. */
    public interface OnBindBtnStatusCall {
        void onBindStatu(BindStatus status);
    }

    public OnBindBtnStatusCall statusListener;

    //构造函数
    public EmailBindActivity() {
        // Built once in the constructor so the same instance can be handed to every page this
        // activity creates, including the code page opened from inside the switch.
        statusListener = new OnBindBtnStatusCall() {
            //回调方法
            @Override
            public void onBindStatu(BindStatus status) {
                switch (status) {
                    case E_BIND_ERROR:
                        warningTip.setVisibility(View.VISIBLE);
                        warningTip.show(ResourceHelper.getInstance().getString(R.string.emial_bind_error));

                        break;
                    case E_FORMAT_ERROR:
                        warningTip.setVisibility(View.VISIBLE);
                        warningTip.show(ResourceHelper.getInstance().getString(R.string.account_password_layout_error_account));
                        break;
                    case E_VERIFICODE_ERROR:
                        warningTip.setVisibility(View.VISIBLE);
                        warningTip.show(ResourceHelper.getInstance().getString(R.string.email_bind_checkcode_error));
                        break;
                    // Clearing or editing the input hides the banner; hide returns at once when
                    // the banner is already not visible.
                    case E_DELET_ALL:
                    case E_INPUT_CHANGE:
                        warningTip.hide();
                        break;
                    case E_NOT_SEND:
                        warningTip.setVisibility(View.VISIBLE);
                        warningTip.show(ResourceHelper.getInstance().getString(R.string.no_result));
                        break;
                    case E_OPENVERIFI_PAGE:
                        FragmentTransaction trans4 = getSupportFragmentManager().beginTransaction();
                        EmailBindVerifiCodeFrg codeFrg = new EmailBindVerifiCodeFrg();
                        // The code page gets this same listener, so its errors and its final
                        // success come back into this switch.
                        codeFrg.bindStatusCallback = statusListener;
                        trans4.replace(R.id.email_bind_frm, codeFrg);
                        // commitAllowingStateLoss lets the swap run even after the activity state
                        // has been saved, at the cost that the change may be lost on restore.
                        trans4.commitAllowingStateLoss();
                        break;
                    case E_GET_GOLD_ERROR:
                        // A failure after binding closes the page without setting the ok result.
                        closeActivity();
                        break;
                    case E_ALL_SUCCESS:
                        Intent intent = new Intent();
                        intent.putExtra("result", "ok");
                        // Result code 3 with the extra result=ok tells the calling screen that the
                        // whole flow finished.
                        setResult(3, intent);
                        closeActivity();
                        break;
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_bind);
        warningTip = (EmailBindWarningTipView) findViewById(R.id.email_bind_warning);
        //获取输入法控制类
        inputMethodManager = (InputMethodManager)this.getSystemService(
                INPUT_METHOD_SERVICE);
        //初始化第一个页面
        // Runs on every onCreate, so after recreation any restored page is replaced by a fresh
        // input-email page.
        recoverCreation();
    }

    /** Shows a fresh input-email page; the code page's back button returns to it this way. */
    public final void recoverCreation() {
        EmailBindInputemailFrg fg = new EmailBindInputemailFrg();
        fg.bindStatusCall = this.statusListener;

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

        trans.replace(R.id.email_bind_frm, fg);
        trans.commitAllowingStateLoss();
    }

    /** The input page's back button leaves the binding. */
    public final void onBackClicked() {
        closeActivity();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // An activity's onTouchEvent only receives touches that no view consumed, so this fires
        // for taps on empty areas.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //点击空白位置 隐藏软键盘
            if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }


}
