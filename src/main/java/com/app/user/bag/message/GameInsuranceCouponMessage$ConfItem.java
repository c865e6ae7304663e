/*
 * One configuration entry of an insurance coupon; id, min, max and ratio all stay unparsed
 * strings.
 */
package com.app.user.bag.message;

public class GameInsuranceCouponMessage$ConfItem {

    public String id;
    public String min;
    public String max;
    public String ratio;

}
