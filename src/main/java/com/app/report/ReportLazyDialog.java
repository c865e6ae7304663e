/*
 * A tracer built with a decoded event name and fixed flags, plus a helper that is created only on
 * first access, through a DispatchAction bound to this instance.
 */
package com.app.report;

import com.app.kotlin.tools.DispatchAction;
import crypto.StringCipher;
import com.app.live.uicommon.UiStringDecoder;
import com.app.util.base.DualTracerImpl;

public final class ReportLazyDialog extends DualTracerImpl {
    public final kotlin.Lazy helperLazy;

    public ReportLazyDialog() {
        super(UiStringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), false, true);
        this.helperLazy = kotlin.LazyKt.lazy(new DispatchAction(this, 2));
    }
}
