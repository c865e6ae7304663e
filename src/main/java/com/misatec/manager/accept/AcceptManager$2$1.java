/*
 * Closes the call screen with reason 1 once the state report has returned, and does nothing when
 * no callback is registered.
 */
package com.misatec.manager.accept;

    class AcceptManager$2$1
            implements Runnable
    {

        @Override
        public void run()
        {
            if (outer.manager.callBack != null) outer.manager.callBack.quitRoom(1);
        }

        final AcceptManager$2 outer;

        public AcceptManager$2$1(AcceptManager$2 outer)
        {
            this.outer = outer;
        }
    }
