/*
 * Configuration entry of a used insurance coupon; id, min, max and ratio are kept as unparsed
 * strings.
 */
package com.app.user.bag.message;

public class UseGameInsuranceCouponMessage$ConfItem {

    public String id;
    public String min;
    public String max;
    public String ratio;

}
