/*
 * Holds a lucky card's image, name, price and size as strings.
 */
package com.app.user.account;

public class FirstRechargeInfo$FirstLuckyCardInfo {
    public String img;
    public String name;
    public String price;
    public String size;
}
