/*
 * Result value for a step or task: a type, a code, two values and an error extra, with createTime
 * stamped in milliseconds when the object is built. A plain constructor gives type 0, which
 * PaymentStep uses for success, while the two factories give type 1 or 2.
 */
package com.lorbenix.lmpaymentcomponent;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

public final class PaymentResult {

    public int type;

    public int code;

    public int valueOne;

    public int valueTwo;

    public int errorExtra;

    public final long createTime = System.currentTimeMillis();

    /**
     * Example: createTypeOne(5, 7) gives type 1, code 5, valueOne 7 and valueTwo 0.
     */
    public static PaymentResult createTypeOne(int code, int value) {
        PaymentResult result = new PaymentResult();
        result.type = 1;
        result.valueOne = value;
        result.code = code;
        return result;
    }

    public static PaymentResult createTypeTwo(int code, int value) {
        PaymentResult result = new PaymentResult();
        result.type = 2;
        result.valueTwo = value;
        result.code = code;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, type);
        RendaBexUtils.appendInt("", "", sb, code);
        RendaBexUtils.appendInt("", "", sb, valueOne);
        RendaBexUtils.appendInt("", "", sb, valueTwo);
        return androidx.core.content.e_2.n(sb, errorExtra, '}');
    }
}
