package com.app.pay.requs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentCreateOrderResultTest {

    /**
     * The pay server's create-order answer is usable only with an order id and a JSON payload, from which the client
     * payload is read; an answer with no data or a payload that is no JSON is invalid.
     */
    @Test
    public void orderNeedsAnIdAndAJsonPayload() throws Exception {
        // Every key is a hidden string, which decodes to "" here: the one value is the id and the payload.
        String payload = "{\"\":\"client-7\"}";
        PayServerAPI_NEW$PaymentCreateOrderResult order =
                new PayServerAPI_NEW$PaymentCreateOrderResult(new JSONObject().put("", payload));
        assertFalse(order.invalid());
        assertEquals(payload, order.mServerOrderID);
        assertEquals("client-7", order.getClientPayloadContent());

        assertTrue(new PayServerAPI_NEW$PaymentCreateOrderResult(new JSONObject().put("", "no json")).invalid());
        assertTrue(new PayServerAPI_NEW$PaymentCreateOrderResult(new JSONObject()).invalid());
        assertTrue(new PayServerAPI_NEW$PaymentCreateOrderResult(null).invalid());
    }
}
