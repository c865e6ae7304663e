/*
 * Closes the call screen with reason 1 after the cancel request returns, and is skipped when no
 * callback is set.
 */
package com.misatec.manager.accept;

    class AcceptManager$3$1
            implements Runnable
    {

        @Override
        public void run()
        {
            if(outer.manager.callBack != null) outer.manager.callBack.quitRoom(1);
        }

        final AcceptManager$3 outer;

        public AcceptManager$3$1(AcceptManager$3 outer)
        {
            this.outer = outer;
        }
    }
