/*
 * Supplies the cmim client with what it needs from the app: the account's user id, the cached
 * token (an empty string when none), the server from IMServerManager, the shared logger and the
 * event reporter. Logout requests go back to IMWrapper.
 */
package com.torrovex.cmvideo.chat.cmim;

import com.cmcm.cmim.log.ILogger;
import com.cmcm.cmim.logic.IIMInfoListener;
import com.cmcm.cmim.logic.IMClient;
import com.app.user.account.AccountManager2;
import com.torrovex.cmvideo.chat.cmim.servers.IMServerManager;
import com.torrovex.cmvideo.chat.cmim.token.IMTokenManager;

public class IMHelper implements IMClient.IIMClientHelper {
    private static IMHelper instance;
    private static final Object lock = new Object();

    /**
     * Lazily creates one shared instance under a lock, so concurrent first calls get the same
     * object.
     */
    public static IMHelper getInstance() {
        synchronized(lock) {
            if(instance == null) {
                instance = new IMHelper();
            }

            return instance;
        }
    }

    @Override
    public final String getUserId() {
        return AccountManager2.getInstance().getUserId();
    }

    @Override
    public final String getToken() {
        String token = IMTokenManager.getInstance().token;
        return token == null ? "" : token;
    }

    @Override
    public final IMClient.Server getServer() {
        return IMServerManager.getInstance().getServer();
    }

    @Override
    public final ILogger getLogger() {
        return IMLogger.getInstance();
    }

    @Override
    public final IIMInfoListener getInfoListener() {
        return IMReporter.getInstance();
    }

    @Override
    public final void logout() {
        IMWrapper.getInstance().logout();
    }
}
