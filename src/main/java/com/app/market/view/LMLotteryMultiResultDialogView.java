/*
 * Shows a ten-play lottery's prizes in a five-column grid and lets the user play ten more.
 * createDialog builds a centred, cancelable dialog. onRestore then wires the close and play
 * buttons, hands beans to a LMMarketLotteryResultMultiAdapter and picks the currency icon from
 * model. beans, model and resultCallback must be set before onRestore runs, because it reads them
 * there. Each click dismisses the dialog before any callback.
 */
package com.app.market.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.live.StringDecryptor;
import com.app.market.LMMarketLotteryModel;
import com.app.market.LotteryResultCallback;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * The prizes of a ten-play lottery, shown by LMMarketLotteryResultMultiAdapter; its play button plays ten
 * again through the lottery page, with the price in the page's current currency (as the single result does).
 */
public class LMLotteryMultiResultDialogView extends LMDialogFragmentProxy implements View.OnClickListener {
    /**
     * Identifier given to the dialog builder; it differs from the record and rule dialogs' ids.
     */
    public static final String DIALOG_ID = "lotteryMultiResultDialogId";

    /**
     * The prizes to show. The adapter gets this same list reference, so later changes to it need
     * the adapter to be notified.
     */
    public List beans;
    public LMMarketLotteryModel model;
    public LotteryResultCallback resultCallback;

    @Override
    public final Showable createDialog(Context context) {
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width, and a
        // height that fits the content.
        return new LMDialog.Builder<>(context).setContentView(R$layout.lm_market_lottery_multi_result, -1, -2)
                .setGravity(Gravity.CENTER)
                .setIdentifyId(DIALOG_ID)
                .setCancelable(true).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        findDialogView(R$id.lm_market_lottery_result_close).setOnClickListener(this);
        findDialogView(R$id.lm_lottery_play_btn).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findDialogView(R$id.lm_market_lottery_recycler);
        LMMarketLotteryResultMultiAdapter adapter = new LMMarketLotteryResultMultiAdapter();
        adapter.context = recyclerView.getContext();
        adapter.items = beans;
        // Five columns, so ten prizes fill two rows of five.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        recyclerView.setAdapter(adapter);

        LMCommonImageView playCoinIcon = (LMCommonImageView) findDialogView(R$id.lm_btn_play_currency_icon);
        TextView playCoinNum = (TextView) findDialogView(R$id.market_lottery_btn_play_coin_num);
        // Only GOLD gets the coin icon. Any other model, null included, gets the diamond.
        if (model == LMMarketLotteryModel.GOLD) {
            playCoinIcon.setImageResource(R$drawable.coin);
        } else {
            playCoinIcon.setImageResource(R$drawable.icon_diamond);
        }
        // The price label's text does not depend on model; only the icon above changes with the
        // currency.
        playCoinNum.setText(FondStringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R$id.lm_market_lottery_result_close) {
            dismiss();
        } else if (v.getId() == R$id.lm_lottery_play_btn) {
            // The dialog is dismissed before the callback, so the page plays ten again without
            // this dialog on top. With no callback, the click only closes the dialog.
            dismiss();
            if (resultCallback != null) {
                resultCallback.playLottery(10);
            }
        }
        // Every click is reported to the analytics tracker, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
