/*
 * Insurance coupon result holding code, start and end time and the using flag as raw strings, plus
 * its configuration entries.
 */
package com.app.user.bag.message;

import java.util.List;

public class GameInsuranceCouponMessage$Result {

    public String code;
    public String startTime;
    public String endTime;
    public String using;
    public List<GameInsuranceCouponMessage$ConfItem> confList;

}
