/*
 * Shows a centered dialog after a recharge, offering to cancel or to call the remote user again.
 * onAttached resets several AppGlobals fields, stops the call money timer, runs a tracing sequence
 * and binds both buttons to onClick. The buttons are found only there, so onClick relies on
 * onAttached having run first. Continue builds a ChatCallUserInfo from remoteUserId and
 * remoteUserType, which callers set beforehand, and starts a call fetch through ChatCallHelper.
 */
package com.misatec.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.util.TimerScheduler;
import com.app.util.base.DualTracerImpl;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.ChatCallHelper;
import com.misatec.manager.room.money.CallMoneyManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.crypto9.StringCrypto;
import app.util.ClickDebouncer;
import app.AppGlobals;

/**
 * 充值成功后提示重新呼叫的弹窗
 */
public class RechargeSusReCallDialog extends LMDialogProxy implements View.OnClickListener {

    public LMTextView cancelButton;

    public LMTextView continueButton;

    /**
     * Continue starts a new call only when this is non-null and remoteUserType is above zero;
     * otherwise it only dismisses the dialog.
     */
    public String remoteUserId;

    /**
     * Copied into ChatCallUserInfo.level; a value of zero or below skips the recall.
     */
    public int remoteUserType;

    @Override
    public final Showable createDialog(Context context) {
        // The layout must contain tv_cancel and tv_continue, because onAttached looks up both ids
        // and casts them to LMTextView.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.RECHARGE_RECALL_DIALOG_ID)
                .setContentView(R.layout.call_chat_recharge_reconnet_dialog)
                .setGravity(Gravity.CENTER)
                .build();
    }

    @Override
    public final void onAttached() {
        AppGlobals.initialized = false;
        AppGlobals.tag = "";
        AppGlobals.retryCount = 0;


        //结束输出计时器
        int id = CallMoneyManager.timerId ;
        // A value of -1 means no timer is running; after cancelling, the id is set back to -1 so
        // the same task is not cancelled again later.
        if(id != -1){
            TimerScheduler.cancelTask(id) ;
            CallMoneyManager.timerId = -1 ;
        }

        // The tracer created here is passed to each of the three following calls, so it must be
        // created first; the same four-call sequence repeats in both click branches.
        DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
        String first = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, first);
        String second = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, second);
        String last = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, last);

        cancelButton = (LMTextView) findViewById(R.id.tv_cancel);
        continueButton = (LMTextView) findViewById(R.id.tv_continue);

        // The dialog itself handles both clicks and branches on the view id in onClick.
        cancelButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

    }
    @Override
    public final void onClick(View view)
    {
        int id=view.getId();
        if(id == R.id.tv_cancel) {
            // Cancel dismisses first, then runs the tracing sequence.
            dismiss();
            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
            String first = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, first);
            String second = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, second);
            String last = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, last);
        }else if(id == R.id.tv_continue) {
            // A rapid repeat click is still reported to the auto tracker but does nothing else, so
            // one burst of taps cannot start two calls.
            if(ClickDebouncer.isRapidClick()){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
            String first = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, first);
            String second = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, second);
            String last = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, last);
            if(remoteUserId != null && remoteUserType > 0){
                ChatCallUserInfo callUserInfo = new ChatCallUserInfo() ;
                callUserInfo.userId = remoteUserId ;
                callUserInfo.level = remoteUserType ;
                callUserInfo.isFollowed = false ;
                // The user info is marked isFollowed false; context here is the field inherited
                // from LMDialogProxy.
                ChatCallHelper.fetchChatCallUser(callUserInfo, context,0,null);
            }

            // Dismiss runs whether or not a recall was started.
            dismiss();
        }

        // Every click reaches the tracker here, including ids other than the two buttons; only the
        // rapid-click path reports earlier and returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    public interface OnCallListener {
        void onSend(String message);
    }
    /**
     * Only passes the context to LMDialogProxy; the layout comes from createDialog, and the
     * buttons are bound in onAttached.
     */
    public RechargeSusReCallDialog(Context context) {
        super(context);
    }
}
