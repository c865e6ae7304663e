/*
 * Keeps one untyped data field whose meaning depends on how the object was built: the getInstance
 * singleton holds a HashMap that storeObject fills under generated keys, parse wraps a char array
 * (type 1) and turns long decimal text into a BigDecimal by splitting the digits recursively, and
 * type 2 makes toString read data as a String. Each method casts data to the type it expects, so a
 * mismatch throws ClassCastException.
 */
package com.app.util;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;

public final class DecimalBuilder {
    public static DecimalBuilder instance;
    public Serializable data;
    public final int type;

    public DecimalBuilder() {
        this.type = 0;
    }

    public DecimalBuilder(Serializable data, int type) {
        this.type = type;
        this.data = data;
    }

    /**
     * Synchronized on the class, so the shared map is created once and every caller stores into
     * the same HashMap.
     */
    public static synchronized DecimalBuilder getInstance() {

        if (instance == null) {
            instance = new DecimalBuilder();
            instance.data = new HashMap();
        }
        return instance;
    }

    /**
     * Text under 500 chars goes straight to BigDecimal; longer text is split with chunk size len /
     * 10, so 2000 chars give k = 200 and no single BigDecimal is built from more than 200 chars. A
     * null array throws NullPointerException before the try.
     */
    public static BigDecimal parse(char[] input) {
        int len = input.length;
        try {
            // Small -> direct parsing
            if (len < 500) {
                return new BigDecimal(input);
            }

            // Large -> divide and conquer
            DecimalBuilder cpb = new DecimalBuilder(input, 1);
            return cpb.toBigDecimal(len / 10);
        } catch (NumberFormatException ex) {
            // A NumberFormatException from either path is rethrown with a new message combining
            // the original message, or a fixed fallback when it is null, with the input text.
            String msg = ex.getMessage();
            if (msg == null) {
                msg = StringDecryptor.decrypt("",
                        "");
            }
            String strLengthLimitation;
            // Inputs over 1000 chars contribute only their first 1000 chars, with the full length
            // passed along, which keeps the message bounded.
            if (input.length > 1000) {
                StringBuilder builder = new StringBuilder();
                char[] subArray = Arrays.copyOfRange(input, 0, 1000);
                androidx.work.impl.workers.a_2.A(builder, new String(subArray), "",
                        "");
                strLengthLimitation = androidx.work.impl.workers.a_2.l(builder, input.length, "", "");
            } else {
                strLengthLimitation = new String(input);
            }

            StringBuilder infoBuilder = new StringBuilder();
            com.vk.sdk.api.model.b.v("", "", infoBuilder, strLengthLimitation);
            String info = com.vk.sdk.api.model.b.i("",
                    "", msg, infoBuilder);
            throw new NumberFormatException(info);
        }
    }

    /**
     * One pass records where the mantissa starts after an optional sign, the dot and exponent
     * positions, and counts fraction digits in scl; a second sign, dot or exponent marker throws,
     * and any other character is taken as a digit, leaving bad digits to BigDecimal. Example:
     * -12.345e2 gives start 1, dot 3, exp 7, scl 3 and exponent 2, so scale 1; the whole part 12
     * shifted by 2 is 1200, the fraction 345 shifted by -1 is 34.5, and 1234.5 is negated to
     * -1234.5.
     */
    public BigDecimal toBigDecimal(int k) {
        char[] chars = (char[]) data;
        int len = chars.length;
        int i = 0;
        int start = 0;
        int dot = -1;
        int exp = -1;
        boolean isNeg = false;
        boolean seenSign = false;
        boolean seenSignExp = false;
        int scl = 0;
        while (i < len) {
            switch (chars[i]) {
                case '-':
                    if (exp < 0) {
                        if (seenSign) {
                            throw new NumberFormatException(StringDecryptor.decrypt(
                                    "",
                                    ""));
                        }
                        start = i + 1;
                        seenSign = true;
                        isNeg = true;
                    } else {
                        // exp sign
                        if (seenSignExp) {
                            throw new NumberFormatException(StringDecryptor.decrypt(
                                    "",
                                    ""));
                        }
                        seenSignExp = true;
                    }
                    break;
                case '+':
                    if (exp < 0) {
                        if (seenSign) {
                            throw new NumberFormatException(StringDecryptor.decrypt(
                                    "",
                                    ""));
                        }
                        start = i + 1;
                        seenSign = true;
                    } else {
                        // exp sign
                        if (seenSignExp) {
                            throw new NumberFormatException(StringDecryptor.decrypt(
                                    "",
                                    ""));
                        }
                        seenSignExp = true;
                    }
                    break;
                case '.':
                    if (dot >= 0) {
                        throw new NumberFormatException(StringDecryptor.decrypt(
                                "",
                                ""));
                    }
                    dot = i;
                    break;
                case 'e':
                case 'E':
                    if (exp >= 0) {
                        throw new NumberFormatException(StringDecryptor.decrypt(
                                "",
                                ""));
                    }
                    exp = i;
                    break;
                default:
                    if (dot >= 0 && exp == -1) {
                        scl++;
                    }
                    break;
            }
            i++;
        }
        // Get exponent
        int intExp = 0;
        if (exp >= 0) {
            // The exponent text after the marker, sign included, goes to Integer.parseInt, so an
            // empty or out-of-int exponent throws NumberFormatException.
            intExp = Integer.parseInt(new String(chars, exp + 1, len - exp - 1));
            // Computed in long so scl minus the exponent cannot wrap; a result outside int range
            // throws with a message built from the adjusted scale, scl and the exponent.
            long adjustedScale = (long) scl - (long) intExp;
            if (adjustedScale > Integer.MAX_VALUE || adjustedScale < Integer.MIN_VALUE) {
                StringBuilder sb = new StringBuilder();
                LiveStringUtils.appendLongValue(adjustedScale, "", "", sb);
                androidx.work.impl.workers.a_2.x("", "", sb, scl);
                String message = androidx.work.impl.workers.a_2.e(intExp, "", "", sb);
                throw new NumberFormatException(message);
            }
            scl = (int) adjustedScale;
        } else {
            // With no exponent, exp becomes len, so the ranges below run to the end of the array.
            exp = len;
        }
        BigDecimal res;
        if (dot >= 0) {
            // The fraction's shift, intExp - exp + dot + 1, is intExp minus the fraction's digit
            // count, so its digits sit right after the whole part once the two are added.
            res = convertRange(start, dot - start, intExp, k).add(convertRange(dot + 1, exp - dot - 1,
                    intExp - exp + dot + 1,
                    k));
        } else {
            res = convertRange(start, exp - start, intExp, k);
        }
        // setScale without a rounding mode throws ArithmeticException if digits would be lost;
        // with scl 0 the sum keeps its own scale.
        if (scl != 0) {
            res = res.setScale(scl);
        }
        if (isNeg) {
            res = res.negate();
        }
        return res;
    }

    /**
     * Locks on this and probes keys "0", "1" and so on until one is free, so keys "0" and "1" in
     * use give "2", and a removed key is reused by the next call. data must be a HashMap, as
     * getInstance sets it.
     */
    public String storeObject(Object obj) {
        synchronized (this) {
            String identifier = null;
            int i = 0;
            while (true) {
                identifier = Integer.toString(i);
                if (!((HashMap) data).containsKey(identifier)) {
                    break;
                }
                i++;
            }
            ((HashMap) data).put(identifier, obj);
            return identifier;
        }
    }

    /**
     * Returns the BigDecimal for a range of the stored char array.
     */
    public BigDecimal convertRange(int off, int len, int scl, int k) {
        char[] chars = (char[]) data;

    	/*
         * Base case: if len <= k then build the BigDecimal directly, else
    	 * split the range in two parts, each one generating its own
    	 * BigDecimal.
    	 */
        if (len > k) {
            // The first half carries the higher place value, so its shift grows by the second
            // half's length. Example: 12345 with scl 0 and k 2 gives low 12 shifted by 3 (12000)
            // and high 345, which splits again into 300 and 45, adding up to 12345.
            int mid = len / 2;
            BigDecimal low = convertRange(off, mid, scl + len - mid, k);
            BigDecimal high = convertRange(off + mid, len - mid, scl, k);
            return high.add(low);
        } else {
            // A zero-length range, such as the empty whole part of -.5, counts as zero.
            if (len == 0) {
                return BigDecimal.ZERO;
            } else {
                return new BigDecimal(chars, off, len).movePointRight(scl);
            }
        }
    }

    @Override
    public String toString() {
        // Type 2 requires data to be a String; every other type falls back to Object.toString.
        switch (type) {
            case 2:
                return android.support.v4.media.a_2.o(new StringBuilder(""), (String) data, '>');
            default:
                return super.toString();
        }
    }
}
