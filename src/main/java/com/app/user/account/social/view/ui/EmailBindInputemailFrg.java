/*
 * Lets the user type an email address to bind, checks its format locally, then asks the server to
 * send a verification message for it. The bind button, the delete-all button and the keyboard
 * action all go through one click listener, and the static setBindEnabled restyles the input area.
 * Every outcome is reported to the host activity through bindStatusCall as a BindStatus value. The
 * view fields, the two length counters and formatErrorShown carry state between these paths.
 * onCreateView must run before any listener fires, because every styling step uses the views it
 * looks up.
 */
package com.app.user.account.social.view.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.AppContext;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.user.account.social.model.network.SnsBindModel$SendEmailBindVerifiMsg;
import com.app.user.account.social.view.activity.EmailBindActivity;
import com.app.user.fra.BaseFra;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.EmailAutoCompleteTextView;
import com.app.util.LevelUtils;
import com.app.util.UIUtil;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EmailBindInputemailFrg extends BaseFra {
    public static final int DEFAULT_INDEX = 0;
    public View rootView = null;
    public BaseImageView emailImg = null;
    public BaseImageView deleteAllBtn = null;
    public LMTextView emailLine = null;
    public ActCustomTitleLayout titleLayout = null;
    public LMTextView bindButton = null;
    public EmailAutoCompleteTextView emailInput = null;
    /**
     * Set from outside. While it is null, the bind button does nothing beyond click tracking, and
     * delete-all only restyles the views without clearing the text.
     */
    public EmailBindActivity.OnBindBtnStatusCall bindStatusCall = null;
    /**
     * Holds the text read at the last bind click, whether or not it passed validation.
     */
    public String email = null;
    /**
     * Holds the input length after the previous text change. The watcher compares it with
     * currentLength to tell typing from deleting.
     */
    public int lastLength = 0;
    public int currentLength = 0;
    /**
     * Only the local format-error path sets this flag. The watcher clears it on the first deletion
     * afterwards and then reports E_INPUT_CHANGE.
     */
    public boolean formatErrorShown = false;
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        @SensorsDataInstrumented
        public void onClick(View v) {
            int id = v.getId();
            // The bind button reads the current text, rejects malformed addresses without a
            // network call, and otherwise sends a verification request.
            if (id == R.id.email_bind_input_botton_btn) {
                if (EmailBindInputemailFrg.this.bindStatusCall != null) {
                    EmailBindInputemailFrg emailBindInputemailFrg = EmailBindInputemailFrg.this;
                    emailBindInputemailFrg.email = emailBindInputemailFrg.emailInput.getText().toString();
                    if (!LevelUtils.isValidEmail(EmailBindInputemailFrg.this.email)) {
                        // Recording the error lets a later deletion in the watcher restore the
                        // button, which this branch leaves unclickable.
                        EmailBindInputemailFrg.this.formatErrorShown = true;
                        EmailBindInputemailFrg.this.bindStatusCall.onBindStatu(EmailBindActivity.BindStatus.E_FORMAT_ERROR);
                        // The error styling shows the delete button and the wrong-email icon,
                        // greys out the bind button and makes it unclickable until the text
                        // changes.
                        EmailBindInputemailFrg.this.mainHandler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                EmailBindInputemailFrg.this.deleteAllBtn.setVisibility(View.VISIBLE);
                                EmailBindInputemailFrg.this.emailImg.setImageResource(R.drawable.email_bind_email_wrong_ico);
                                EmailBindInputemailFrg.this.emailLine.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                                EmailBindInputemailFrg.this.emailInput.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                                EmailBindInputemailFrg.this.bindButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_email_bind_gray_bottom_btn));
                                EmailBindInputemailFrg.this.bindButton.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                                EmailBindInputemailFrg.this.bindButton.setClickable(false);
                            }
                        });
                    } else {
                        // The address is captured at send time, so the activity receives the value
                        // that was actually submitted even if the email field is overwritten
                        // before the reply.
                        final String str = EmailBindInputemailFrg.this.email;
                        if (EmailBindInputemailFrg.this.bindStatusCall != null && EmailBindInputemailFrg.this.getActivity() != null && !EmailBindInputemailFrg.this.getActivity().isFinishing() && (EmailBindInputemailFrg.this.getActivity() instanceof EmailBindActivity)) {
                            ((EmailBindActivity) EmailBindInputemailFrg.this.getActivity()).showLoading();
                            // The callback only posts its work through mainHandler. The result
                            // code decides the branch: 1 opens the verification page and any other
                            // value is treated as a send failure.
                            SnsBindModel$SendEmailBindVerifiMsg msg = new SnsBindModel$SendEmailBindVerifiMsg(EmailBindInputemailFrg.this.email, new ResultCallback() {
                                @Override
                                public void onResult(final int result, Object request) {
                                    EmailBindInputemailFrg.this.mainHandler.post(new Runnable() {
                                        @Override // java.lang.Runnable
                                        public void run() {
                                            if (result == 1) {
                                                // The host is checked again here because the
                                                // activity may have finished, or the callback may
                                                // have been cleared, while the request was in
                                                // flight.
                                                if (EmailBindInputemailFrg.this.isHostReady()) {
                                                    ((EmailBindActivity) EmailBindInputemailFrg.this.getActivity()).hideLoading();
                                                    EmailBindActivity emailBindActivity = (EmailBindActivity) EmailBindInputemailFrg.this.getActivity();
                                                    // Storing the address on the activity before
                                                    // reporting E_OPENVERIFI_PAGE makes it available to
                                                    // whatever the activity shows next.
                                                    emailBindActivity.email = str;
                                                    EmailBindInputemailFrg.this.bindStatusCall.onBindStatu(EmailBindActivity.BindStatus.E_OPENVERIFI_PAGE);
                                                }
                                            } else if (EmailBindInputemailFrg.this.isHostReady()) {
                                                ((EmailBindActivity) EmailBindInputemailFrg.this.getActivity()).hideLoading();
                                                // This repeats the format-error styling but leaves
                                                // formatErrorShown false, so shortening the text
                                                // afterwards does not by itself make the button
                                                // clickable again.
                                                EmailBindInputemailFrg.this.mainHandler.post(new Runnable() {
                                                    @Override // java.lang.Runnable
                                                    public void run() {
                                                        EmailBindInputemailFrg.this.deleteAllBtn.setVisibility(View.VISIBLE);
                                                        EmailBindInputemailFrg.this.emailImg.setImageResource(R.drawable.email_bind_email_wrong_ico);
                                                        EmailBindInputemailFrg.this.emailLine.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                                                        EmailBindInputemailFrg.this.emailInput.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                                                        EmailBindInputemailFrg.this.bindButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_email_bind_gray_bottom_btn));
                                                        EmailBindInputemailFrg.this.bindButton.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                                                        EmailBindInputemailFrg.this.bindButton.setClickable(false);
                                                    }
                                                });
                                                EmailBindInputemailFrg.this.bindStatusCall.onBindStatu(EmailBindActivity.BindStatus.E_NOT_SEND);
                                            }
                                        }
                                    });
                                }
                            });
                            HttpClient.getInstance().sendRequest(msg);
                        }
                    }
                }
            } else if (id == R.id.email_bind_delete_all) {
                // Passing false picks the gray icon. The button is still made clickable and the
                // delete button is hidden.
                EmailBindInputemailFrg.setBindEnabled(EmailBindInputemailFrg.this, false);
                if (EmailBindInputemailFrg.this.bindStatusCall != null) {
                    EmailBindInputemailFrg.this.emailInput.setAppText("");
                    EmailBindInputemailFrg.this.bindStatusCall.onBindStatu(EmailBindActivity.BindStatus.E_DELET_ALL);
                }
            }
            // Runs for every click, including clicks whose id matches neither branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Always hides the delete button, applies the normal line, text and button colours and makes
     * the bind button clickable. The flag only chooses between the pink and the gray email icon.
     * The work is posted through mainHandler, so it runs after the current callback returns.
     */
    public static void setBindEnabled(final EmailBindInputemailFrg frg, final boolean isPinkEmailImg) {
        frg.mainHandler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                frg.deleteAllBtn.setVisibility(View.GONE);
                frg.emailLine.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                frg.emailInput.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                frg.bindButton.setBackgroundResource(R.drawable.bg_email_bind_red_bottom_btn);
                frg.bindButton.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                frg.bindButton.setClickable(true);
                if (isPinkEmailImg) {
                    frg.emailImg.setImageResource(R.drawable.email_bind_pink_email);
                } else {
                    frg.emailImg.setImageResource(R.drawable.email_bind_gray_email);
                }
            }
        });
    }

    /**
     * True only when the fragment is attached to a non-finishing EmailBindActivity and a status
     * callback is set. This guards both the activity cast and the callback call.
     */
    public final boolean isHostReady() {
        return getActivity() != null && (getActivity() instanceof EmailBindActivity) && !getActivity().isFinishing() && this.bindStatusCall != null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent ignores the container, so the layout root is not given
        // layout params from it.
        View inflate = View.inflate(getActivity(), R.layout.fragment_email_bind_input_em, null);
        this.rootView = inflate;
        this.titleLayout = (ActCustomTitleLayout) inflate.findViewById(R.id.layout_title_email_bind);
        this.bindButton = (LMTextView) this.rootView.findViewById(R.id.email_bind_input_botton_btn);
        // The bind button stays unclickable until the text watcher sees input.
        this.bindButton.setClickable(false);
        this.emailInput = (EmailAutoCompleteTextView) this.rootView.findViewById(R.id.edit_email_account_input);
        this.emailImg = (BaseImageView) this.rootView.findViewById(R.id.email_bind_email_img);
        this.emailLine = (LMTextView) this.rootView.findViewById(R.id.email_bind_line);
        BaseImageView baseImageView = (BaseImageView) this.rootView.findViewById(R.id.email_bind_delete_all);
        this.deleteAllBtn = baseImageView;
        baseImageView.setVisibility(View.GONE);
        this.titleLayout.initTitleBack();
        this.titleLayout.initTitleText();
        this.titleLayout.setTitleText(ResourceManager.getInstance().getString(R.string.email_bind_input_e_title));
        this.titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {
            @Override // com.app.user.login.view.ui.ActCustomTitleLayout.OnComponentClicked
            public void onClicked(View view, byte target) {
                // Only component code 2 is forwarded, and only to a live EmailBindActivity. Other
                // title components are ignored.
                if (target == 2 && EmailBindInputemailFrg.this.getActivity() != null && !EmailBindInputemailFrg.this.getActivity().isFinishing() && (EmailBindInputemailFrg.this.getActivity() instanceof EmailBindActivity)) {
                    ((EmailBindActivity) EmailBindInputemailFrg.this.getActivity()).onBackClicked();
                }
            }
        });
        this.bindButton.setOnClickListener(this.clickListener);
        this.deleteAllBtn.setOnClickListener(this.clickListener);
        // Worked trace: typing "a" into an empty field (lengths 1 and 0) enables the button with
        // the pink icon. Typing "ab" hits the last branch and enables it again. Deleting back to
        // "a" does nothing unless a format error was shown. Clearing to "" switches to the gray
        // icon. Pasting "abc" into an empty field goes to the last branch because the length is 3.
        this.emailInput.addTextChangedListener(new UIUtil.SimpleTextWatcher() {
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EmailBindInputemailFrg.this.currentLength = s.length();
                if (EmailBindInputemailFrg.this.currentLength == 1 && EmailBindInputemailFrg.this.lastLength == 0) {
                    EmailBindInputemailFrg.setBindEnabled(EmailBindInputemailFrg.this, true);
                } else if (EmailBindInputemailFrg.this.currentLength == 0) {
                    EmailBindInputemailFrg.setBindEnabled(EmailBindInputemailFrg.this, false);
                } else if (EmailBindInputemailFrg.this.currentLength < EmailBindInputemailFrg.this.lastLength) {
                    // Only the first deletion after a format error reports E_INPUT_CHANGE and
                    // re-enables the button. Later deletions fall through with no effect.
                    if (EmailBindInputemailFrg.this.formatErrorShown && EmailBindInputemailFrg.this.bindStatusCall != null) {
                        EmailBindInputemailFrg.this.bindStatusCall.onBindStatu(EmailBindActivity.BindStatus.E_INPUT_CHANGE);
                        EmailBindInputemailFrg.setBindEnabled(EmailBindInputemailFrg.this, true);
                        EmailBindInputemailFrg.this.formatErrorShown = false;
                    }
                } else {
                    EmailBindInputemailFrg.setBindEnabled(EmailBindInputemailFrg.this, true);
                }
                // Updated on every change so that the next comparison uses this length.
                EmailBindInputemailFrg.this.lastLength = s.length();
            }
        });
        this.emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Next key acts like tapping the bind button and then hides the soft keyboard.
                // Any exception from either step is printed and swallowed.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        EmailBindInputemailFrg.this.bindButton.performClick();
                        ((InputMethodManager) AppContext.application.getSystemService(StringDecryptor.decrypt("", ""))).hideSoftInputFromWindow(EmailBindInputemailFrg.this.emailInput.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning false in both branches leaves the editor's default handling of the
                    // action in place.
                    return false;
                }
                return false;
            }
        });
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
