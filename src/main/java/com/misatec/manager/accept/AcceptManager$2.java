/*
 * Handles the reply to reportCallState. The result code and payload are ignored, so success and
 * failure alike post the quit task to the main thread.
 */
package com.misatec.manager.accept;

import com.app.common.common.ResultCallback;

    class AcceptManager$2
            implements ResultCallback
    {

        @Override
        public void onResult(int i, Object obj)
        {
            manager.mainHandler.post(new AcceptManager$2$1(this));
        }

        final AcceptManager manager;

        public AcceptManager$2(AcceptManager acceptManager)
        {
            manager = acceptManager;
        }
    }
