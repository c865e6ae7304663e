/*
 * Shows a centered confirmation dialog with ok and cancel buttons, asks the server what text to
 * show, and passes the user's choice to a listener. The caller fills listener, roomId and gameInfo
 * before the dialog is restored. onRestore binds the views and, if game state exists, sends a
 * request carrying the pk id and room id. The reply is moved onto a handler before it rewrites the
 * title, content, tip and button texts. onClick tells the listener which button was pressed and
 * then dismisses the dialog.
 */
package com.app.game.pk.bountygame.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.bountygame.message.H2HBountyQuitMessage$Result;
import com.app.immsg.bean.RendaBexInfoData;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.HandlerProvider;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import app.http.response.MultiTypeResponseMessage;

public class H2HBountyQuitDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public static final int INIT_MARKER;

   static  {
        INIT_MARKER = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }


    /**
     * Set by the caller; onClick calls it directly, so it must be non-null before either button
     * can be clicked.
     */
    public IBountyQuitInterface listener;
    public String roomId;
    public RendaBexInfoData gameInfo;
    public LMTextView titleText;
    public LMTextView contentText;
    public LMTextView okText;
    public LMTextView cancelText;
    public LMTextView tipText;

    @Override
    public final Showable createDialog(Context context) {
        // Gravity 17 is CENTER_HORIZONTAL (1) plus CENTER_VERTICAL (16), so the dialog sits in the
        // middle over a 0.6 alpha background.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant141).setContentView(R.layout.dialog_h2h_bounty_quit).setBackgroundAlpha(0.6f).setGravity(17).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // The views are looked up again on every restore, so these fields always point at the
        // current dialog's views.
        titleText = (LMTextView) findDialogView(R.id.txt_title);
        contentText = (LMTextView) findDialogView(R.id.txt_content);
        okText = (LMTextView) findDialogView(R.id.txt_ok);
        cancelText = (LMTextView) findDialogView(R.id.txt_cancel);
        tipText = (LMTextView) findDialogView(R.id.txt_tip);

        okText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        // Without gameInfo or its gameState no request is sent, and the dialog keeps the layout's
        // default texts.
        if (gameInfo != null && gameInfo.gameState != null) {
            String pkId = gameInfo.pkId;
            var callback = new ResultCallback() {
                @Override
                public void onResult(final int result, final Object objResult) {
                    // The callback result is posted through the handler so that the view updates
                    // below run there, not on the thread that delivered the result.
                    HandlerProvider.getHandler(context).post(new Runnable() {
                        @Override
                        public void run() {
                            // Only result 1 with a Result object changes the views; any other
                            // outcome leaves the default layout text.
                            if (result == 1) {
                                if (objResult instanceof H2HBountyQuitMessage$Result) {
                                    H2HBountyQuitMessage$Result msg = (H2HBountyQuitMessage$Result) objResult;
                                    if (msg.needPop) {
                                        tipText.setAppText(msg.explainTxt);
                                        // For example, shutdownNum 1 shows only the title and
                                        // hides the content, while 0 or 2 also shows contentSub.
                                        if (msg.shutdownNum == 1) {
                                            titleText.setAppText(msg.content);
                                            contentText.setVisibility(View.GONE);
                                        } else {
                                            titleText.setAppText(msg.content);
                                            contentText.setAppText(msg.contentSub);
                                        }
                                    } else {
                                        // When no pop-up is needed, the server text is ignored and
                                        // the tip and content rows are hidden, leaving a local
                                        // title with yes/no buttons.
                                        tipText.setVisibility(View.GONE);
                                        contentText.setVisibility(View.GONE);


                                        var endText = ResourceManager.getInstance().getString(R.string.rendabex_end_dialog);
                                        // For example, pkType 3 with version 2 gives the surrender
                                        // string, while pkType 0 or version 1 keeps the default
                                        // end string.
                                        if (gameInfo!=null&&gameInfo.pkType > 0) {
                                            if (gameInfo.version == 2) {
                                                endText = ResourceManager.getInstance().getString(R.string.pk_end_surrend);
                                            }
                                        }
                                        titleText.setAppText(endText);
                                        cancelText.setAppText(R.string.no);
                                        okText.setAppText(R.string.yes);
                                    }
                                }
                            }
                        }
                    });
                }
            };
            // The callback is attached before sending, so the reply can reach the handler above.
            var msg = new MultiTypeResponseMessage(true, 7);
            msg.primaryValue = pkId;
            msg.secondaryValue = roomId;
            msg.setCallback(callback);
            HttpClient.getInstance().sendMessage(msg);
        }

        // Code 3008 is reported on every restore, whether or not a request was sent.
        ActionReporter.reportCode(3008);
    }

    @Override
    public final void onClick(View v) {
        // Clicks on any other view are ignored; both buttons notify the listener before
        // dismissing.
        if (v == okText) {
            listener.onQuit();
            dismiss();
        } else if (v == cancelText) {
            listener.onCancel();
            dismiss();
        }
    }

    public interface IBountyQuitInterface {
        public void onQuit();

        public void onCancel();
    }


}
