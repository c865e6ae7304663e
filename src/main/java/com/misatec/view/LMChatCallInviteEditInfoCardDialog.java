/*
 * Dialog for editing one invite text and saving it to the server, where type chooses the field: 1
 * edits inviteInfo.subtitle, 2 edits inviteInfo.name and can offer random picks from
 * inviteInfo.images. createDialog builds a non-cancelable LMDialog, and onAttached binds the
 * views, wires listeners and fills in the current text with a length counter. onClick closes,
 * fills in a random suggestion, or submits a MultiTypeHttpMessage through HttpClient. The result
 * is posted to the main thread through handler, where it clears submitting and either notifies
 * OnEditInfoListener and dismisses, or shows a toast.
 */
package com.misatec.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import app.crypto9.StringCrypto;
import app.dynamic.request.MultiTypeHttpMessage;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.report.ReportConstants;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R;
import com.misatec.data.Detail;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Random;

public class LMChatCallInviteEditInfoCardDialog extends LMDialogProxy implements View.OnClickListener {

    public LMCommonImageView closeButton;
    public LMEditText editText;
    public LMTextView titleView;
    public LMTextView countView;
    public LMTextView cancelButton;
    public LMTextView okButton;
    public LinearLayout randomListLayout;

    /**
     * With a value other than 1 or 2, onAttached sets no hint or title and leaves the text empty,
     * and submit takes the non-1 path, putting the text in the fourth argument.
     */
    public final int type;
    public final Detail inviteInfo;
    /**
     * Set just before a request goes out and cleared on the main thread when the result arrives,
     * so repeated OK taps while waiting send only one request.
     */
    public boolean submitting = false;
    /**
     * Bound to the main looper so the HTTP result handling can touch views and the dialog.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public OnEditInfoListener listener;

    public LMChatCallInviteEditInfoCardDialog(Context context, int type, Detail info) {
        super(context);
        this.type = type;
        this.inviteInfo = info;
    }

    @Override
    public final Showable createDialog(Context context) {
        // Outside taps cannot cancel the dialog; the touch listener only hides the keyboard on
        // ACTION_DOWN and always returns false.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_ID_CHAT_CALL_EDIT_INFO)
                .setGravity(7)
                .setContentView(R.layout.dialog_chat_call_edit_info_layout)
                .setCancelable(false)
                .setOnTouchListener(new LMDialog.OnTouchListener() {
                    @Override
                    public boolean onTouchEvent(Showable showable, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // The service name comes from StringCrypto and the result is cast to
                            // InputMethodManager; editText's window token picks the window whose
                            // keyboard is hidden.
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                        return false;
                    }
                })
                .build();
    }


    @Override
    public final void onAttached() {
        // These lookups must come before any click, because onClick tells controls apart by
        // comparing against these fields.
        randomListLayout = (LinearLayout) findViewById(R.id.random_list_layout);
        closeButton = (LMCommonImageView) findViewById(R.id.close);
        titleView = (LMTextView) findViewById(R.id.title);
        editText = (LMEditText) findViewById(R.id.edit_info_et);
        countView = (LMTextView) findViewById(R.id.edit_info_tv);
        cancelButton = (LMTextView) findViewById(R.id.cancle_bt);
        okButton = (LMTextView) findViewById(R.id.ok_bt);

        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        randomListLayout.setOnClickListener(this);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is capped at 300: 42 characters show 42, then a text from
                // StringCrypto, then 300, and 350 characters show 300 as well.
                int length = s.length() > 300 ? 300 : s.length();
                countView.setAppText(androidx.work.impl.workers.a_2.o(length).append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))).append(300).toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // With no inviteInfo the text, hint, title and counter are all left as the layout defines
        // them.
        if(inviteInfo != null){
            String msgg = "";
            if (type == 1) {
                msgg = inviteInfo.subtitle;
                editText.setAppHint(ResourceManager.getInstance().getString(R.string.live_room_video_call_edit_info_hint));
                titleView.setAppText(ResourceManager.getInstance().getString(R.string.live_room_video_call_edit_info_title));
                randomListLayout.setVisibility(View.GONE);
            } else if(type == 2) {
                msgg = inviteInfo.name;
                String[] randomList = inviteInfo.images;
                editText.setAppHint(ResourceManager.getInstance().getString(R.string.live_room_video_call_edit_greet_hint));
                titleView.setAppText(ResourceManager.getInstance().getString(R.string.live_room_video_call_edit_greet_title));
                // The random button is visible only when there is at least one suggestion to
                // choose from.
                if (randomList != null && randomList.length > 0) {
                    randomListLayout.setVisibility(View.VISIBLE);
                } else {
                    randomListLayout.setVisibility(View.GONE);
                }
            }
            editText.setAppText(msgg);
            int length = msgg.length();
            length = length > 300 ? 300 : length;
            countView.setAppText(androidx.work.impl.workers.a_2.o(length).append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))).append(300).toString());
        }
    }

    @Override
    public final void onClick(View v) {
        // Close and cancel both dismiss without sending anything.
        if (v == closeButton || v == cancelButton) {
            dismiss();
        } else if (v == randomListLayout) {
            // Early returns call trackViewOnClick themselves, because returning skips the call at
            // the end.
            if (inviteInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            final String[] randomList = inviteInfo.images;
            if (randomList == null || randomList.length == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The report is sent before the pick, and only once suggestions are known to exist.
            ReportConstants.reportChatWithLevel(2, ReportConstants.reportUpT, ReportConstants.reportUpU, "");
            // Uniform pick: with three suggestions nextInt(3) gives 0, 1 or 2, and that entry
            // replaces the whole text.
            String randomText = randomList[new Random().nextInt(randomList.length)];
            editText.setAppText(randomText);
        } else if (v == okButton) {
            if(submitting){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Checked before submitting is set, so this return cannot leave the flag stuck at
            // true.
            if (editText == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            submitting = true;
            String info = CardInfo.getLMEditTextTrimmed(editText);
            SessionManager$BaseSessionHttpMsg2 msg;
            // Both types use request code 19; type 1 sends the text as the third argument and any
            // other type as the fourth.
            if (type == 1) {
                msg = new MultiTypeHttpMessage(null, 19, info, null, null);
            } else {
                msg = new MultiTypeHttpMessage(null, 19, null, info, null);
            }
            msg.setCallback(new ResultCallback() {
                @Override
                public void onResult(final int result, final Object objParam) {
                    // The result may come in on another thread, so it is handled through the
                    // main-looper handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            submitting = false;
                            // Success needs result 1 and an inviteInfo; the listener gets the
                            // trimmed text that was sent, then the dialog closes.
                            if (result == 1 && inviteInfo != null) {
                                if (listener != null) {
                                    listener.onEditInfo(info);
                                }
                                dismiss();
                            } else if (objParam instanceof Integer) {
                                int id = (Integer) objParam;
                                if (id == 40863) {
                                    ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.live_room_send_invite_error_words));
                                    return;
                                }
                                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.save_failure));
                            }
                        }
                    });
                }
            });
            // The callback is attached before the request is sent, so no result can arrive without
            // a handler.
            HttpClient.getInstance().sendRequest(msg);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives the trimmed text only after the server has accepted it.
     */
    public interface OnEditInfoListener {
        void onEditInfo(String text);
    }
}
