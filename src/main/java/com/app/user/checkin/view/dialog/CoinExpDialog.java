/*
 * Builds, without showing it, a centered dialog that reports a coin amount and an optional EXP
 * amount, with an OK button that dismisses it.
 */
package com.app.user.checkin.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;
import com.component.view.textview.LMTextView;

public final class CoinExpDialog  extends ManagedDialog{
    public CoinExpDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Returns null for a null context; otherwise the caller must show the returned dialog.
     */
    public static CoinExpDialog create(Context activity, int gold,int exp) {
        if (activity == null)
            return null;
        CoinExpDialog dialog = new CoinExpDialog(activity, R.style.TransparentBgDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_coin_exp);
        // 设置窗口大小
        Window window = dialog.getWindow();
        // WRAP_CONTENT in both directions with zero offsets keeps the window sized to its layout
        // and centered.
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        ViewGroup layoutExp = (ViewGroup)dialog. findViewById(R.id.layout_exp);
        TextView txtExp = (LMTextView)dialog. findViewById(R.id.txt_exp);
        // With exp of 0 the EXP row keeps the visibility set in the layout and its text is left
        // unset.
        if(exp!=0)
        {
            layoutExp.setVisibility(View.VISIBLE);
            txtExp.setText(AnchorSubJsonUtils.appendIntWithKey(exp,"","", StringDecryptor.decrypt("", ""),new StringBuilder()));
        }


        ViewGroup layoutCoins = (ViewGroup) dialog.findViewById(R.id.layout_coins);
        LMTextView txt_coins = (LMTextView)dialog.findViewById(R.id.txt_coins);
        TextView tv_coin_level = (LMTextView)dialog.findViewById(R.id.txt_day);


        // The gold amount always goes into the txt_day view, through the same appendIntWithKey
        // call used for EXP.
        tv_coin_level.setText(AnchorSubJsonUtils.appendIntWithKey(gold,"","", StringDecryptor.decrypt("", ""),new StringBuilder()));
        LMTextView txtNext =  (LMTextView)dialog.findViewById(R.id.txt_next);
        LMTextView txtBottomLevel = (LMTextView)dialog.findViewById(R.id.txt_bottom_level);
        txtBottomLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        txtNext.setText(R.string.ok);
        txtBottomLevel.setVisibility(View.GONE);
        // The listener captures the local dialog, so it dismisses exactly this instance.
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
