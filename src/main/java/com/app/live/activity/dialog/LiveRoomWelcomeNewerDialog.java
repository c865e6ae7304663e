/*
 * Shows a dialog where the user writes a welcome message of at most 200 weighted units, counted by
 * getByteLength with characters outside printable ASCII counting double. onRestore reads any
 * earlier text from the saved arguments, fills it in, wires both buttons and attaches
 * MagicTextLengthWatcher. The watcher trims over-long input, refreshes the counter and swaps the
 * confirm background. onRestore and the watcher share isInputEmpty and change the background only
 * when emptiness flips. Confirm sends non-empty trimmed text over HttpClient, and cancel hides the
 * keyboard and dismisses. Showing the dialog and clicking either button each report an event
 * through trackEvent.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.KeyboardUtil;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.chat.request.ConfigurableHttpMsg;

public class LiveRoomWelcomeNewerDialog extends LMDialogFragmentProxy implements View.OnClickListener
{
    //----------------------------------------------------------------------

    public static final String contentKey             = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));


    /**
     * Sends a four-field report: a fixed event name, the caller's action and type, and a formatted
     * string built with two null arguments.
     */
    public static void trackEvent(String action, String type)
    {
        // Each call site passes its own action and type pair, which tells show, confirm and cancel
        // apart.
        ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action, type,
            String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null, null));
    }

    public LMEditText inputEdit;

    //----------------------------------------------------------------------

    public boolean   isInputEmpty;

    /**
     * Its background swaps between the disabled and enabled drawables whenever the trimmed input's
     * emptiness changes.
     */
    public View      confirmButton;

    public LMTextView limitText;

    //----------------------------------------------------------------------

    public String    content;

    //----------------------------------------------------------------------

    @Override
    public Showable createDialog(Context context)
    {
        // The dialog is not cancelable, gestures are off and the backdrop is transparent, so only
        // the two buttons can close it.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant185).setContentView(R$layout.dialog_welcome_msg).setGestureMode(1).setBackgroundAlpha(0.0f).setGestureEnable(false).setCancelable(false).build();

    }

    @Override
    public void onRestore(Bundle context)
    {
        BaseBundle args = getSavedArguments();

        // With no saved arguments, content stays null and the prefill below is skipped.
        if(args != null)
        {
            content = args.getString(contentKey);
        }

        confirmButton = findDialogView(R$id.btn_confirm);
        findDialogView(R$id.btn_cancel).setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Same 200 as MagicTextLengthWatcher.maxLimit; the counter here and the trimming in the
        // watcher read separate constants, so both must change together.
        final int maxLimit = 200;

        limitText = (LMTextView)findDialogView(R$id.tv_input_limit);

        inputEdit = ((LMEditText)findDialogView(R$id.et_input));

        // Prefill puts the cursor at the end and shows the weighted length in the counter, e.g.
        // "ab中" gives 1+1+2 = 4.
        if(!TextUtils.isEmpty(content))
        {
            inputEdit.setAppText(content);
            inputEdit.setSelection(content.length());

            StringBuilder builder = new StringBuilder().append(getByteLength(content));
            limitText.setAppText(AnchorSubJsonUtils.appendAndBuild(maxLimit, "", "", StringDecryptor.decrypt("", ""), builder));
        }

        // The watcher is added after the prefill, so prefilled text is never trimmed, even when it
        // is over 200.
        inputEdit.addTextChangedListener(new MagicTextLengthWatcher());

        boolean isEmpty = TextUtils.isEmpty(inputEdit.getText().toString().trim());

        // isInputEmpty starts false, so an empty field switches to the disabled drawable here,
        // while a non-empty one keeps the background set by the layout.
        if(isInputEmpty != isEmpty)
        {
            isInputEmpty = isEmpty;

            confirmButton.setBackgroundResource(isEmpty ? R$drawable.welcome_newer_dialog_ok_disable : R$drawable.record_screen_off_dialog_ok);
        }

    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();

        // Whitespace-only input sends no request, but the confirm event is still reported, and
        // this branch does not dismiss the dialog.
        if(id == R$id.btn_confirm)
        {
            String msg = LiveStringUtils.getLMEditTextTrimmed(inputEdit);
            if(!TextUtils.isEmpty(msg)){
                ConfigurableHttpMsg httpMsg = new ConfigurableHttpMsg(msg, new SubmitMsgCallback(this, msg, 1));
                HttpClient.getInstance().send(httpMsg);
            }
            LiveRoomWelcomeNewerDialog.trackEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        else if(id == R$id.btn_cancel)
        {
            if(inputEdit != null)
            {
                // Keyboard hiding is queued on the handler, so it runs after dismiss() below has
                // already been called.
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        KeyboardUtil.hideKeyboard(context, inputEdit);
                    }
                });
            }

            dismiss();
            LiveRoomWelcomeNewerDialog.trackEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        // Every click reaches the auto-track call, including ids that match neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //----------------------------------------------------------------------

    public interface Callback
    {
        /**
         * No-op default, so implementers need not override it.
         */
        default void onContentSubmit(String content)
        {}
    }

    //----------------------------------------------------------------------

    @Override
    public void showDialog(FragmentManager fm, String tag)
    {
        super.showDialog(fm, tag);

        // The show event is reported only after the base class has shown the dialog.
        LiveRoomWelcomeNewerDialog.trackEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * Weighted length: codes 32 to 126 count 1 and all other chars count 2. For example "Hi你好"
     * gives 1+1+2+2 = 6, and an emoji made of two surrogate chars gives 4.
     */
    public int getByteLength(CharSequence charSequence)
    {
        int length = 0;
        int charSequenceLen = charSequence.length();
        for(int j = 0; j < charSequenceLen; j++ )
        {
            char charAt = charSequence.charAt(j);
            if(charAt < 32 || charAt > 126)
            {
                length += 2;
            }
            else
            {
                length++ ;
            }
        }
        return length;
    }

    //----------------------------------------------------------------------

    public class MagicTextLengthWatcher implements TextWatcher
    {
        /**
         * End index of the most recent change, used by afterTextChanged as the point to delete
         * back from.
         */
        private int currentEnd = 0;

        private MagicTextLengthWatcher()
        {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // For example, pasting 50 chars at index 10 sets currentEnd to 60, and a deletion sets
            // it to the deletion start because count is 0.
            currentEnd = start + count;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {}

        final static int maxLimit = 200;

        @Override
        public void afterTextChanged(Editable s)
        {
            // 超出较多时（如粘贴），先删掉光标前超出 maxLimit 位置的内容
            if(getByteLength(s) > maxLimit + 10)
            {
                // A large overshoot such as a paste is cut in one step from char index 200 up to
                // the cursor. For example, pasting 300 ASCII chars into an empty field leaves 200
                // chars, so the loop below does nothing.
                if(currentEnd >= 0 && maxLimit < currentEnd && currentEnd <= s.length())
                {
                    s.delete(maxLimit, currentEnd);
                }
            }

            // 逐个删除光标前的字符，保证最多200字节
            while(getByteLength(s) > maxLimit)
            {
                // Removes one char just before the cursor per pass. Each delete re-enters the
                // watcher, and onTextChanged then sets currentEnd to the same value this loop set.
                // At index 0 it stops, even if the text is still over the limit.
                int len = currentEnd;
                if(len <= 0)
                {
                    break;
                }
                len = len - 1;
                currentEnd = len;
                s.delete(len, len + 1);
            }

            // The counter shows the weighted length after trimming.
            if(limitText != null)
            {
                StringBuilder builder = new StringBuilder().append(getByteLength(s));
                limitText.setText(AnchorSubJsonUtils.appendAndBuild(maxLimit, "", "", StringDecryptor.decrypt("", ""), builder));
            }

            // Same emptiness toggle as in onRestore, so the button stays in step with every edit.
            boolean isEmpty = TextUtils.isEmpty(s.toString().trim());
            if(isInputEmpty != isEmpty)
            {
                isInputEmpty = isEmpty;

                confirmButton.setBackgroundResource(isEmpty ? R$drawable.welcome_newer_dialog_ok_disable : R$drawable.record_screen_off_dialog_ok);
            }
        }
    }

    //----------------------------------------------------------------------
}
