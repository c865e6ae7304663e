/*
 * Lets the user pick a quantity of a bag item and exchange it after confirming in a dialog.
 * onCreateView inflates the layout, wires the two stepper buttons and the exchange button to
 * onClick, and fills the icon, name and starting total from item. onClick keeps quantity and the
 * total text in step. On confirmation it sends one SwitchableSessionRequest carrying item.label
 * and quantity. The callback hands its result to mainHandler, which either updates item and posts
 * it on EventBus or shows an error toast, while exchanging blocks a second send in the meantime.
 */
package com.app.user.bag.game;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AppGlobals;
import app.live.chat.RoomItem;
import app.live.config.SwitchableSessionRequest;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.view.LMTextAlertDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import de.greenrobot.event.EventBus;

public class LMBagBombExchangeFragment extends BaseFra implements View.OnClickListener
{
    public static final int CALLBACK_FLAG;
    public View rootView;
    /**
     * Must be set before onCreateView for the icon, name and total to be filled. onClick reads its
     * expireAt, subtitle and label.
     */
    public RoomItem item;
    public LMCommonImageView iconView;
    public TextView nameView;
    public TextView buyNumView;
    public LMCommonImageView buyPlusView;
    public TextView totalView;
    /**
     * Number of units chosen. It starts at 1 and the decrement button never takes it below 1.
     */
    public int quantity = 1;
    /**
     * True from sending a request until its result runnable runs on mainHandler, so repeated
     * confirmations send only one request.
     */
    public boolean exchanging = false;

    static
    {
        CALLBACK_FLAG = 0;
    }

    @Override
    public final void onClick(View v)
    {
        int i = v.getId();
        // After the increment, quantity is at least 2, so the decrement button always shows its
        // enabled icon. The total is quantity times item.expireAt, e.g. 3 units at 50 give 150.
        if (i == R.id.iv_game_buy_add)
        {
            quantity = quantity + 1;
            if (quantity > 1)
            {
                buyPlusView.showResource(R.drawable.icon_number_plus);
            }
            else
            {
                buyPlusView.showResource(R.drawable.icon_number_plus_unable);
            }
            buyNumView.setText(String.valueOf(quantity));
            totalView.setText(quantity * item.expireAt + "");
        }
        else if (i == R.id.iv_game_buy_plus)
        {
            // At 1 the decrement does nothing. It records the click itself because the early
            // return skips the tracking call at the end of the method.
            if (quantity == 1)
            {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            else
            {
                quantity = quantity - 1;
            }
            // The decrement icon turns disabled once quantity is back at 1, e.g. going from 2 to
            // 1.
            if (quantity > 1)
            {
                buyPlusView.showResource(R.drawable.icon_number_plus);
            }
            else
            {
                buyPlusView.showResource(R.drawable.icon_number_plus_unable);
            }
            totalView.setText(quantity * item.expireAt + "");
            buyNumView.setText(String.valueOf(quantity));

        }
        else if (i == R.id.tv_exchange)
        {
            LMTextAlertDialog.Builder builder = new LMTextAlertDialog.Builder(activity);
            // Cancel only records the dialog click and sends nothing.
            builder.setNegativeButton(ResourceManager.getInstance().getString(R.string.live_game_pc_obs_dialog_cancle), new DialogInterface.OnClickListener()
            {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which)
                {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            builder.setPositiveButton(ResourceManager.getInstance().getString(R.string.lm_game_dialog_exchange), new DialogInterface.OnClickListener()
            {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which)
                {
                    // The flag is checked and set on the dialog click, so confirming again while a
                    // request is outstanding sends nothing.
                    if (item != null && !exchanging) {
                        exchanging = true;
                        SwitchableSessionRequest message = new SwitchableSessionRequest(true, 3);
                        message.setCallback(new ResultCallback() {
                            @Override
                            public void onResult(final int result, final Object value) {
                                int flag = LMBagBombExchangeFragment.CALLBACK_FLAG;
                                // Posts the result to mainHandler so field and view updates run on
                                // that handler's thread. onDestroy clears runnables still queued
                                // there.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // While the activity is finishing, the result is dropped
                                        // before item or any view is touched.
                                        if(isActivityFinishing()){
                                            return;
                                        }
                                        exchanging = false;
                                        // Success needs result 1 and an Integer value. That value
                                        // is stored into item.type before item is posted on
                                        // EventBus to its subscribers. A String value is parsed as
                                        // a JSON error body, and anything else gets the generic
                                        // network error.
                                        if(result == 1 && value instanceof Integer)
                                        {
                                            item.type = (Integer) value;
                                            EventBus.getDefault().post(item);
                                            ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getString(R.string.lm_game_dialog_exchange_success));
                                        }
                                        else if(value instanceof String)
                                        {
                                            BombRequestErrors.showError((String)value);
                                        }else{
                                            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R.string.net_err));
                                        }
                                    }
                                });

                            }
                        });
                        message.build();
                        // The request carries the item's label as targetUid and the chosen
                        // quantity as pageIndex. Both are assigned after build() and before
                        // send().
                        message.targetUid = item.label;
                        message.pageIndex = quantity;
                        HttpClient.getInstance().send(message);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            // The dialog text reuses totalView's current text, which every stepper click keeps
            // equal to quantity times expireAt.
            builder.setMessage(ResourceManager.getInstance().formatString(R.string.lm_game_dialog_exchange_confirm, item.subtitle, quantity, totalView.getText().toString()));
            builder.setCancelable(true);
            builder.build().show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.lm_bag_game_exchange, container, false);
        iconView = (LMCommonImageView) rootView.findViewById(R.id.iv_game_icon);
        nameView = (TextView) rootView.findViewById(R.id.tv_game_name);
        ((LMCommonImageView)rootView.findViewById(R.id.iv_game_buy_add)).setOnClickListener(this);
        buyPlusView = (LMCommonImageView)rootView.findViewById(R.id.iv_game_buy_plus);
        buyPlusView.setOnClickListener(this);
        buyNumView = (TextView)rootView.findViewById(R.id.tv_game_buy_num);
        totalView = (TextView)rootView.findViewById(R.id.tv_game_num);
        ((TextView)rootView.findViewById(R.id.tv_exchange)).setOnClickListener(this);

        if(item != null)
        {
            iconView.loadImage(-1,item.icon);
            nameView.setText(item.subtitle);
            // The starting total equals expireAt because quantity starts at 1.
            totalView.setText(item.expireAt+"");
        }
        return rootView;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Removes every pending callback and message on mainHandler, so a result runnable queued
        // before destruction does not run against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
