/*
 * Handler bound to the calling thread's Looper through the no-argument constructor. It hands plain
 * messages to the wrapped impl, and it swallows any Exception thrown while dispatching or handling
 * them.
 */
package com.app.common.util;

import android.os.Handler;
import android.os.Message;

public class ToastUtils$SafelyHandlerWarpper extends Handler {
        private Handler impl;
    
        public ToastUtils$SafelyHandlerWarpper(Handler impl) {     
            this.impl = impl;         
        }


        @Override 
        public void dispatchMessage(Message msg) {
            try{
                // super.dispatchMessage runs a posted Runnable or callback itself and calls the
                // overridden handleMessage only when neither exists.
                super.dispatchMessage(msg);
            }catch(Exception e){
            }
        }
    
         @Override
         public void handleMessage(Message msg) {    
             try{
                 impl.handleMessage(msg);
             }catch(Exception e){
             }
         }
}
