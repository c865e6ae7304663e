/*
 * Builds a centred, cancelable dialog that shows a badge image with ok, view and close buttons,
 * and sends a FamilyReport when it is built and when each button is tapped. The constructor does
 * all of the setup, so the dialog is ready as soon as it returns. onClick then routes each tap by
 * view id to a report and a dismiss. The view button also hands control to the listener.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import base.app.report.FamilyReport;
import com.cmcm.live.utils.DimenUtils;
import com.app.live.activity.dialog.BaseDialog;

import com.app.chatview.R;
import com.app.letter.view.chat.LetterChatAct;
import com.app.view.LowMemImageView;

/**
 * 新手引导
 */
public class FamilyGuideDialog implements View.OnClickListener {

    public BaseDialog dialog;
    public FamilyGuideListener listener;
    public View okButton;
    public View viewButton;
    public View closeButton;
    public LowMemImageView badgeImage;
    /**
     * sourceTag and sourceIndex are passed unchanged to every FamilyReport call, each time with a
     * pair of codes that differs per event.
     */
    public String sourceTag;
    public int sourceIndex;

    public interface FamilyGuideListener {
    }

    /** The dialog's view button: the listener opens the family privilege page (LetterChatAct$38). */
    public interface CallBack extends FamilyGuideListener {
        void toH5();
    }

    public FamilyGuideDialog(Context context,String badgeUrl,String tag,int source,FamilyGuideDialog.FamilyGuideListener listener) {
        super();
        this.listener = listener;
        this.sourceTag=tag;
        this.sourceIndex=source;
        // The window is sized after setContentView: a fixed 288dp width converted to pixels, a
        // height that wraps the content, centred with no offset.
        dialog = new BaseDialog(context, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_family_guide);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = DimenUtils.dp2px(288.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        okButton = dialog.findViewById(R.id.txt_ok);
        viewButton = dialog.findViewById(R.id.txt_view);
        closeButton = dialog.findViewById(R.id.img_close);
        badgeImage = (LowMemImageView) dialog.findViewById(R.id.img_badge);

        okButton.setOnClickListener(this);
        viewButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        badgeImage.displayImage(badgeUrl,0);

        // This report is sent from the constructor, so it counts once per construction whether or
        // not the dialog is ever shown.
        FamilyReport.report(sourceTag,sourceIndex,2,1);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.txt_ok){
            FamilyReport.report(sourceTag,sourceIndex,3,2);
            dialog.dismiss();
        }else if(id==R.id.img_close){
            // Back-press and outside-touch cancels do not go through onClick, so they send no
            // report.
            FamilyReport.report(sourceTag,sourceIndex,5,2);
            dialog.dismiss();
        }else if(id==R.id.txt_view){
            ((CallBack) listener).toH5();
            FamilyReport.report(sourceTag,sourceIndex,4,2);
            dialog.dismiss();
        }
    }

}
