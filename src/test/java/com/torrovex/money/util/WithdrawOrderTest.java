/*
 * Checks WithdrawOrder.fromJson on a server record, the formatting of its amount and status, and
 * its refusal of an incomplete record.
 */
package com.torrovex.money.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WithdrawOrderTest {

    /** A withdrawal record of the server's list shows its amount in dollars and its state; a record missing a field is dropped. */
    @Test
    public void withdrawRecordIsReadAndShown() throws Exception {
        JSONObject json = new JSONObject("{\"gid\":\"o1\",\"uid\":\"u1\",\"status\":3,\"money\":1250,\"gold\":10,"
                + "\"create_time\":\"1700000000\",\"payment_number\":\"p\",\"payment_time\":\"t\",\"account_gid\":\"a\","
                + "\"nickname\":\"n\",\"bank_number\":\"b\",\"bank_type\":\"bt\",\"area\":\"ar\",\"phone\":\"ph\"}");
        WithdrawOrder order = WithdrawOrder.fromJson(json);
        assertEquals("o1", order.orderId);
        // A record without a reason reads as an empty string, not null.
        assertEquals("", order.reason);
        // The money field is in cents: 1250 / 100 gives "$ 12.50".
        assertEquals("$ 12.50", order.formatMoney());
        Context context = RuntimeEnvironment.getApplication();
        // Status 3 maps to the rejected-state text.
        assertEquals(context.getString(com.cmcm.live.R.string.withdraw_state_reject), order.describeStatus(context));
        order.status = 4;
        // A status with no text of its own gives an empty string.
        assertEquals("", order.describeStatus(context));

        json.remove("phone");
        // Without phone, a required field, fromJson returns null instead of an order.
        assertNull(WithdrawOrder.fromJson(json));
    }
}
