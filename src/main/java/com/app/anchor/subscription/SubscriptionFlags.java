package com.app.anchor.subscription;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;

//Class with utilities to identify subscription period from payFlags
public final class SubscriptionFlags {


    // Format subscription price with two decimals
    public static String formatPrice(double price) {
        double realData = 100.0;
        BigDecimal priceDou = BigDecimal.valueOf(price / realData);
        priceDou = priceDou.setScale(2, RoundingMode.HALF_UP);
        return StringDecoder.decode(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + priceDou.doubleValue();
    }

    // Return the bit mask of the first period found in payFlags, or -1 if none
    public static int getPeriodMonths(int payFlags) {
        if (hasPeriodOne(payFlags)) {
            return 3;
        }
        if (hasPeriodTwo(payFlags)) {
            return 12;
        }
        if (hasPeriodThree(payFlags)) {
            return 48;
        }
        if (hasPeriodFour(payFlags)) {
            return 192;
        }
        return -1;
    }

    // Identify whether flags have a period in bits 0-1
    public static boolean hasPeriodOne(int payFlags) {
        return payFlags > 0 && (payFlags & 0x3) != 0;
    }

    // Identify whether flags have a period in bits 2-3
    public static boolean hasPeriodTwo(int payFlags) {
        return payFlags > 0 && (payFlags & 0xc) != 0;
    }

    // Identify whether flags have a period in bits 4-5
    public static boolean hasPeriodThree(int payFlags) {
        return payFlags > 0 && (payFlags & 0x30) != 0;
    }

    // Identify whether flags have a period in bits 6-7
    public static boolean hasPeriodFour(int payFlags) {
        return payFlags > 0 && (payFlags & 0xc0) != 0;
    }

    // Whether the two-bit state of the first period found in payFlags equals 1
    public static boolean isPeriodStateOne(int payFlags) {
        int mask = 0;
        int bit = 0;
        if (hasPeriodOne(payFlags)) {
            mask = 3;
            bit = 0;
        } else if (hasPeriodTwo(payFlags)) {
            mask = 12;
            bit = 2;
        } else if (hasPeriodThree(payFlags)) {
            mask = 48;
            bit = 4;
        } else if (hasPeriodFour(payFlags)) {
            mask = 192;
            bit = 6;
        } else {
            return false;
        }
        int maskedFags = (payFlags & mask) >> bit;
        return maskedFags == 1;
    }

    // Whether the two-bit state of the first period found in payFlags equals 2
    public static boolean isPeriodStateTwo(int payFlags) {
        int mask = 0;
        int bit = 0;
        if (hasPeriodOne(payFlags)) {
            mask = 3;
            bit = 0;
        } else if (hasPeriodTwo(payFlags)) {
            mask = 12;
            bit = 2;
        } else if (hasPeriodThree(payFlags)) {
            mask = 48;
            bit = 4;
        } else if (hasPeriodFour(payFlags)) {
            mask = 192;
            bit = 6;
        } else {
            return false;
        }
        int maskedFags = (payFlags & mask) >> bit;
        return maskedFags == 2;
    }

    // Identify whether flags have period one, two or four
    public static boolean hasAnyPeriod(int payFlags) {
        return hasPeriodOne(payFlags) || hasPeriodTwo(payFlags) || hasPeriodFour(payFlags);
    }
}
