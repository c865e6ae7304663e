/*
 * Holds one int constant and a static initializer that runs a nested decode-and-join chain once,
 * when the class is first initialized. The chain is built from the innermost decrypt outward
 * through twelve joinDecoded calls and then decoded.
 */
package com.torrovex.money.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.SdkStringDecoder;

/**
 * Abstract and has no instance state, so only its static members are used.
 */
public abstract class PaymentConstants {
    /**
     * A compile-time constant, so the compiler can inline reads of NONE in other classes; such
     * reads need not initialize this class or run its static block.
     */
    public static final int NONE = 0;

    static {
        // the decoded result is not kept
        SdkStringDecoder.decode(
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
    }
}
