/*
 * Handles a pick from the selection popup and writes the choice back into a BonusSettingDialog. It
 * updates the dialog's label, the stored value and, for modes, which optional sections are
 * visible. In both branches it then dismisses the dialog's giftTypeDialog.
 */
package com.torrovex.video.chat.bonus;

import android.view.View;
import android.widget.TextView;

import com.torrovex.video.chat.gift_v2.QueryGrabConfMessage$ArrCondition;
import com.torrovex.video.chat.gift_v2.QueryGrabConfMessage$Countdown;

/**
 * 设置项选择监听
 * position == 0 → 选择发奖模式
 * 其他 → 选择倒计时时长
 */
public final class BonusSettingItemClickListener implements BonuseSettingSelecTypePop$OnSelectItemListner {

    /**
     * The position is fixed per listener, so each kind of list needs its own instance.
     */
    public final int position;
    public final BonusSettingDialog bonusDialog;

    public BonusSettingItemClickListener(BonusSettingDialog giftDialog, int position) {
        this.position = position;
        this.bonusDialog = giftDialog;
    }

    @Override
    public final void onItemClick(Object data) {
        BonusSettingDialog dialog = this.bonusDialog;
        switch (this.position) {
            case 0:
                // 选择发奖模式
                if (data instanceof QueryGrabConfMessage$ArrCondition) {
                    // tv_selectModel must be non-null here; only the two layouts below are checked
                    // for null.
                    TextView modelText = dialog.tv_selectModel;
                    modelText.setText(((QueryGrabConfMessage$ArrCondition) data).desc);
                    dialog.activityAnim = ((QueryGrabConfMessage$ArrCondition) data).grab_condition;
                    // grab_condition picks the visible section: 0 or 1 hides both, 2 shows only
                    // the lucky gift row, and 3 shows only the password layout. Any other value
                    // leaves both as they were. For example, grab_condition 2 sets activityAnim to
                    // 2 and only rl_lucky_select_gift becomes visible.
                    if (dialog.activityAnim == 0 || dialog.activityAnim == 1) {
                        if (null != dialog.rl_lucky_select_gift) {
                            dialog.rl_lucky_select_gift.setVisibility(View.GONE);
                        }
                        if (null != dialog.passwordLayout) {
                            dialog.passwordLayout.setVisibility(View.GONE);
                        }
                    } else if (dialog.activityAnim == 2) {
                        if (null != dialog.rl_lucky_select_gift) {
                            dialog.rl_lucky_select_gift.setVisibility(View.VISIBLE);
                        }
                        if (null != dialog.passwordLayout) {
                            dialog.passwordLayout.setVisibility(View.GONE);
                        }
                    } else if (dialog.activityAnim == 3) {
                        if (null != dialog.passwordLayout) {
                            dialog.passwordLayout.setVisibility(View.VISIBLE);
                        }
                        if (null != dialog.rl_lucky_select_gift) {
                            dialog.rl_lucky_select_gift.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs even when data is not an ArrCondition.
                dialog.giftTypeDialog.dismiss();
                break;
            default:
                // 选择倒计时时长
                if (data instanceof QueryGrabConfMessage$Countdown) {
                    TextView chestTimeText = dialog.tv_select_time;
                    chestTimeText.setText(((QueryGrabConfMessage$Countdown) data).desc);
                    // chestTime stores the raw time value, while the label shows desc.
                    dialog.chestTime = ((QueryGrabConfMessage$Countdown) data).time;
                }
                dialog.giftTypeDialog.dismiss();
                break;
        }
    }
}
