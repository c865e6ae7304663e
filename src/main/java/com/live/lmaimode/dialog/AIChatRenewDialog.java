/*
 * Lets the user renew a timed AI chat service by picking one priced option ("gear") from a
 * horizontal list, or turn off auto-renewal. onAttached binds the views, wires GearAdapter, and
 * sends a type 20 request whose reply fills the tip text and gear list and can reveal the cancel
 * button. onClick sends a renew request carrying the selected gear's code, or a type 19 cancel
 * request. Every network callback posts to the main thread through MainThreadHandler before
 * touching views. GearAdapter owns the selected index, and the dialog reads it back when renew is
 * tapped.
 */
package com.live.lmaimode.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.ScoreRecord;
import app.bubbles.MultiTypeHttpMessage;
import app.crypto8.CipherHelper;
import app.AppGlobals;
import app.live.request.LiveRequestMessage;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.live.lmaimode.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import com.live.lmaimode.aitext.AIChatRenewMessage$Result;
import com.live.lmaimode.aitext.AIChatRenewPanelMessage$Result;

public class AIChatRenewDialog extends LMDialogProxy implements View.OnClickListener {
    public LMCommonImageView closeImage;
    public LMTextView tipText;
    public LMTextView renewButton;
    public LMTextView renewCancelButton;
    public RecyclerView gearList;
    public GearAdapter gearAdapter;

    protected AIChatRenewDialog() {
        super(null);
    }

    @Override
    public final Showable createDialog(Context activity) {
        Showable showable = new LMDialog.Builder<>(activity)
                .setIdentifyId(ConstantStrings.AI_CHAT_RENEW_DIALOG_ID)
                .setContentView(R.layout.ai_chat_renew_dialog_layout)
                .setGestureMode(2)
                .setGestureEnable(false)
                .build();
        return showable;
    }

    @Override
    public final void onAttached() {
        closeImage = (LMCommonImageView) findViewById(R.id.close_img);
        closeImage.setOnClickListener(this);

        tipText = (LMTextView) findViewById(R.id.tv_tip_content);
        LMTextView timeText = (LMTextView) findViewById(R.id.tv_remain_time);

        gearList = (RecyclerView) findViewById(R.id.recyclerview);
        gearAdapter = new GearAdapter(null);
        gearAdapter.setOnGearSelectListener(new GearAdapter.OnGearSelectListener() {
            @Override
            public void onSelectGear(int index, ScoreRecord gear) {
                // The adapter has already stored the new index before calling back, so a full
                // refresh redraws both the old and the new selected item.
                gearAdapter.notifyDataSetChanged();
            }
        });
        gearList.setLayoutManager(new LinearLayoutManager(null, RecyclerView.HORIZONTAL, false));
        gearList.setAdapter(gearAdapter);

        renewButton = (LMTextView) findViewById(R.id.tv_renew);
        renewButton.setOnClickListener(this);
        renewCancelButton = (LMTextView) findViewById(R.id.tv_renew_cancel);
        renewCancelButton.setOnClickListener(this);

        // The callback hops to the main thread because its result updates the tip text, the list
        // and a button's visibility.
        MultiTypeHttpMessage msg = new MultiTypeHttpMessage(true, 20);
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int result, Object obj) {
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only result code 1 with the expected result type is used; any other
                        // reply leaves the tip and list empty and the cancel button as the layout
                        // defines it.
                        if (result == 1 && obj instanceof AIChatRenewPanelMessage$Result) {
                            AIChatRenewPanelMessage$Result info = (AIChatRenewPanelMessage$Result) obj;
                            tipText.setAppText(info.serviceContent);
                            // setData copies the entries into the adapter's own list. The selected
                            // index stays at its current value, 0 on first load, so the first
                            // option starts selected.
                            gearAdapter.setData(info.gearInfos);
                            // The cancel button is only ever made visible here and is never hidden
                            // again.
                            if (info.autoRenew) {
                                renewCancelButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        };
        msg.setCallback(callback);
        HttpClient.getInstance().sendRequest(msg);
    }

    @Override
    public final void onDetached() {
        // Shows the time-expired toast on every detach, whichever button or path closed the
        // dialog.
        ToastUtils.showToastResId(null, R.string.live_ai_time_expired, 0);
    }

    @Override
    public final void onClick(View v) {
        if (v == renewButton) {
            // Null when the list is empty or the index is out of range; renew then does nothing
            // but track the click.
            ScoreRecord gear = gearAdapter.getSelectGearInfo();
            if (gear != null) {
                // Not enough gold for the selected gear
                if (AccountManager2.INSTANCE.getCurrentAccount().gold < gear.level) {
                    // gear.level is the same value bound to the price view, so a balance of 80
                    // against a level of 100 closes the dialog without sending any request.
                    dismiss();
                } else {
                    // The gear's code goes to the server as the request's targetId.
                    String code = gear.code;
                    ResultCallback callback = new ResultCallback() {
                        @Override
                        public void onResult(int result, Object obj) {
                            MainThreadHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Code 1 with the expected result type is success; code 16
                                    // shows the not-enough-money toast; any other code shows no
                                    // toast.
                                    if (result == 1 && obj instanceof AIChatRenewMessage$Result) {
                                        AIChatRenewMessage$Result info = (AIChatRenewMessage$Result) obj;
                                        int money = info.gold;
                                        // Passes the gold balance returned by the server to the
                                        // account manager.
                                        AccountManager2.INSTANCE.setAccountType(money);
                                        ToastUtils.showToastResId(null, R.string.live_ai_renew_success, 0);
                                    } else if (result == 16) {
                                        ToastUtils.showToastResId(null, R.string.chat_gift_send_no_money, 0);
                                    }

                                    // The flag is 1 only on success and selects which of two
                                    // encrypted values is stored under the same encrypted key.
                                    int autoRenewFlagInt = 0;
                                    if (result == 1) {
                                        autoRenewFlagInt = 1;
                                    }
                                    String json = "";
                                    try {
                                        JSONObject jsonObj = new JSONObject();
                                        String key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        if (autoRenewFlagInt != 0) {
                                            jsonObj.put(key, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        } else {
                                            jsonObj.put(key, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        }
                                        // If building the JSON throws, the exception is swallowed
                                        // and json stays empty, but the event below is still
                                        // posted.
                                        json = jsonObj.toString();
                                    } catch (JSONException e) {
                                    }
                                    // Posts event 161039 after every renew reply, successful or
                                    // not, and then always dismisses the dialog.
                                    AppGlobals.commonInfo.postLmFunction(161039, json);
                                    dismiss();
                                }
                            });
                        }
                    };
                    // A type 9 request that carries the gear code set above.
                    LiveRequestMessage msg = new LiveRequestMessage(true, 9);
                    msg.targetId = code;
                    msg.isAlternate = true;
                    msg.setCallback(callback);
                    HttpClient.getInstance().sendRequest(msg);
                }
            }
        } else if (v == closeImage) {
            dismiss();
        } else if (v == renewCancelButton) {
            // Posts event 161040 at tap time, before the cancel request has any result.
            AppGlobals.commonInfo.postLmFunction(161040);
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(int result, Object obj) {
                    MainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog closes on any result; only code 1 shows the confirmation
                            // toast.
                            if (result == 1) {
                                ToastUtils.showToastResId(null, R.string.live_ai_cancel_renew_toast, 1);
                            }
                            dismiss();
                        }
                    });
                }
            };
            MultiTypeHttpMessage msg = new MultiTypeHttpMessage(true, 19);
            msg.setCallback(callback);
            HttpClient.getInstance().sendRequest(msg);
        }
        // Tracks every click, including renew taps that end early because no gear is selected.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Backs the horizontal gear list and holds one selected position, read back by the dialog
     * through getSelectGearInfo.
     */
    public static class GearAdapter extends RecyclerView.Adapter<GearAdapter.Holder> {
        List<ScoreRecord> mList = new ArrayList<>();
        /**
         * setData does not reset this index, so if a new list is shorter than the index,
         * getSelectGearInfo returns null.
         */
        int mSelectIndex = 0;
        LayoutInflater mInflater;
        Context mContext;
        OnGearSelectListener mOnGearSelectListener;

        public GearAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mContext = context;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public ScoreRecord getSelectGearInfo() {
            if (mSelectIndex >= 0 && mSelectIndex < mList.size()) {
                return mList.get(mSelectIndex);
            }
            return null;
        }

        /**
         * A null list empties the adapter instead of failing, and the list is always redrawn
         * afterwards.
         */
        public void setData(List<ScoreRecord> list) {
            mList.clear();
            if (list != null) {
                for (ScoreRecord liveLevelInfo : list) {
                    mList.add(liveLevelInfo);
                }
            }
            this.notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
            // Binds the price from level, the struck-out original price from count, and the
            // duration from weight in seconds. A weight of 5400 shows "1" hour after integer
            // division.
            ScoreRecord info = mList.get(position);

            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), info.level, "", holder.mPriceView);
            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), info.count, "", holder.mOriginPriceView);
            holder.mOriginPriceView.setTextColor(0xFFCACACA);

            if (mSelectIndex == position) {
                holder.mGroupView.setBackgroundResource(R.drawable.ai_chat_gear_select_bg);
                holder.mGearTvView.setTextColor(Color.WHITE);
                holder.mGearTvView.setBackgroundResource(R.drawable.ai_chat_gear_duration_selected_bg);
            } else {
                holder.mGroupView.setBackgroundResource(R.drawable.ai_chat_gear_bg);
                holder.mGearTvView.setTextColor(0xFF999999);
                holder.mGearTvView.setBackgroundResource(R.drawable.ai_chat_gear_duration_normal_bg);
            }
            // Duration shown in hours
            holder.mGearTvView.setAppText(ResourceManager.getInstance().formatString(R.string.live_ai_renew_gear_info, info.weight / 3600 + ""));

            // Each branch sets every visibility and the coin margin it touches, so a recycled
            // holder never keeps the other branch's state: 15dp with the original price shown,
            // 21dp without it.
            if (info.rank > 0) {
                holder.mOriginPriceView.setVisibility(View.VISIBLE);
                holder.mOriginLineView.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) holder.mCoinIv.getLayoutParams();
                mLayoutParams.topMargin = DisplayUtils.dipToPxRounded(15f);
                holder.mCoinIv.setLayoutParams(mLayoutParams);
            } else {
                holder.mOriginPriceView.setVisibility(View.GONE);
                holder.mOriginLineView.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) holder.mCoinIv.getLayoutParams();
                mLayoutParams.topMargin = DisplayUtils.dipToPxRounded(21f);
                holder.mCoinIv.setLayoutParams(mLayoutParams);
            }
            holder.mDiscount.setVisibility(View.VISIBLE);

            // The listener captures this position and record at bind time; every selection change
            // and setData rebinds the items and replaces it.
            holder.mGroupView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tapping the option that is already selected only tracks the click and does
                    // not notify the listener.
                    if (mSelectIndex == position) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The adapter only records the index; redrawing is left to the listener, which
                    // in this dialog calls notifyDataSetChanged.
                    mSelectIndex = position;
                    if (mOnGearSelectListener != null) {
                        mOnGearSelectListener.onSelectGear(position, info);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        @Override
        public @NonNull Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = mInflater.inflate(R.layout.layout_ai_chat_gear_item, parent, false);
            return new Holder(itemView);
        }

        /**
         * Caches the item's child views once per inflated item, so binding does no lookups.
         */
        public static class Holder extends RecyclerView.ViewHolder {
            ConstraintLayout mGroupView;
            LMCommonImageView mCoinIv;
            LMTextView mPriceView;
            LMTextView mOriginPriceView;
            LMTextView mDiscount;
            View mOriginLineView;
            LMTextView mGearTvView;

            public Holder(@NonNull View itemView) {
                super(itemView);
                mGroupView = itemView.findViewById(R.id.gear_group_cl);
                mPriceView = itemView.findViewById(R.id.price_tv);
                mOriginPriceView = itemView.findViewById(R.id.origin_price_tv);
                mOriginLineView = itemView.findViewById(R.id.origin_line_view);
                mGearTvView = itemView.findViewById(R.id.gear_tv);
                mDiscount = itemView.findViewById(R.id.tv_discount);
                mCoinIv = itemView.findViewById(R.id.coin_iv);
            }
        }

        public void setOnGearSelectListener(OnGearSelectListener listener) {
            mOnGearSelectListener = listener;
        }

        /**
         * Called after the selected index has changed, with the new position and its record.
         */
        public interface OnGearSelectListener {
            void onSelectGear(int index, ScoreRecord info);
        }
    }

    /**
     * Callbacks for a renewal outcome: success with the new balance, failure, or a request to buy
     * gold.
     */
    public interface IRenewListener {
        void onRenewSuccess(long balance);

        void onRenewFailed();

        void onBuyGold();
    }
}
