/*
 * Handles the reply to sendCancelRequest. Every outcome, whatever its code, posts the quit task to
 * the main-looper handler.
 */
package com.misatec.manager.accept;

import com.app.common.common.ResultCallback;

    class AcceptManager$3
            implements ResultCallback
    {

        @Override
        public void onResult(int i, Object obj)
        {
            manager.mainHandler.post(new AcceptManager$3$1(this));
        }

        final AcceptManager manager;

        public AcceptManager$3(AcceptManager acceptManager)
        {
            manager = acceptManager;
        }
    }
