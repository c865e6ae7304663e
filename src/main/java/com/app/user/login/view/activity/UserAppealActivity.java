/*
 * Hosts the account appeal form in one fragment and carries its settings from the launching intent
 * into it. startAppeal opens it as a forced appeal of type 4 with request code 100. onCreate reads
 * the type, restriction info, force flag and content, then builds UserAppealFragment with
 * callbacks for closing the page and opening picture or web pages, and adds it to the content
 * container. Activity results are forwarded to that fragment, and a touch outside the focused text
 * field hides the soft keyboard. Both the back key and the fragment's finish callbacks set
 * RESULT_OK.
 */
package com.app.user.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.app.KeyedValueHelpers;
import com.app.letter.view.chat.BigPictureActivity;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.UserForbidBO;

public class UserAppealActivity extends BaseActivity {
    /**
     * Intent extra keys shared by startAppeal and onCreate; both sides must use these same
     * constants for values to arrive.
     */
    public static final String EXTRA_APPEAL_TYPE = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

    public static final String EXTRA_FORBID_REASON = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String EXTRA_FORBID_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String EXTRA_APPEAL_REASON = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * 强制申诉
     */
    public static final String EXTRA_FORCE_APPEAL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String EXTRA_APPEAL_CONTENT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * 申诉页 内容fm
     */
    public UserAppealFragment appealFragment;

    public UserForbidBO forbidInfo;

    public int appealType;

    /**
     * 强制申诉
     */
    public boolean forceAppeal = false;

    /**
     * Does nothing when fromActivity is null; the caller receives the outcome under request code
     * 100.
     */
    public static void startAppeal(Activity fromActivity, UserForbidBO userForbidBo, String appealContent) {
        if (fromActivity != null) {
            Intent startIntent = new Intent(fromActivity, UserAppealActivity.class);
            startIntent.putExtra(EXTRA_APPEAL_TYPE, 4);
            startIntent.putExtra(EXTRA_FORBID_INFO, userForbidBo);
            // Boolean.TRUE is stored as a boolean extra, which getBooleanExtra in onCreate reads
            // back.
            startIntent.putExtra(EXTRA_FORCE_APPEAL, Boolean.TRUE);
            startIntent.putExtra(EXTRA_APPEAL_CONTENT, appealContent);
            fromActivity.startActivityForResult(startIntent, 100);
        }
    }

    @Override // android.app.Activity
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the keyboard check and the activity's normal dispatch; other
        // events go straight to the window and then to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null && (view instanceof EditText)) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int right = view.getWidth() + left;
                int bottom = view.getHeight() + top;
                // A touch strictly outside the field's rectangle hides the keyboard. For example,
                // a field at left 40 with width 200 spans 40 to 240, so a touch at x 250 hides it
                // and one at x 100 does not.
                if (!(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // getSystemService may return null, in which case hiding is skipped.
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } else if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        } else {
            return onTouchEvent(ev);
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Plays the appeal hide animation on exit, with no enter animation for the screen
        // underneath.
        overridePendingTransition(0, R.anim.act_appeal_hide);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is created in onCreate, so it is null only if a result arrives before that.
        if (appealFragment != null) {
            appealFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back always reports RESULT_OK with no data, so by result code alone the caller cannot
        // tell back apart from a finished appeal.
        setResult(Activity.RESULT_OK, null);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_empty_fragment);
        Intent intent = getIntent();
        // When extras are missing the type defaults to 0 and the force flag to false, while
        // forbidInfo and the content may be null.
        appealType = intent.getIntExtra(EXTRA_APPEAL_TYPE, 0);
        forbidInfo = intent.getParcelableExtra(EXTRA_FORBID_INFO);
        forceAppeal = intent.getBooleanExtra(EXTRA_FORCE_APPEAL, false);
        String appealContent = intent.getStringExtra(EXTRA_APPEAL_CONTENT);
        appealFragment = UserAppealFragment.newInstance(forbidInfo, appealType, forceAppeal, appealContent, new UserAppealFragment.UserAppealCallBack() {

            @Override
            public void finishPage() {
                setResult(Activity.RESULT_OK, null);
                finish();
            }

            @Override
            public void finishPage(Intent data) {
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void openPicturePage(String path) {
                BigPictureActivity.launch(UserAppealActivity.this, path);
            }

            @Override
            public void openH5Page(String url) {
                ActivityAct.startWithFullScreen(UserAppealActivity.this, url, false);
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        UserAppealFragment userAppealFragment = appealFragment;
        // commitAllowingStateLoss lets the add go through even after the state has been saved, at
        // the cost of the transaction possibly being lost on restore.
        transaction.add(R.id.content, userAppealFragment, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).commitAllowingStateLoss();
    }

    public interface AllTextWatcher {
        void onChange();
    }
}
