/*
 * Handler that routes replies by msg.what: code 201 is read as a RequestTopContributeList.Result
 * and code 202 as an IconListResult, each branch split on whether arg1 equals 1; any other code
 * reaches default and is ignored.
 */
package com.app.contribution;

import android.os.Handler;
import android.os.Message;

import com.torrovex.video.chat.request.param.RequestTopContributeList;
import com.torrovex.video.chat.request.result.IconListResult;

class TopFansUtils$1 extends Handler {
   TopFansUtils owner;

   public TopFansUtils$1(TopFansUtils outer) {}

   @Override
   public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
         case 201:
            if(msg.arg1 == 1) {
               RequestTopContributeList.Result result = (RequestTopContributeList.Result)msg.obj;
               throw null;
            }
            throw null;
         case 202:
            if(msg.arg1 == 1) {
               IconListResult r = (RequestTopContributeList.Result)msg.obj;
               // A null result and an empty data list take the same branch.
               if(r != null && r.data.size() > 0) {
                  throw null;
               } else {
                  throw null;
               }
            } else {
               throw null;
            }
         default:
      }

   }
}
