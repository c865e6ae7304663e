/*
 * Plain result holder: a whitelist flag and a jump URL.
 */
package com.torrovex.money.message;

public class RechargeWhitelistMessage$Result {
    public String jumpUrl;
    public boolean isInWhitelist;
}
