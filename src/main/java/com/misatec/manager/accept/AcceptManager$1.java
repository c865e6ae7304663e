/*
 * Receives the accept reply from HttpClient and reposts the result and payload onto the manager's
 * main-looper handler, so the UI work in AcceptManager$1$1 runs on the main thread.
 */
package com.misatec.manager.accept;

import com.app.common.common.ResultCallback;

    class AcceptManager$1
            implements ResultCallback
    {

        @Override
        public void onResult(final int result, final Object objParam)
        {
            manager.mainHandler.post(new AcceptManager$1$1(this, result, objParam));
        }

        final AcceptManager manager;

        public AcceptManager$1(AcceptManager acceptManager)
        {
            manager = acceptManager;
        }
    }
