/*
 * Builds a centered, untitled check-in dialog showing seven day cards whose states come from a
 * StatusBO, with exp labels taken from expMap. The check button calls the CheckInPresenter
 * singleton. Its result codes 1, 2 and 3 lead to dismiss or state hooks posted to the main
 * handler. Only code 1 and the close image report back to the caller's callback; the close image
 * reports code 5. The configured dialog is returned to the caller.
 */
package com.cmcm.user.checkin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.bo.StatusBO;
import com.app.user.checkin.view.CheckCard;

public class CheckInCardDialog extends CheckInBaseDialog {
    private CheckInCardDialog(Context context) {
        super(context);
    }

    public static Dialog show(final Context context, final StatusBO statusBO, final SparseArray<String> expMap, AsyncActionCallback callback) {
        final AsyncActionCallback wrappedCallback = callback;
        final CheckInCardDialog dialog = new CheckInCardDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_check_homepage);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        // Width is fixed at 288 dp converted to pixels, and the height follows the layout's
        // content.
        lp.width = DimenUtils.dp2px(288.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The reset only runs when today is unsigned. With count 7 and signed 1, count minus
        // isSigned is 6, so cards 0 to 5 get state 1 and card 6 gets state 2.
        if (statusBO.getIsSigned() == 0 && statusBO.getCount() == 7) {
            statusBO.setCount(0);// all seven days done: start a new round
        }
        TextView checkL = (TextView) dialog.findViewById(R.id.check_in_homepage_check);
        checkL.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CheckInPresenter.getInstance().checkIn(new AsyncActionCallback() {
                    @Override
                    public final void onActionResult(int result, Object obj) {
                        // Codes other than 1, 2 and 3 are ignored, and the dialog stays open.
                        switch (result) {
                            case 1:
                                // The caller's callback runs on whatever thread the presenter
                                // reports on, before the posted dismiss runs.
                                wrappedCallback.onActionResult(result, obj);
                                Commons.getMainHandler(context).post(new Runnable() {
                                    public final void run() {
                                        dialog.dismiss();
                                        dialog.onCheckInFinish();
                                    }
                                });
                                break;
                            case 2:
                                Commons.getMainHandler(context).post(new Runnable() {
                                    public final void run() {
                                        dialog.onCheckInFinish();
                                        dialog.onAlreadyCheckedIn();
                                    }
                                });
                                break;
                            case 3:
                                Commons.getMainHandler(context).post(new Runnable() {
                                    public final void run() {
                                        dialog.onCheckInFailed();
                                    }
                                });
                                break;
                        }
                    }
                });
            }
        });
        // cards and resIds must stay index-aligned. If the layout lacks one of these ids, that
        // slot holds null and the loop below throws a NullPointerException.
        final CheckCard[] cards = new CheckCard[7];
        int[] resIds = new int[] {R.id.check_card_1, R.id.check_card_2, R.id.check_card_3, R.id.check_card_4, R.id.check_card_5, R.id.check_card_6, R.id.check_card_7};
        for (int i = 0; i < 7; i++) {
            cards[i] = (CheckCard) dialog.findViewById(resIds[i]);
        }
        for (int i = 0; i <= 6; i++) {
            // Cards are indexed 0 to 6, but expMap keys are shifted by one to 1 to 7.
            cards[i].setExpNumber(expMap.get(i + 1));
            // Today's card is count - isSigned: count 3 signed gives cards 0 and 1 state 1 and card
            // 2 state 2; count 2 unsigned gives card 2 state 3. Later cards get state 4. After the
            // reset to 0, only card 0 takes the current-day state.
            if (i < statusBO.getCount() - statusBO.getIsSigned()) {

                cards[i].setState(1);
            } else if (i == statusBO.getCount() - statusBO.getIsSigned()) {
                if (statusBO.getIsSigned() == 1) {
                    cards[i].setState(2);
                } else {
                    cards[i].setState(3);
                }
            } else {
                cards[i].setState(4);
            }
        }
        ((ImageView) dialog.findViewById(R.id.check_in_dismiss)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The dialog is dismissed before the caller is told, through code 5 and a null
                // object, that the user closed it.
                dialog.dismiss();
                wrappedCallback.onActionResult(5, null);
            }
        });
        return dialog;
    }
}
