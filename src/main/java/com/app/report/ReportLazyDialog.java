package com.app.report;

import com.app.kotlin.tools.DispatchAction;
import crypto.StringCipher;
import com.app.live.uicommon.UiStringDecoder;
import com.app.util.base.DualTracerImpl;

public final class ReportLazyDialog extends DualTracerImpl {
    public final kotlin.e_2 helperLazy;

    public ReportLazyDialog() {
        super(UiStringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), false, true);
        this.helperLazy = kotlin.f_2.b(new DispatchAction(this, 2));
    }
}
