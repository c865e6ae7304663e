/*
 * Holds the prices and descriptions of one VIP product, as filled by VipStateList.parse.
 * getMoneyDesc chooses which of three description strings to show from two AppConfig flags.
 */
package com.app.user.vip.request;

import com.app.util.AppConfig;

public class VipState$VipStateOtherInfo {
    public int coinCast;
    public String moneyCast;
    /**
     * 当前产品的id
     */
    public String mProductId;

    public int gMoney;
    @Deprecated
    private String moneyDesc;
    private String moneyDescGoldOrGp;

    public String getMoneyDesc() {

        // For example, with isHapticOn true and isPrivacyModeOn false, the method returns
        // moneyDescGp; with the reverse it returns moneyDescGold; with both true or both false it
        // returns moneyDescGoldOrGp.
        boolean thirdpartyPayOpen = AppConfig.isHapticOn();
        boolean googlePayOpen = AppConfig.isPrivacyModeOn();
        if (thirdpartyPayOpen && !googlePayOpen) {
            // 只显示google money
            return moneyDescGp;
        } else if (!thirdpartyPayOpen && googlePayOpen) {
            // 只显示金币
            return moneyDescGold;
        } else {
            // gp和金币都显示或都不显示默认显示老字段
            return moneyDescGoldOrGp;
        }
    }

    /**
     * These are static and take the instance because the fields are private; VipStateList.parse
     * fills them through these calls.
     */
    public static void setMoneyDesc(VipState$VipStateOtherInfo info, String money) {
        info.moneyDesc = money;
    }

    public static void setMoneyDescGoldOrGp(VipState$VipStateOtherInfo info, String money) {
        info.moneyDescGoldOrGp = money;
    }

    public String moneyDescGold;
    public String moneyDescGp;
    public int mMoney;
    public int mGold;

}
