/*
 * Abstract dialog base for recharge screens, with public fields, empty methods, two static checks
 * on AppConfig.getMaxRetries() and a listener interface for recharge outcomes.
 */
package com.torrovex.money;

import com.app.util.AppConfig;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;

public abstract class RechargeBaseDialogFragment extends LMDialogFragmentProxy {
    public String rechargeTag;
    public boolean rechargeVisible;
    public void onRechargeReset() {
    }

    public String rechargeMessage;

    public void setOnRechargeResultListener(OnRechargeResunltListener onRechargeResunltListener) {
    }

    public void setRechargeType(short rechargeType) {
    }

    /**
     * True only for values 1 and 3; for example, 2 or 5 gives false.
     */
    public static boolean isSpecialRechargeType() {
        int type = AppConfig.getMaxRetries();
        if (type == 1 || type == 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for 5, so for any one value it never agrees with isSpecialRechargeType.
     */
    public static boolean isVipRechargeType() {
        int type = AppConfig.getMaxRetries();
        return type == 5;
    }

    public interface OnRechargeResunltListener {
        void onRecharegeFaild(String small, String big);

        void onRefreshGoldSuccess(int golds);

        void onRechargeSuccess(int golds, int chatCards);

        void onOpenH5(String h5, int dismissLVL);

        boolean isShowFirstRechargeTimeGift();

        void openFirstRechargeTimeGift();

        void openFirstRecharge(String s);
    }

}
