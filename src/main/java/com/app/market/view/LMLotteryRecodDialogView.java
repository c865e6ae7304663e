/*
 * Lists the user's lottery prizes in a bottom-anchored dialog. createDialog gives the adapter a
 * context and an empty list. onRestore binds the views and calls loadRecords, which sends a
 * LiveHttpMessage of type 22 and posts its answer to the main thread. showRecords then replaces
 * the adapter's list and shows the no-data view when the list ends up empty, which includes a
 * failed request.
 */
package com.app.market.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpClient;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import app.dynamic.request.LiveHttpMessage;

/**
 * The user's lottery record (the lottery page's record icon opens it): the prizes won, read with
 * LiveHttpMessage type 22 (a list of app.model7.Gift) and shown by LMMarketLotteryRecordAdapter, or the
 * "no record" text when there is none.
 */
public class LMLotteryRecodDialogView extends LMDialogFragmentProxy implements View.OnClickListener {
    public static final String DIALOG_ID = "lotteryRecordDialogId";

    public RecyclerView recyclerView;
    public View noDataView;
    /**
     * Created with the dialog, so createDialog can give it a context and a list before any view
     * exists. showRecords later refills that same list in place.
     */
    public final LMMarketLotteryRecordAdapter adapter = new LMMarketLotteryRecordAdapter();
    /**
     * Posting the request's answer through this handler keeps every view update on the main
     * thread, whatever thread the callback runs on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final Showable createDialog(Context context) {
        adapter.context = context;
        adapter.records = new ArrayList();
        return new LMDialog.Builder<>(context).setContentView(R$layout.lm_market_lottery_record_dialog, -1, -2)
                .setGravity(Gravity.BOTTOM)
                .setIdentifyId(DIALOG_ID)
                .setCancelable(true).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        findDialogView(R$id.lm_market_lottery_result_close).setOnClickListener(this);
        noDataView = findDialogView(R$id.lm_market_lottery_record_nodata);
        recyclerView = (RecyclerView) findDialogView(R$id.lm_market_lottery_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        loadRecords();
    }

    public final void loadRecords() {
        LiveHttpMessage msg = new LiveHttpMessage(false, 22);
        // Only result 1 with a List as data counts. Anything else becomes null, which showRecords
        // treats as no records; for example, result 2 shows the no-data text.
        msg.setCallback((result, data) -> mainHandler.post(() -> showRecords(result == 1 && data instanceof List ? (List) data : null)));
        HttpClient.getInstance().send(msg);
    }

    public final void showRecords(List records) {
        // The list is cleared first, so a reload replaces the old records instead of appending to
        // them.
        adapter.records.clear();
        if (records != null) {
            adapter.records.addAll(records);
        }
        adapter.notifyDataSetChanged();
        // noDataView is only set in onRestore. Before that, the list still updates but no
        // placeholder is toggled.
        if (noDataView != null) {
            noDataView.setVisibility(adapter.records.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R$id.lm_market_lottery_result_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
