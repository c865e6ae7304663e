/*
 * Dialog that cancels a subscription after the user picks one of five reasons. onRestore reads the
 * subscription id, pay type, anchor name and remaining days from the saved arguments, fills the
 * text and sets up a collapsible reason list. The adapter records the tapped row and reports it
 * through OnReasonSelectListen, which stores selectedReason and collapses the list. Confirming
 * sends a cancel request only when a reason is chosen and the pay type passes the
 * SubscriptionFlags checks. On success it posts an AnchorSubHostInfo event and calls the optional
 * OnUnSubscribeListener; on failure it shows a network error toast.
 */
package com.app.anchor.subscription.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dynamic.request.ApiRequestMessage;

import com.app.ConstantStrings;
import com.app.anchor.subscription.SubscriptionFlags;
import com.app.anchor.subscription.bean.AnchorSubHostInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AnchorSubscriptionCancelDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    public static final int STATE_NONE;

    static {
        STATE_NONE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public LMTextView contentView;

    public LMTextView reasonTextView;

    public LMTextView okView;

    public LMTextView cancelView;

    public LMCommonImageView closeView;

    public View selectContainer;

    public View contentContainer;

    public RecyclerView reasonListView;

    public MyAdapter adapter;

    /**
     * Stays null until a reason is tapped; while empty the ok button does nothing.
     */
    public String selectedReason;

    public String subscriptionId;
    public int payType;
    public int remainDays;
    public String anchorName;
    public OnUnSubscribeListener unSubscribeListener;

    @Override
    public final Showable createDialog(Context ctx) {
        return new LMDialog.Builder<>(ctx)
                .setContentView(R.layout.dlg_anchor_subscription_cancel)
                .setIdentifyId(ConstantStrings.ANCHOR_SUBSCRIPTION_CANCEL_DIALOG)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        subscriptionId = AnchorSubJsonUtils.getBundleString("", "", getSavedArguments(), StringDecryptor.decrypt("", ""));
        // Missing arguments default to pay type 2, an empty anchor name and 0 remaining days.
        payType = getSavedArguments().getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
        anchorName = getSavedArguments().getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),"");
        remainDays = getSavedArguments().getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        contentView = (LMTextView) findDialogView(R.id.content);
        reasonListView = (RecyclerView) findDialogView(R.id.reason_list_rv);
        reasonTextView = (LMTextView) findDialogView(R.id.reason_tv);
        okView = (LMTextView) findDialogView(R.id.ok_tv);
        cancelView = (LMTextView)findDialogView(R.id.cancel_tv);
        closeView = (LMCommonImageView) findDialogView(R.id.close_iv);
        selectContainer = findDialogView(R.id.select_cl);
        contentContainer = findDialogView(R.id.content_cl);

        // Uses anchorName and remainDays, so both must be read from the arguments first.
        contentView.setAppText(ResourceManager.getInstance().formatString(R.string.anchor_sub_cancel_content, anchorName, remainDays));

        ArrayList<String> reasonList = new ArrayList<>();
        reasonList.add(ResourceManager.getInstance().getString(R.string.anchor_sub_unsubscribe_reason_content1));
        reasonList.add(ResourceManager.getInstance().getString(R.string.anchor_sub_unsubscribe_reason_content2));
        reasonList.add(ResourceManager.getInstance().getString(R.string.anchor_sub_unsubscribe_reason_content3));
        reasonList.add(ResourceManager.getInstance().getString(R.string.anchor_sub_unsubscribe_reason_content4));
        reasonList.add(ResourceManager.getInstance().getString(R.string.anchor_sub_unsubscribe_reason_content5));
        // Row order follows this list, and the last row, index 4, gets the bottom background in
        // the adapter.
        adapter = new MyAdapter(context, reasonList);
        reasonListView.setAdapter(adapter);
        reasonListView.setLayoutManager(new LinearLayoutManager(context));

        // Adds a 1dp gap under every row except the last: with five reasons, rows 0 to 3 get it
        // and row 4 does not.
        reasonListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);

                if (itemPosition != adapter.getItemCount() - 1) {
                    outRect.bottom = DisplayUtils.dipToPxRounded(1.0F);
                }
            }
        });

        // Background, cancel and close all dismiss; the select and content containers only open or
        // close the list.
        getDialogFrame().getBackgroundView().setOnClickListener(this);
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        selectContainer.setOnClickListener(this);
        contentContainer.setOnClickListener(this);

        // Picking a reason collapses the list and switches the select and ok backgrounds; the ok
        // button only acts once selectedReason is set.
        adapter.setListener(new OnReasonSelectListen() {
            @Override
            public void onSelect(String reason) {
                selectedReason = reason;
                reasonTextView.setText(reason);
                reasonListView.setVisibility(View.GONE);
                selectContainer.setBackgroundResource(R.drawable.anchor_subscription_cancel_bg);
                okView.setBackgroundResource(R.drawable.anchor_subscription_cancel_button_o_bg);
            }
        });
    }

    @Override
    public final void onClick(View v) {
        if (v == okView) {
            if (TextUtils.isEmpty(selectedReason)) {
                // Tracking is called before each early return because the call at the end of
                // onClick would be skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Pay types with no period flag, or with the period-two flag, only get a toast; only
            // other pay types send the cancel request.
            if (!SubscriptionFlags.hasAnyPeriod(payType)) {
                ToastUtils.showToastResId(context,R.string.anchor_subscribe_cancel_subscribe_in_googleplay, Toast.LENGTH_SHORT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (SubscriptionFlags.hasPeriodTwo(payType)) {
                ToastUtils.showToastResId(context,R.string.anchor_subscribe_cancel_subscribe_in_googleplay,Toast.LENGTH_SHORT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Shown before the request and dismissed in its callback whatever the result.
            final LoadingDlgManager manager = new LoadingDlgManager(context);
            manager.show();

            ApiRequestMessage request = new ApiRequestMessage(true,3);
            request.setCallback(new ResultCallback() {
                @Override
                public void onResult(final int msgId, Object obj) {
                    // Posted through the dialog's handler so the dismissals, event and toast run
                    // on that handler's thread, not the HTTP callback thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            manager.dismiss();
                            dismiss();
                            // Result 1 counts as success; the event carries the subscription id in
                            // its hostId field.
                            if (msgId == 1){
                                AnchorSubHostInfo event = new AnchorSubHostInfo();
                                event.hostId = subscriptionId;
                                EventBus.getDefault().post(event);
                                if (unSubscribeListener != null){
                                    unSubscribeListener.onUnSubscribe();
                                }
                            }else {
                                ToastUtils.showToastResId(context, R.string.net_err, 0);
                            }
                        }
                    });
                }
            });
            // The request carries the subscription id and the chosen reason text.
            request.subscriptionId = subscriptionId;
            request.reason = selectedReason;
            HttpClient.getInstance().sendRequest(request);
        }else if (v == selectContainer) {
            if (reasonListView.getVisibility() == View.VISIBLE) {
                reasonListView.setVisibility(View.GONE);
                selectContainer.setBackgroundResource(R.drawable.anchor_subscription_cancel_bg);
            }else {
                reasonListView.setVisibility(View.VISIBLE);
                // The adapter changes its selected index without notifying, so the rows are
                // rebound here when the list opens and then show the current selection.
                adapter.notifyDataSetChanged();
                selectContainer.setBackgroundResource(R.drawable.anchor_subscription_cancel_bg2);
            }
        }else if (v == contentContainer) {
            // Tapping the content area only closes an open list; it never dismisses.
            if (reasonListView.getVisibility() == View.VISIBLE) {
                reasonListView.setVisibility(View.GONE);
                selectContainer.setBackgroundResource(R.drawable.anchor_subscription_cancel_bg);
            }
        }else if (v == closeView ||v == cancelView || v == getDialogFrame().getBackgroundView()) {
            dismiss();
        }
        // Tracks every click that reaches the end, including unmatched views.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnUnSubscribeListener{
        void onUnSubscribe();
    }

    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder> {

        /**
         * Holds its own copy of the list, so later changes to the caller's list do not reach the
         * adapter; a null list leaves it empty.
         */
        List<String> mList = new ArrayList<>();

        LayoutInflater mInflater;
        Context mContext;
        /**
         * -1 means no row selected yet.
         */
        int mSelectIndex = -1;

        OnReasonSelectListen mListener;

        public MyAdapter(Context context, List<String> list) {
            mInflater = LayoutInflater.from(context);
            mContext = context;
            if (list != null) {
                mList.addAll(list);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public int getSelectIndex() {
            return mSelectIndex;
        }

        @Override
        public void onBindViewHolder(@NonNull AnchorSubscriptionCancelDialog.MyAdapter.Holder holder, @SuppressLint("RecyclerView") final int position) {
            final String reason = mList.get(position);
            holder.tvText.setText(reason);

            boolean isSelect = position == mSelectIndex;

            // The last row uses bottom backgrounds and every other row the normal ones, each in a
            // selected and unselected form.
            if (position == getItemCount() - 1) { // when it is last item.
                holder.tvText.setBackgroundResource(isSelect ? R.drawable.anchor_subscription_reason_bottom_select_bg : R.drawable.anchor_subscription_reason_bottom_bg);
            }else {
                holder.tvText.setBackgroundResource(isSelect ? R.drawable.anchor_subscription_reason_select_bg : R.drawable.anchor_subscription_reason_bg);
            }

            holder.tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tapping the selected row again does nothing; a new tap updates mSelectIndex
                    // and reports the reason.
                    if (mSelectIndex == position) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    mSelectIndex = position;
                    if (mListener != null) {
                        mListener.onSelect(reason);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @NonNull
        @Override
        public AnchorSubscriptionCancelDialog.MyAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for layout params but not attached; RecyclerView
            // attaches it.
            View itemView = mInflater.inflate(R.layout.layout_anchor_subscription_reason_item, parent, false);
            return new Holder(itemView);
        }

        public void setListener(OnReasonSelectListen listener){
            mListener = listener;
        }

        public static class Holder extends RecyclerView.ViewHolder {
            TextView tvText ;
            public Holder(@NonNull View itemView) {
                super(itemView);
                tvText = itemView.findViewById(R.id.reason_tv);
            }
        }
    }

    public interface OnReasonSelectListen {
        void onSelect(String reason);
    }
}
