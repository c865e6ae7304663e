/*
 * Handles the fans-tag list reply on the main thread. On a successful MyFansTagMessage$Result it
 * stores the result, the host id and its card list in the shared MyFansTagUtil, then corrects the
 * host's own card from the reply's flags. Any other reply shows the network-unstable toast.
 * Listeners are notified in both cases.
 */
package com.app.user.fansTag;

import android.text.TextUtils;

import com.app.immsg.bean.UserTagInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.fansTag.message.MyFansTagMessage$Result;

import java.util.Iterator;

class MyFansTagUtil$2$1 implements Runnable {
   final int result;
   final Object objParam;
   final MyFansTagUtil$2 outer;

   public MyFansTagUtil$2$1(MyFansTagUtil$2 outer, int result, Object objParam) {
      this.outer = outer;
      this.result = result;
      this.objParam = objParam;
   }

   @Override
   public void run() {
      if(this.result == 1 && this.objParam != null && this.objParam instanceof MyFansTagMessage$Result) {
         MyFansTagMessage$Result tagResult = (MyFansTagMessage$Result)this.objParam;
         if(tagResult == null) {
            return;
         }

         this.outer.tagUtil.lastResult = tagResult;
         this.outer.tagUtil.tag = this.outer.hostid;
         // cards is the result's own list, not a copy, so later edits to cards also change
         // tagResult.mList.
         this.outer.tagUtil.cards = tagResult.mList;
         String hostId = this.outer.tagUtil.tag;
         if(!TextUtils.isEmpty(hostId) && this.outer.tagUtil.cards != null && this.outer.tagUtil.cards.size() > 0) {
            Iterator iterator = this.outer.tagUtil.cards.iterator();

            UserTagInfo tagInfo;
            // Finds the first non-null card whose uid equals the host id, and leaves tagInfo null
            // if none does.
            while(true) {
               if(iterator.hasNext()) {
                  tagInfo = (UserTagInfo)iterator.next();
                  if(tagInfo == null || !TextUtils.equals(this.outer.hostid, tagInfo.uid)) {
                     continue;
                  }
               } else {
                  tagInfo = null;
               }
               break;
            }

            if(tagInfo != null) {
               // Each flag is checked on its own; for example, hostHasTag 0 with isHaveTag 1
               // blanks txt but keeps level, while isHaveTag 0 sets level to -1.
               if(tagResult.hostHasTag != 1) {
                  tagInfo.txt = "";
               }

               if(tagResult.isHaveTag != 1) {
                  tagInfo.level = -1;
               }
            }
         }
      } else {
         NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }

      MyFansTagUtil.notifyListeners(this.outer.tagUtil);
   }
}
