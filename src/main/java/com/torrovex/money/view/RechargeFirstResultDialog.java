/*
 * Shows the first-recharge reward result. onCreate fills the amount from bonusInfo when its
 * orderGold is positive, and otherwise from the recharge order's amount string. It also draws a
 * scaled icon over a '?' in both the content text and the OK button label. The caller must set
 * rechargeOrder or bonusInfo before the dialog is created, because onCreate reads them only once.
 * A button click sets confirmed or closedByUser and then dismisses, and dismiss uses those flags
 * to pick a submit-award or a close-award request and to decide whether to report an event.
 */
package com.torrovex.money.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.live.activity.dialog.BaseDialog;
import core.base.report.EventReporter;
import core.base.text.span.CenteredImageSpan;
import base.app.util.common.AsyncResultCallback;
import com.cmcm.live.utils.DimenUtils;
import base.app.util.context.AppContextHolder;
import core.live.money.bonus.BonusInfo;
import core.live.money.order.RechargeOrder;
import core.live.money.request.CloseAwardRequest;
import core.live.money.request.SubmitAwardRequest;

import com.app.common.http.HttpManager;
import com.app.livesdk.R;

public class RechargeFirstResultDialog extends BaseDialog implements View.OnClickListener {
    public TextView okButton;
    public TextView resultValueText;
    /**
     * Input set by the caller before showing; its amount string is parsed only when bonusInfo
     * gives no positive orderGold.
     */
    public RechargeOrder rechargeOrder;
    public TextView contentText;
    /**
     * Input set by the caller; it takes priority over rechargeOrder whenever its orderGold is
     * above zero.
     */
    public BonusInfo bonusInfo;


    public RechargeFirstResultDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Set by the OK button before dismiss runs; it selects the submit request instead of the close
     * request.
     */
    public boolean confirmed = false;
    /**
     * Set by the close button before dismiss runs, so that dismissal skips the event kept for
     * leaving by other means.
     */
    public boolean closedByUser = false;

    /**
     * Every dismissal sends exactly one award request: submit if confirmed, close otherwise, and
     * both callbacks ignore the result. When neither flag is set, as on the back key or a dismiss
     * from code, an extra event is also reported.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (confirmed) {
            SubmitAwardRequest httpRequest = new SubmitAwardRequest(new AsyncResultCallback() {

                @Override
                public void onResult(int statusCode, Object object) {
                }
            });
            HttpManager.getInstance().send(httpRequest);


        } else {
            CloseAwardRequest httpRequest = new CloseAwardRequest(new AsyncResultCallback() {

                @Override
                public void onResult(int statusCode, Object object) {
                }
            });
            HttpManager.getInstance().send(httpRequest);

        }

        if (!closedByUser && !confirmed) {
            EventReporter.report(600403);
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The flag must be set before dismiss, which reads it; the event here is reported after
        // the dialog is gone.
        if (i == R.id.btn_close) {
            closedByUser = true;
            dismiss();
            EventReporter.report(600402);
        } else if (i == R.id.btn_ok) {

            // Set before dismiss so that it sends the submit request; unlike close, this event is
            // reported before dismissing.
            confirmed = true;
            EventReporter.report(600401);
            dismiss();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge_result);
        findViewById(R.id.btn_close).setOnClickListener(this);
        okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        findViewById(R.id.bindAwardLayout);
        ImageView resultImage = findViewById(R.id.result_image);

        resultValueText = findViewById(R.id.result_value);

        contentText = (TextView) findViewById(R.id.content_tv);

        int realAwardValue = 0; // 实际获得奖励
        ViewGroup optionalLayout = (ViewGroup) findViewById(R.id.optionalLayout);
        TextView orderGoldTv = (TextView) findViewById(R.id.orderGoldTv);
        TextView optionalGoldTv = (TextView) findViewById(R.id.optionalGoldTv);
        // If both inputs are null, the value view keeps whatever text the layout gives it.
        if (null != rechargeOrder || null != bonusInfo) {
            if (null != bonusInfo && bonusInfo.orderGold > 0) {

                // Example: orderGold 100 and optionalGold 20 show '100' and '+20' in the breakdown
                // row and '+120' as the result.
                if (bonusInfo.optionalGold > 0) {
                    optionalLayout.setVisibility(View.VISIBLE);
                    orderGoldTv.setText("" + bonusInfo.orderGold);
                    optionalGoldTv.setText("+" + bonusInfo.optionalGold);
                    realAwardValue = bonusInfo.orderGold + bonusInfo.optionalGold;
                } else {
                    optionalLayout.setVisibility(View.GONE);
                    realAwardValue = bonusInfo.orderGold;
                }

            } else {
                // Reached when bonusInfo is null or its orderGold is not positive; if
                // rechargeOrder is also null, the value shows '+0' and the optional row keeps its
                // layout visibility.
                if (null != rechargeOrder) {
                    try {
                        // A null or non-numeric amount, such as '9.99', throws, is logged, and
                        // leaves the shown value at '+0'.
                        realAwardValue = Integer.parseInt(rechargeOrder.amount);
                    } catch (NumberFormatException e) {

                        e.printStackTrace();
                    }
                    optionalLayout.setVisibility(View.GONE);
                }
            }

            resultValueText.setText("+" + realAwardValue);

        }


        String content =
                AppContextHolder.getContext().getResources().getString(R.string.first_recharge_add_fra_dialog);
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // The string resource must contain a '?', and the icon span covers that single character;
        // without one the index is -1 and setSpan rejects it.
        int start = content.indexOf("?");

        // Decoded and scaled once to 15dp square, then shared by the content span and the button
        // span.
        Bitmap iconBitmap = BitmapFactory.decodeResource(AppContextHolder.context.getResources(), R.drawable.first_recharge_dialog_icon);
        int width1 = DimenUtils.dpToPx(15f);
        int height1 = DimenUtils.dpToPx(15f);
        iconBitmap = Bitmap.createScaledBitmap(iconBitmap, width1, height1, true);

        ssb.setSpan(new CenteredImageSpan(AppContextHolder.context, iconBitmap, ImageSpan.ALIGN_BOTTOM),
                start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentText.setText(ssb);
        String strButton =
                AppContextHolder.getContext().getResources().getString(R.string.first_recharge_add_fra_dialog_bt);

        // The button string follows the same rule and needs a '?' for the icon.
        int start2 = strButton.indexOf("?");

        ssb = new SpannableStringBuilder(strButton);
        CenteredImageSpan centerImageSpan = new CenteredImageSpan(AppContextHolder.context, iconBitmap, ImageSpan.ALIGN_BOTTOM);
        ssb.setSpan(centerImageSpan, start2, start2 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        okButton.setText(ssb);
    }

}
