package com.app.anchor.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SubscriptionFlagsTest {

    /**
     * A subscription's pay flags hold a two-bit state per period; the first period that has one is the plan's, and
     * its state decides (1 or 2); no flags, or negative ones, give no period.
     */
    @Test
    public void theFirstPeriodWithAStateDecides() {
        assertEquals(3, SubscriptionFlags.getPeriodMonths(0x1));
        assertEquals(12, SubscriptionFlags.getPeriodMonths(0x8));
        assertEquals(48, SubscriptionFlags.getPeriodMonths(0x20));
        assertEquals(192, SubscriptionFlags.getPeriodMonths(0x40));
        assertEquals(-1, SubscriptionFlags.getPeriodMonths(0));
        assertEquals(-1, SubscriptionFlags.getPeriodMonths(-1));

        assertTrue(SubscriptionFlags.isPeriodStateTwo(0x8 | 0x40));
        assertFalse(SubscriptionFlags.isPeriodStateOne(0x8 | 0x40));
        assertTrue(SubscriptionFlags.isPeriodStateOne(0x40));
        assertFalse(SubscriptionFlags.isPeriodStateTwo(0x3));
        assertFalse(SubscriptionFlags.hasAnyPeriod(0x30));
        assertTrue(SubscriptionFlags.hasAnyPeriod(0x80));
    }
}
