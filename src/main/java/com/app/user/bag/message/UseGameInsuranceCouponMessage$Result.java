/*
 * Result of using an insurance coupon: code, start and end time, using flag and a reason string,
 * all raw, plus its configuration entries.
 */
package com.app.user.bag.message;

import java.util.List;

public class UseGameInsuranceCouponMessage$Result {

    public String code;
    public String startTime;
    public String endTime;
    public String using;
    public String reason;
    public List<UseGameInsuranceCouponMessage$ConfItem> confList;

}
