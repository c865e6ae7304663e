/*
 * Confirms hanging up a video call in a centered dialog whose content depends on whether the call
 * was accepted and on the mode. In the two matching cases, the subtitle shows formatted text in
 * which two icon markers are covered by diamond images. Otherwise the subtitle is hidden and OK
 * reads confirm. OK notifies the listener and closes, while cancel and close only close. Clicks
 * are told apart by comparing the clicked view with the fields set in onAttached.
 */
package com.misatec.view;

import android.content.Context;
import android.support.v4.media.a_2;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.crypto9.StringCrypto;

public class ChatCallQuitDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * Kept for the image spans, which need a context to load the diamond drawable.
     */
    public final Context dialogContext;

    public interface IDialogQuitListener {
        void onConfirm();
        void onCancel();
    }

    public LMCommonImageView closeView;
    public final boolean accepted;
    public final int amount;
    public final int count;
    public final int mode;
    public final IDialogQuitListener listener;

    public LMTextView okView;
    public LMTextView cancelView;
    public LMTextView titleView;
    public LMTextView subTitleView;

    /**
     * The arguments are positional: count comes before amount here.
     */
    public ChatCallQuitDialog(Context context,
                                 boolean accepted,
                                 int count,
                                 int amount,
                                 int mode,
                                 IDialogQuitListener listener )
    {
        super(context);
        this.dialogContext = context;
        this.accepted = accepted;
        this.count = count;
        this.amount = amount;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
               .setIdentifyId(ConstantStrings.stringConstant283)
               .setGravity(Gravity.CENTER)
               .setContentView(R.layout.dialog_chat_call_quit_layout).build();
    }

    @Override
    public final void onAttached() {
        titleView = findViewById(R.id.title);
        subTitleView = findViewById(R.id.sub_title);
        okView =  findViewById(R.id.txt_ok);
        okView.setOnClickListener(this);

        cancelView =  findViewById(R.id.txt_cancel);
        cancelView.setOnClickListener(this);
        titleView.setAppText(R.string.video_call_hangup_tip);

        cancelView.setAppText( R.string.vcall_host_list_dialog_cancel);

        closeView = findViewById(R.id.close);
        closeView.setOnClickListener(this);

        // && binds tighter than ||, so the branch runs for not-accepted with mode 1 or accepted
        // with mode 2; for example, accepted with mode 1 falls to the else branch.
        if(!accepted && mode == 1 ||
           accepted && mode == 2   )
        {
            String firstIconText = StringCrypto.decryptString
                    (StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
            String secondIconText = StringCrypto.decryptString
                    (StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
            // The two icon texts are formatted into the title so their positions can be found
            // below, while count and amount supply the numbers.
            String title = ResourceManager.getInstance().formatString(
                            R.string.video_call_accept_hangup_title1,
                            new Object[]{
                                    firstIconText,
                                    a_2.p(new StringBuilder(), "", count),
                                    secondIconText,
                                    amount});
            // Each icon text must occur in the title, because indexOf returns -1 otherwise and
            // setSpan rejects a negative start; only the first occurrence is used.
            int index1 = title.indexOf(firstIconText);
            int index2 = title.indexOf(secondIconText);

            SpannableStringBuilder builder = new SpannableStringBuilder(title);

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps each image from spreading to text inserted at its
            // edges, so each marker is covered by exactly one image.
            builder.setSpan(new CachedImageSpan(dialogContext,
                            R.drawable.ic_video_call_diamond), index1,
                    index1 + firstIconText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new CachedImageSpan(dialogContext,
                            R.drawable.ic_video_call_diamond), index2,
                    index2 + secondIconText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subTitleView.setAppText(builder);

            okView.setAppText(R.string.video_call_accept_hangup);
        }else {
            // GONE removes the subtitle from the layout entirely.
            subTitleView.setVisibility(View.GONE);
            okView.setAppText(R.string.confirm);
        }
    }

    @Override
    public final void onClick(View v) {
       // Cancel and close dismiss without calling either listener method.
       if(v == cancelView  || v == closeView) {
           dismiss();
           SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
       }else if(v == okView) {
           // The listener may be null; confirmation is reported before the dialog closes.
           if(listener != null) {
               listener.onConfirm();
           }

           dismiss();
           SensorsDataAutoTrackHelper.trackViewOnClick(v);
           return;
       }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
