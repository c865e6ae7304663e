/*
 * Result of a guard purchase: a status, two balances and the updated guard info.
 */
package com.app.user.guardin;

public class GuardinBuyMessage$Result {
    public int status;
    public int anchorDiamond;//主播钻石
    public int leftCoin;//自己余额
    public GuardinInfoMessage$GuardInfoBean guardInfoBean;
}
