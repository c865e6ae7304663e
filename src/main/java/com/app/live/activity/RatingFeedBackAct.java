/*
 * Runs a feedback screen that collects a detail text and an optional email, then sends them
 * together with a star rating taken from the launching intent. Two text watchers store the latest
 * text in fields and both call one shared change callback, which enables submit only while the
 * detail text is non-empty. Submitting shows a progress bar, sends a PostUserAppealInfo request
 * through HttpClient, and handles the outcome on the main thread, either finishing the activity or
 * re-enabling submit. Touch dispatch also hides the keyboard when a press lands outside the
 * focused input.
 */
package com.app.live.activity;

import android.os.Bundle;
import android.support.v4.media.a_2;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountActionUtil$PostUserAppealInfo;
import com.app.user.account.AccountManager2;
import com.component.view.textview.LMTextView;

public class RatingFeedBackAct extends BaseActivity {
    /**
     * Intent extra key that onCreate reads the rating from; its text comes from the decoder
     * helpers at runtime.
     */
    public static final String EXTRA_RATING = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public int rating;
    /**
     * detailWatcher compares this limit against the cursor position.
     */
    public final int maxLength = 500;
    public LinearLayout leftArea;
    public LMTextView titleText;
    public EditText detailInput;
    public LMTextView submitButton;
    public EditText emailInput;
    public LMTextView titleLeft;
    public LMTextView titleRight;
    public ProgressBar progressBar;
    /**
     * These hold the latest text from the watchers and stay null until their field is edited, so
     * an email field that was never touched is sent as null.
     */
    public String detailText;
    public String emailText;

    public final TextWatcher detailWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // detailText is stored before onChange runs, because the enable check reads this
            // field.
            detailText =s.toString();
            changeWatcher.onChange();

            int editStart = detailInput.getSelectionStart();
            int editEnd = detailInput.getSelectionEnd();

            // Drop the character typed past the length limit
            if (editStart > maxLength) {
                Editable editable = detailInput.getText();
                // Example: with 500 characters and one more typed at the end, the cursor is at
                // 501, so the range 500 to 501 is deleted, leaving 500. setText replaces the
                // content, and setSelection then puts the cursor back at the end.
                editable.delete(editStart - 1, editEnd);

                detailInput.setText(editable);
                CharSequence charSequence = detailInput.getText();
                detailInput.setSelection(charSequence.length());

            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }

    };

    public final TextWatcher emailWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Calling onChange before storing emailText is harmless, since the check reads only
            // detailText.
            changeWatcher.onChange();

            emailText = s.toString();
        }

        public void beforeTextChanged(CharSequence s, int start,
                int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }

    };

    public final AllTextWatcher changeWatcher = new AllTextWatcher() {
        @Override
        public void onChange() {
            // Any non-empty detail, even whitespace alone, enables submit; the email field never
            // affects it.
            if(detailText != null && detailText.length() > 0){
                submitButton.setEnabled(true);
            }else {
                submitButton.setEnabled(false);
            }
        }
    };

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_rating_feedback);

        // The rating defaults to 0 when the intent has no such extra.
        rating = getIntent().getIntExtra(EXTRA_RATING, 0);

        leftArea = (LinearLayout) findViewById(R.id.left_area);
        titleText = (LMTextView) findViewById(R.id.title_text);
        LMTextView currentCount = (LMTextView) findViewById(R.id.current_count);
        LMTextView total = (LMTextView) findViewById(R.id.total_count);

        detailInput = (EditText) findViewById(R.id.rating_detail);
        emailInput = (EditText) findViewById(R.id.rating_email);
        submitButton = (LMTextView) findViewById(R.id.rating_submit);
        titleLeft = (LMTextView) findViewById(R.id.title_left);
        titleRight = (LMTextView) findViewById(R.id.title_right);
        progressBar = (ProgressBar)findViewById(R.id.progress);

        // The tags 0 and 1 let one listener type tell the back area apart from the submit button.
        leftArea.setOnClickListener(new ActivityClickListener(this, 0));
        titleText.setAppText(R.string.personal_feedback_title);
        titleLeft.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        submitButton.setOnClickListener(new ActivityClickListener(this, 1));

        // Watchers are attached only after every view has been found, because their callbacks use
        // detailInput and submitButton.
        detailInput.addTextChangedListener(detailWatcher);
        emailInput.addTextChangedListener(emailWatcher);

    }

    public final void submitFeedback(){

        // Submit stays disabled while the request is in flight so that a second tap cannot send a
        // duplicate; only the failure branch turns it back on.
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setEnabled(false);

        // The request carries the email, the detail, the rating formatted as a string, the current
        // uid, the constant 3 and the rating as an int.
        AccountActionUtil$PostUserAppealInfo info = new AccountActionUtil$PostUserAppealInfo(new ResultCallback() {
            @Override public void onResult(final int result,final Object objParam) {

                // View updates are posted through MainThreadHandler instead of being made directly
                // inside the callback.
                MainThreadHandler.post(new Runnable() {
                    @Override public void run() {
                        progressBar.setVisibility(View.GONE);

                        // Success needs result exactly 1 and a non-null objParam. Anything else
                        // hides the progress bar, re-enables submit and shows an error toast;
                        // success shows a thanks toast and closes the screen.
                        if(result != 1 || objParam == null){
                            submitButton.setEnabled(true);
                            ToastUtils.showToastResId(AppGlobals.application,
                                    R.string.err_feedback_msg,Toast.LENGTH_SHORT);
                        }else {
                            ToastUtils.showToastResId(AppGlobals.application,
                                    R.string.rating_feedback_success,Toast.LENGTH_SHORT);
                            finish();
                        }
                    }
                });

            }
        }, emailText, detailText, a_2.p(new StringBuilder(), "", rating), AccountManager2.AccountUtil.getCurrentUid(), 3, rating);
        HttpClient.getInstance().send(info);
    }

    // Hides the soft keyboard when a touch lands outside the focused input field
    @Override public final boolean dispatchTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            View view = getCurrentFocus();
            if(view != null){
                if(view instanceof EditText){
                    // The focused field's top-left corner in window coordinates, compared below
                    // with the event's x and y.
                    int[] location = new int[]{0,0};
                    view.getLocationInWindow(location);
                    int left = location[0];
                    int top = location[1];
                    int right = left + view.getWidth();
                    int bottom = top + view.getHeight();
                    // The comparisons are strict, so a touch exactly on the field's edge counts as
                    // outside and hides the keyboard.
                    if(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom){

                    }else {
                        // The service name comes from the decoder helpers, and the manager is
                        // null-checked before use.
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if(inputMethodManager != null){
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
                        }
                    }
                }
            }
            // The down event is still dispatched normally, so the tap also reaches whatever view
            // it landed on.
            return super.dispatchTouchEvent(event);
        }
        // Other actions go to the window first and fall back to the activity's onTouchEvent only
        // when no view consumed them.
        if(getWindow().superDispatchTouchEvent(event)){
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Single no-argument callback that both watchers invoke after each edit.
     */
    public interface AllTextWatcher{
        void onChange();
    }
}
