/*
 * Listener that turns each finished IM request into a sensors HTTP report on the app-wide common
 * info object, passing on the path, success flag, timing values and error.
 */
package com.live.imutil;

import app.AppGlobals;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.im.imlogic.IMBaseHelper;

class CMIMCalvatraClient$1
    implements IMBaseHelper.IMRequestStatListener
{
    final IMBridgeHelper this$0;

    public CMIMCalvatraClient$1(IMBridgeHelper imbridgehelper)
    {
        this$0 = imbridgehelper;
    }

	@Override
    public void onIMRequest(String path, boolean success, long costTime, long startTime, long endTime, int code, String message, Throwable throwable)
    {
        ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
        StringBuilder builder = androidx.work.impl.workers.a_2.o(code);
        // The four 0L arguments are fixed zeros, and the last argument is fixed at 2. The reported
        // text is built from a builder seeded with the result code, with the call's message
        // appended.
        commonInfo.reportSensorsHttp(path, success, startTime, endTime, 0L, 0L, costTime, 0L, throwable, RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), builder, message), 2);
    }
}
