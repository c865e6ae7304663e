/*
 * Builds a full-width report sheet anchored to the bottom of the screen and fills it with one
 * tappable row per report reason. onCreate inflates the layout and wires the cancel and "other"
 * views. It then chooses a reason array from reportType (and hidden for type 2) and passes it to
 * addOptions. addOptions appends each distinct string resource as a 48dp row followed by a 1dp
 * divider. The caller must assign the public context field before the dialog is created, because
 * addOptions reads that field rather than the constructor's argument.
 */
package com.app.user.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.common.common.ResultCallback;
import com.app.common.util.DisplayUtils;
import crypto.StringCipher;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.SdkStrings;
import com.app.security.util.ManagedDialog;
import com.component.view.textview.LMTextView;

import java.util.HashSet;

/**
 * 举报对话框
 */
public final class ReportDialog extends ManagedDialog {

    /**
     * Every reason array holds string resource IDs shown top to bottom in array order, and every
     * array includes report_limit_age. This set is used for type 2 only when hidden is true.
     */
    public static final int[] reasonsTypeTwoHidden = new int[]{
            R$string.report_dialog_item_23,
            R$string.report_dialog_item_2,
            R$string.report_dialog_item_24,
            R$string.report_dialog_item_4,
            R$string.report_dialog_item_5,
            R$string.report_dialog_item_6,
            R$string.report_dialog_item_7,
            R$string.report_dialog_item_8,
            R$string.report_limit_age
    };

    /**
     * Used for type 2 when hidden is false, and also as the fallback for any reportType the switch
     * does not list, such as 0 or 3.
     */
    public static final int[] reasonsTypeTwo = new int[]{
            R$string.report_dialog_item_1,
            R$string.report_dialog_item_10,
            R$string.report_dialog_item_11,
            R$string.report_dialog_item_12,
            R$string.report_dialog_item_13,
            R$string.report_dialog_item_14,
            R$string.report_dialog_item_4,
            R$string.report_limit_age
    };

    public static final int[] reasonsTypeOne = new int[]{
            R$string.report_dialog_item_14,
            R$string.report_dialog_item_15,
            R$string.report_dialog_item_16,
            R$string.report_limit_age
    };

    public static final int[] reasonsTypeFour = new int[]{
            R$string.report_dialog_item_17,
            R$string.report_dialog_item_18,
            R$string.report_dialog_item_19,
            R$string.report_dialog_item_20,
            R$string.report_limit_age
    };

    /**
     * Same four slots as reasonsTypeFour, but each reason uses its _kingdom resource variant.
     */
    public static final int[] reasonsTypeEight = new int[]{
            R$string.report_dialog_item_17_kingdom,
            R$string.report_dialog_item_18_kingdom,
            R$string.report_dialog_item_19_kingdom,
            R$string.report_dialog_item_20_kingdom,
            R$string.report_limit_age
    };

    public static final int[] reasonsTypeSeven = new int[]{
            R$string.report_dialog_item_17,
            R$string.report_dialog_item_18,
            R$string.report_dialog_item_19,
            R$string.report_limit_age
    };

    /**
     * Matches reasonsTypeSeven slot for slot, using the _kingdom variants.
     */
    public static final int[] reasonsTypeNine = new int[]{
            R$string.report_dialog_item_17_kingdom,
            R$string.report_dialog_item_18_kingdom,
            R$string.report_dialog_item_19_kingdom,
            R$string.report_limit_age
    };

    /**
     * Unlike the other arrays, this one places report_limit_age third rather than last, so its row
     * appears in the middle.
     */
    public static final int[] reasonsTypeSix = new int[]{
            R$string.report_dialog_item_1,
            R$string.report_dialog_item_2,
            R$string.report_limit_age,
            R$string.report_dialog_item_4,
            R$string.report_dialog_item_6,
            R$string.report_dialog_item_7,
            R$string.report_dialog_item_8
    };

    /**
     * Type 5 shows only these two rows, and onCreate also hides the "other" entry for this type.
     */
    public static final int[] reasonsTypeFive = new int[]{
            R$string.report_dialog_item_21,
            R$string.report_limit_age
    };

    /**
     * Used by addOptions to build every row and divider; it is never set by the constructor, so
     * the caller assigns it.
     */
    public Context context;
    /**
     * Assigned in onCreate. Calling addOptions before onCreate would fail at the first addView
     * because this is still null.
     */
    public LinearLayout contentLayout;
    public View cancelView;
    public View otherView;
    public ResultCallback callback;
    public ReportInputDialog inputDialog;
    /**
     * 举报类型，决定显示哪组举报理由；未匹配的类型使用 reasonsTypeTwo
     */
    public int reportType;
    /**
     * Only read when reportType is 2; every other type ignores it.
     */
    public boolean hidden;

    public ReportDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Adds rows in array order and ends every row with a divider, including the last one. For
     * example, reasonsTypeTwoHidden has nine distinct IDs, so it adds nine rows and nine dividers
     * (18 children). An empty array adds nothing.
     */
    public final void addOptions(int[] reasons) {
        Context context = this.context;
        HashSet<Integer> set = new HashSet<>();
        // A single LayoutParams instance is shared by every row. The 48dp height is converted to
        // pixels once, before the loop.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dipToPxRounded(48.0F));
        for (int i = 0; i < reasons.length; i++) {
            // 跳过重复的理由
            if (set.contains(reasons[i])) continue;
            set.add(reasons[i]);
            LMTextView textView = new LMTextView(context);
            textView.setLayoutParams(textParams);
            textView.setGravity(Gravity.CENTER);
            textView.setText(reasons[i]);
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
            // it recognises, so that text must stay a valid colour string.
            textView.setTextColor(Color.parseColor(SdkStrings.decode(StringCipher.decrypt(
                    "",
                    ""),
                    StringCipher.decrypt("",
                            ""))));
            textView.setTextSize(16);
            textView.setBackgroundResource(R$drawable.bg_login_signup);
            final int reason = reasons[i];
            // Each row gets its own listener, built from this dialog and the row's view.
            textView.setOnClickListener(new ReportDialog$3(this, textView));
            contentLayout.addView(textView);
            // The 1dp separator also uses a freshly allocated LayoutParams on each pass.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dipToPxRounded(1.0F));
            LMTextView v = new LMTextView(context);
            v.setLayoutParams(lp);
            v.setBackgroundColor(Color.parseColor(SdkStrings.decode(
                    StringCipher.decrypt("",
                            ""),
                    StringCipher.decrypt("",
                            ""))));
            contentLayout.addView(v);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R$layout.dialog_report);
        contentLayout = (LinearLayout) findViewById(R$id.content_layout);
        cancelView = findViewById(R$id.cancel_tv);
        cancelView.setOnClickListener(new ReportDialog$1(this));
        otherView = findViewById(R$id.other_tv);
        otherView.setOnClickListener(new ReportDialog$2(this));
        // The dialog can be dismissed with back or by touching outside it, as well as through the
        // cancel view.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            // Full width, height fitted to the rows, with gravity at the bottom, so the dialog
            // sits as a sheet along the bottom edge.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }

        // Runs after the layout is inflated so that contentLayout exists when addOptions appends
        // to it.
        switch (reportType) {
        case 2:
            this.addOptions(hidden ? reasonsTypeTwoHidden : reasonsTypeTwo);
            break;
        case 1:
            this.addOptions(reasonsTypeOne);
            break;
        case 4:
            this.addOptions(reasonsTypeFour);
            break;
        case 8:
            this.addOptions(reasonsTypeEight);
            break;
        case 5:
            this.addOptions(reasonsTypeFive);
            // This guards against the layout lacking an other_tv view. In that case there is
            // nothing to hide.
            if (otherView != null) {
                otherView.setVisibility(View.GONE);
            }
            break;
        case 6:
            this.addOptions(reasonsTypeSix);
            break;
        case 7:
            this.addOptions(reasonsTypeSeven);
            break;
        case 9:
            this.addOptions(reasonsTypeNine);
            break;
        default:
            this.addOptions(reasonsTypeTwo);
        }
    }
}
