/*
 * Lets the user pick a quantity of a bag item and give it to another user whose ID is typed in.
 * onClick moves quantity with the stepper buttons. The give button first checks that an ID was
 * entered and that the current account's ageValue2 reaches item.count, then shows a confirmation
 * dialog. Confirming sends one LegionRequestMessage2 with the typed ID, item.label and quantity.
 * Its callback is posted to mainHandler and either updates item and posts it on EventBus or shows
 * an error toast, while giving stops duplicate sends.
 */
package com.app.user.bag.game;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.AppGlobals;
import app.live.chat.RoomItem;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.view.LMTextAlertDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import de.greenrobot.event.EventBus;

public class LMBagBombGiveFragment extends BaseFra implements View.OnClickListener {
    public static final int CALLBACK_FLAG;
    public View rootView;
    /**
     * Must be set before onCreateView for the icon and name to be filled. onClick reads its count,
     * subtitle and label.
     */
    public RoomItem item;
    public LMCommonImageView iconView;
    public TextView nameView, giveButton;
    public TextView quantityView;
    public LMCommonImageView buyPlusView;
    /**
     * Recipient ID field; the layout gives it the tv_game_num id.
     */
    public EditText idInput;
    /**
     * Units to give. It starts at 1 and the decrement branch never takes it below 1.
     */
    public int quantity = 1;
    /**
     * True from sending a request until its result runnable runs on mainHandler, so extra
     * confirmations send nothing.
     */
    public boolean giving = false;

    static {
        CALLBACK_FLAG = 0;
    }

    @Override
    public final void onClick(View v)
    {
        int i = v.getId();
        // After the increment, quantity is at least 2, so the enabled icon always shows. This page
        // keeps no total, only the count text.
        if (i == R.id.iv_game_buy_add) {
            quantity = quantity + 1;
            if (quantity > 1) {
                buyPlusView.showResource(R.drawable.icon_number_plus);
            } else {
                buyPlusView.showResource(R.drawable.icon_number_plus_unable);
            }
            quantityView.setText(String.valueOf(quantity));
        } else if (i == R.id.iv_game_buy_plus) {
            // At 1 the decrement is ignored. The click is tracked here because the return skips
            // the final tracking call.
            if (quantity == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                quantity = quantity - 1;
            }
            if (quantity > 1) {
                buyPlusView.showResource(R.drawable.icon_number_plus);
            } else {
                buyPlusView.showResource(R.drawable.icon_number_plus_unable);
            }
            quantityView.setText(String.valueOf(quantity));

        } else if (i == R.id.tv_giveAway) {
            // A blank ID stops here with a toast, and no dialog is built.
            if (TextUtils.isEmpty(idInput.getText().toString())) {
                ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R.string.lm_game_dialog_give_id_empty));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Giving is refused while the account's ageValue2 is below item.count, e.g. 5 against
            // a count of 10. The toast text includes the count.
            if(AccountManager2.instance.getCurrentAccount().ageValue2 < item.count) {
                ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().formatString(R.string.lm_game_dialog_give_limit, item.count));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LMTextAlertDialog.Builder builder = new LMTextAlertDialog.Builder(activity);
            builder.setNegativeButton(ResourceManager.getInstance().getString(R.string.live_game_pc_obs_dialog_cancle), new DialogInterface.OnClickListener()
            {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which)
                {
                    // Cancel only records the dialog click.
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            builder.setPositiveButton(ResourceManager.getInstance().getString(R.string.lm_game_dialog_give), new DialogInterface.OnClickListener()
            {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which)
                {
                    // Checked and set on the dialog click, so only the first confirmation sends
                    // while a request is outstanding.
                    if (item != null && !giving) {
                        giving = true;
                        LegionRequestMessage2 message = new LegionRequestMessage2(true, 19);
                        message.setCallback(new ResultCallback() {
                            @Override
                            public void onResult(final int result, final Object value) {
                                int flag = LMBagBombGiveFragment.CALLBACK_FLAG;
                                // Moves result handling onto mainHandler. Runnables still queued
                                // there are cleared in onDestroy.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // While the activity is finishing, the result is dropped
                                        // without touching item or views.
                                        if(isActivityFinishing()){
                                            return;
                                        }
                                        giving = false;
                                        // Success needs result 1 and an Integer, which becomes
                                        // item.type before item goes out on EventBus. A String is
                                        // parsed as a JSON error body, and any other value gets
                                        // the generic network error.
                                        if(result == 1 && value instanceof Integer)
                                        {
                                            item.type = (Integer) value;
                                            EventBus.getDefault().post(item);
                                            ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getString(R.string.lm_game_dialog_give_success));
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
                        // The ID is read from the field again at confirmation. The request carries
                        // it with item.label and quantity, assigned after build() and before
                        // send().
                        message.firstValue = idInput.getText().toString();
                        message.secondValue = item.label;
                        message.mode = quantity;
                        HttpClient.getInstance().send(message);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            // The confirmation text shows the item name, the quantity and the typed ID.
            builder.setMessage(ResourceManager.getInstance().formatString(R.string.lm_game_dialog_give_confirm, item.subtitle, quantity, idInput.getText().toString()));
            builder.setCancelable(true);
            builder.build().show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.lm_bag_game_give, container, false);
        iconView = (LMCommonImageView) rootView.findViewById(R.id.iv_game_icon);
        nameView = (TextView) rootView.findViewById(R.id.tv_game_name);

        giveButton = (TextView)rootView.findViewById(R.id.tv_giveAway);
        ((LMCommonImageView)rootView.findViewById(R.id.iv_game_buy_add)).setOnClickListener(LMBagBombGiveFragment.this);
        giveButton.setOnClickListener(LMBagBombGiveFragment.this);
        buyPlusView = (LMCommonImageView)rootView.findViewById(R.id.iv_game_buy_plus);
        buyPlusView.setOnClickListener(LMBagBombGiveFragment.this);
        quantityView = (TextView)rootView.findViewById(R.id.tv_game_buy_num);
        idInput = (EditText) rootView.findViewById(R.id.tv_game_num);

        // Hide the soft keyboard when the page is touched
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // The service name comes from StringDecoder and the result is cast to
                    // InputMethodManager. Any exception from the lookup or the hide call is
                    // printed and ignored.
                    InputMethodManager imm = (InputMethodManager)activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    imm.hideSoftInputFromWindow(idInput.getWindowToken(), 0);

                    // Returning false leaves the touch unconsumed, so the rest of the touch
                    // handling still runs.
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        // With item null, the icon and name keep their layout defaults.
        if(item != null) {
            iconView.loadImage(-1,item.icon);
            nameView.setText(item.subtitle);
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops every pending runnable on mainHandler, so a queued result does not run after the
        // fragment is destroyed.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
