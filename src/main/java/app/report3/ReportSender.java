/*
 * Sends one report built from six integer values. sendReport creates a DualTracerImpl, then passes
 * it through a chain of calls that each take one value in a fixed order: kLife, obj, DEFAULT_VALUE
 * twice, position, and positionSourceType last through
 * BeamDataUtils.invokeResolvedCallbackAndClose.
 */
package app.report3;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.vk.sdk.api.model.b;

public final class ReportSender {
    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is 0 and fills the third and fourth value slots of every report.
        DEFAULT_VALUE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static void sendReport(final int kLife, final int obj, final int position, final int positionSourceType) {
        final DualTracerImpl dualTracerImpl = b.c(
            "",
            "",
            KeyedValueHelpers.resolvePairAfterJson(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                "",
                ""
            )
        );

        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AccountManager2 accountManager2 = AccountManager2.instance;
        String str = "";
        String str2 = "";
        // Besides kLife, this first call also receives the account manager instance and the
        // decoded string through b.g.
        b.n(str, str2, b.g(accountManager2, dualTracerImpl, decode, str, str2), dualTracerImpl, kLife);
        b.n(str, str2, StringDecryptor.decrypt("", ""), dualTracerImpl, obj);
        b.n(str, str2, StringDecryptor.decrypt("", ""), dualTracerImpl, DEFAULT_VALUE);
        b.n(str, str2, StringDecryptor.decrypt("", ""), dualTracerImpl, DEFAULT_VALUE);
        b.n(str, str2, StringDecryptor.decrypt("", ""), dualTracerImpl, position);
        // Comes after every b.n call; reordering these calls changes the order in which the values
        // reach the tracer.
        BeamDataUtils.invokeResolvedCallbackAndClose(str, str2, StringDecryptor.decrypt("", ""), dualTracerImpl, positionSourceType);
    }
}
