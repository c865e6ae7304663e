/*
 * Builds a PayloadBase and refreshes it at once from the given money string.
 */
package com.torrovex.money.huawei;

import payload.PayloadBase;

public class HWPayload extends PayloadBase {
    public HWPayload(String lpMoney) {
        super();
        super.refresh(lpMoney);
    }
}
