/*
 * Builds a centred, cancelable dialog that announces a family level. It fills a badge, a level
 * title and one or two privilege rows from FamilyLevelResources for that level. It sends a live
 * report when it is built and when a button is tapped. The constructor finishes all of the setup,
 * including the first report. onClick handles only the close and view buttons: each reports with
 * the stored level and tag before dismissing, and the view button also calls the listener's toH5.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.report.ReportSender;
import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import com.app.live.activity.dialog.BaseDialog;

import com.app.chatview.R;
import com.app.letter.view.chat.LetterChatAct;

/**
 * 部落升级
 */
public class FamilyUpgradeDialog implements View.OnClickListener {

    public BaseDialog dialog;
    public View viewButton;
    public View closeButton;
    public FamilyUpgradeListener listener;
    public ImageView badgeImage;
    public TextView levelText;
    public View layoutRow;
    public TextView titleText1;
    public TextView titleText2;
    public ImageView icon1;
    public ImageView icon2;
    public View divider;
    /**
     * tag and level are kept so that onClick reports with the same values the constructor used.
     */
    public String tag;
    public int level;

    public interface FamilyUpgradeListener {
    }

    /** The dialog's view button: the listener opens the family privilege page (LetterChatAct$37). */
    public interface CallBack extends FamilyUpgradeListener {
        void toH5();
    }

    /**
     * Badge, level name and privilege rows all come from FamilyLevelResources, for the level.
     */
    public FamilyUpgradeDialog(Context context, String tag, int level, FamilyUpgradeListener listener) {
        super();
        this.listener = listener;
        this.tag=tag;
        this.level=level;
        dialog = new BaseDialog(context, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_family_upgrade);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        // The width is fixed at 288dp converted to pixels, and the height wraps the content.
        lp.width = DimenUtils.dp2px(288.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        viewButton = dialog.findViewById(R.id.txt_view);
        closeButton = dialog.findViewById(R.id.img_close);
        badgeImage = (ImageView) dialog.findViewById(R.id.img_badge);
        levelText = (TextView) dialog.findViewById(R.id.txt_fam_level);
        layoutRow = dialog.findViewById(R.id.layout_2);
        divider = dialog.findViewById(R.id.line);
        titleText1 = (TextView) dialog.findViewById(R.id.txt_1);
        titleText2 = (TextView) dialog.findViewById(R.id.txt_2);
        icon1 = (ImageView) dialog.findViewById(R.id.img_1);
        icon2 = (ImageView) dialog.findViewById(R.id.img_2);

        viewButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        badgeImage.setImageResource(FamilyLevelResources.getBadge(level));
        levelText.setText(FamilyLevelResources.getLevelTitle(level));

        // The two arrays are read in parallel: entry i of the text array and entry i of the icon
        // array fill row i+1. The first row needs at least one text entry and a matching icon
        // entry.
        int[] text = FamilyLevelResources.getPrivilegeTexts(level);
        int[] icon = FamilyLevelResources.getPrivilegeIcons(level);

        titleText1.setText(text[0]);
        icon1.setImageResource(icon[0]);

        // With a single privilege, the second row and the divider are set to GONE, which removes
        // them from layout so the dialog shrinks. With two or more privileges, only the first two
        // are shown and any further entries are ignored.
        if (text.length == 1) {
            layoutRow.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            titleText2.setText(text[1]);
            icon2.setImageResource(icon[1]);
        }

        // This report is sent from the constructor, so it counts once per construction whether or
        // not the dialog is shown.
        ReportSender.sendLiveReport(level, 6, 1, tag, "");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.img_close){
            // Back-press and outside-touch cancels bypass onClick and send no report. Only this
            // button reports a close.
            ReportSender.sendLiveReport(level, 8, 2, tag, "");
            dialog.dismiss();
        }else if(id==R.id.txt_view){
            // Here the report is sent before the callback, so it is recorded even if the callback
            // throws. The listener must implement CallBack.
            ReportSender.sendLiveReport(level, 7, 2, tag, "");
            ((CallBack) listener).toH5();
            dialog.dismiss();
        }
    }

}
