/*
 * Sends one banner request. The caller's callback is wrapped in a ResultRouter and set on the
 * message, the message is signed, and then it goes to the shared HTTP client.
 */
package com.torrovex.tasksystem.banner;

import com.app.common.http.HttpClient;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import app.dispatch2.ResultRouter;

public final class BannerRequest {
    public static void requestBanners(JumpRechargeUtils$TokenCallback tokenCallback) {
        final ResultRouter resultRouter = new ResultRouter(tokenCallback, 22);
        final SessionManager$BaseSessionHttpMsg2 anchorLevelHttpMsg2 = new AnchorLevelHttpMsg2(true, 19);
        anchorLevelHttpMsg2.setCallback(resultRouter);
        // Signing comes after the callback is set and before the send.
        anchorLevelHttpMsg2.addSignature();
        HttpClient.getInstance().send(anchorLevelHttpMsg2);
    }
}
