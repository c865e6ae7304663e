package com.app.pay.lucky;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.ConstantStrings;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.misatec.R$string;
import com.app.pay.OrderInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.FirstRechargeInfo;
import com.app.user.account.FirstRechargeInfo$FirstRechargeItem;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.torrovex.money.WalletData;
import com.torrovex.money.cache.ProductDataManager;

/**
 * The first recharge's lucky card (shown by the room's first-pay controller once the card image has loaded): the card,
 * its text and a link to the lucky gifts' detail. While the first recharge is open (the session cache is active) the
 * button pays for the first recharge's order; once it is done the card shows its success text and the button hands
 * out the gifts. Closing the card tells the controller.
 */
public class LuckyCardDialog extends LMDialogProxy implements View.OnClickListener {

    public BitmapDrawable cardDrawable;
    public FirstRechargeInfo firstRechargeInfo;
    public ILuckyCardDialogInterface dialogInterface;
    public TextView descText;
    public TextView detailText;
    public TextView actionButton;

    public LuckyCardDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.luckyCardDialogId)
                .setContentView(R$layout.dialog_lucky_card)
                .setGestureMode(2).build();
    }

    @Override
    public final void onAttached() {
        ImageView cardImage = (ImageView) findViewById(R$id.lucky_card_image);
        if (cardDrawable != null) {
            cardImage.setImageDrawable(cardDrawable);
        }
        descText = (TextView) findViewById(R$id.lucky_card_desc);
        detailText = (TextView) findViewById(R$id.lucky_card_detail);
        actionButton = (TextView) findViewById(R$id.lucky_card_button);
        boolean open = isFirstRechargeOpen();
        descText.setText(open ? R$string.lucky_card_show_desc : R$string.lucky_card_success_desc);
        detailText.setText(R$string.lucky_card_show_detail);
        detailText.setVisibility(open ? View.VISIBLE : View.GONE);
        actionButton.setText(open ? R$string.lucky_card_show_bt : R$string.lucky_card_success_bt_get);
        detailText.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        findViewById(R$id.card_close).setOnClickListener(this);
    }

    @Override
    public final void onDidDismiss() {
        if (dialogInterface != null) {
            dialogInterface.onDismiss();
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R$id.card_close) {
            dismiss();
        } else if (dialogInterface != null) {
            if (id == R$id.lucky_card_detail) {
                dialogInterface.toLuckyGiftsDetail();
            } else if (id == R$id.lucky_card_button) {
                if (isFirstRechargeOpen()) {
                    OrderInfo order = findFirstRechargeOrder();
                    if (order != null) {
                        dialogInterface.toPay(order);
                    }
                } else {
                    dialogInterface.toGiveGifts();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /** The first recharge can still be bought (its count-down runs). */
    public final boolean isFirstRechargeOpen() {
        return AccountManager2.instance.getSessionCache().isActive();
    }

    /**
     * The product of the first recharge: the loaded product whose coins (OrderInfo.createTime, as the recharge page
     * reads them) are those of the card's first recharge item; null while none is loaded.
     */
    public final OrderInfo findFirstRechargeOrder() {
        if (firstRechargeInfo == null || firstRechargeInfo.rechargeItems == null || firstRechargeInfo.rechargeItems.isEmpty()) {
            return null;
        }
        FirstRechargeInfo$FirstRechargeItem item = (FirstRechargeInfo$FirstRechargeItem) firstRechargeInfo.rechargeItems.get(0);
        ProductDataManager products = ProductDataManager.getInstance();
        WalletData wallet = products.getProductsByPlatform(products.paymentPlatformType);
        if (item == null || wallet == null || wallet.items == null) {
            return null;
        }
        for (Object product : wallet.items) {
            if (product instanceof OrderInfo && TextUtils.equals(((OrderInfo) product).createTime, String.valueOf(item.coin))) {
                return (OrderInfo) product;
            }
        }
        return null;
    }

    /** What the card's buttons ask of the controller that shows it. */
    public interface ILuckyCardDialogInterface {
        void onDismiss();

        void toGiveGifts();

        void toLuckyGiftsDetail();

        void toPay(OrderInfo orderInfo);
    }
}
