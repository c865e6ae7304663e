/*
 * Dialog that lets the user pick all, male or female and reports the pick through
 * GenderSelectListener. The public constructor fixes the starting choice. onCreate wires the three
 * rows, optionally relabels the all row with title, sizes and places the window, and marks the
 * starting choice through updateSelection. A tap on a row marks that row, notifies the listener
 * and dismisses the dialog; toGenderCode turns a choice into a string code.
 */
package com.cmcm.user;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cmcm.LiveMeCommonFlavor;
import com.cmcm.livesdk.R;
import com.app.security.util.ManagedDialog;

public class GenderSelectDialog extends ManagedDialog implements View.OnClickListener {

    /**
     * Called once per row tap with the chosen gender, just before the dialog is dismissed.
     */
    public interface GenderSelectListener {
        void onGenderSelected(GENDER selected);
    }

    public enum GENDER {
        ALL,
        MALE,
        FEMALE
    }

    private View closeButton;
    private LinearLayout allLayout;
    private LinearLayout maleLayout;
    private LinearLayout femaleLayout;
    public TextView allLabel;
    private TextView maleLabel;
    private TextView femaleLabel;
    private ImageView maleIcon;
    private ImageView femaleIcon;

    /**
     * Set before showing; when it is null, taps still mark a row and dismiss but notify no one.
     */
    public GenderSelectListener listener;

    /**
     * Starting choice, ALL unless the public constructor receives another value; a null value
     * leaves every row unmarked.
     */
    private GENDER gender = GENDER.ALL;

    /**
     * When set before the dialog is first shown, this replaces the text of the all row; null or
     * empty keeps the layout's text.
     */
    public String title = null;

    /**
     * Theme-taking constructor, called only through the public one, which fixes the
     * AdminManageDialog style.
     */
    private GenderSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public GenderSelectDialog(@NonNull Context context, GENDER gender) {
        this(context, R.style.AdminManageDialog);
        this.gender = gender;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_gender);
        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        allLayout = (LinearLayout) findViewById(R.id.layout_gender_all);
        allLayout.setOnClickListener(this);
        maleLayout = (LinearLayout) findViewById(R.id.layout_gender_male);
        maleLayout.setOnClickListener(this);
        femaleLayout = (LinearLayout) findViewById(R.id.layout_gender_female);
        femaleLayout.setOnClickListener(this);

        allLabel = (TextView) findViewById(R.id.tv_gender_all);
        maleLabel = (TextView) findViewById(R.id.tv_gender_male);
        femaleLabel = (TextView) findViewById(R.id.tv_gender_female);

        maleIcon = (ImageView) findViewById(R.id.icon_gender_male);
        femaleIcon = (ImageView) findViewById(R.id.icon_gender_female);

        if(!TextUtils.isEmpty(title)) {
            allLabel.setText(title);
        }

        // The back key and taps outside the window both cancel the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {

                }
            }
        });

        Window win = this.getWindow();
        if (win != null) {
            boolean bMatch = false;
            // For LiveMeCommonFlavor.Product.Match the window sits at the top with its own
            // animation; for every other product it sits at the bottom.
            if (LiveMeCommonFlavor.getProduct() == LiveMeCommonFlavor.Product.Match) {
                bMatch = true;
            }
            win.setGravity(bMatch ? Gravity.TOP : Gravity.BOTTOM);
            win.setWindowAnimations(bMatch ? R.style.match_gender_dialog_anim : R.style.live_choice_dialog_anim);//添加动画
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
            win.setAttributes(lp);
        }
        // Runs last because it needs every row, label and icon view already found.
        updateSelection(gender);
    }

    /**
     * Marks one row and its label as selected and clears the others. The matching icon is marked
     * for male or female, while ALL has no icon, so both icons are cleared. A null choice is
     * ignored.
     */
    private void updateSelection(GENDER gender) {
        if (gender == null) {
            return;
        }

        switch (gender) {
            case ALL:
                allLayout.setSelected(true);
                maleLayout.setSelected(false);
                femaleLayout.setSelected(false);
                allLabel.setSelected(true);
                maleLabel.setSelected(false);
                femaleLabel.setSelected(false);
                maleIcon.setSelected(false);
                femaleIcon.setSelected(false);
                break;
            case MALE:
                allLayout.setSelected(false);
                maleLayout.setSelected(true);
                femaleLayout.setSelected(false);
                allLabel.setSelected(false);
                maleLabel.setSelected(true);
                femaleLabel.setSelected(false);
                maleIcon.setSelected(true);
                femaleIcon.setSelected(false);
                break;
            case FEMALE:
                allLayout.setSelected(false);
                maleLayout.setSelected(false);
                femaleLayout.setSelected(true);
                allLabel.setSelected(false);
                maleLabel.setSelected(false);
                femaleLabel.setSelected(true);
                maleIcon.setSelected(false);
                femaleIcon.setSelected(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each row id maps to one choice; any other view id does nothing and leaves the dialog
        // open.
        int viewId = v.getId();

        if (viewId == R.id.layout_gender_all) {
            updateSelection(GENDER.ALL);
            if(listener != null) {
                listener.onGenderSelected(GENDER.ALL);
            }
            dismiss();
        } else if (viewId == R.id.layout_gender_male) {
            updateSelection(GENDER.MALE);
            if(listener != null) {
                listener.onGenderSelected(GENDER.MALE);
            }
            dismiss();
        } else if (viewId == R.id.layout_gender_female) {
            updateSelection(GENDER.FEMALE);
            if(listener != null) {
                listener.onGenderSelected(GENDER.FEMALE);
            }
            dismiss();
        }
    }

    /**
     * Maps a choice to a string code: MALE gives "2", FEMALE gives "3", and ALL, null or any
     * unmatched value gives "1".
     */
    public static String toGenderCode(GENDER gender) {
        if (gender == null) {
            return "1";
        }

        switch (gender) {
            case ALL:
                return "1";
            case MALE:
                return "2";
            case FEMALE:
                return "3";
            default:
                break;
        }

        return "1";
    }
}
