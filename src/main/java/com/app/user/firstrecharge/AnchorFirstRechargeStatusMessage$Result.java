/*
 * Holds the first-recharge info as a single public field.
 */
package com.app.user.firstrecharge;

import com.app.user.account.FirstRechargeInfo;

public class AnchorFirstRechargeStatusMessage$Result {

    public FirstRechargeInfo firstRechargeInfo;
}
