/*
 * A DualTracerImpl whose event name is decoded at construction and passed on with the fixed flags
 * false and true.
 */
package com.app.report;

import crypto.StringCipher;
import com.app.live.uicommon.UiStringDecoder;
import com.app.util.base.DualTracerImpl;

public final class ReportDialogBase extends DualTracerImpl {
    public ReportDialogBase() {
        super(UiStringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), false, true);
    }
}
