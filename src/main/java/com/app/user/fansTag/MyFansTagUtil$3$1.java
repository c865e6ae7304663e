/*
 * Handles the reply to choosing a fans tag on the main thread. When the reply is a
 * ChoseMyFansTagMessage$Result with status 1 and a base tag, it removes the first card whose uid
 * matches that tag's uid from the shared card list. Otherwise it shows the network-unstable toast.
 * Listeners are then notified.
 */
package com.app.user.fansTag;

import android.text.TextUtils;

import com.app.immsg.bean.UserTagInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.fansTag.message.ChoseMyFansTagMessage$Result;

import java.util.Iterator;

class MyFansTagUtil$3$1 implements Runnable {
   final int result;
   final Object objParam;
   final MyFansTagUtil$3 outer;

   public MyFansTagUtil$3$1(MyFansTagUtil$3 outer, int result, Object objParam) {
      this.outer = outer;
      this.result = result;
      this.objParam = objParam;
   }

   @Override
   public void run() {
      if(this.result == 1 && this.objParam != null && this.objParam instanceof ChoseMyFansTagMessage$Result) {
         ChoseMyFansTagMessage$Result choseResult = (ChoseMyFansTagMessage$Result)this.objParam;
         // Success needs all three conditions; result 1 with status 0 still counts as a failure
         // and shows the toast.
         if(choseResult != null && choseResult.mBaseTag != null && choseResult.status == 1) {
            UserTagInfo tagInfo;
            if(this.outer.tagUtil.cards == null) {
               // Returning here also skips notifyListeners, so listeners hear nothing when no card
               // list has been loaded.
               return;
            }

            Iterator iterator = this.outer.tagUtil.cards.iterator();

            // Only the first matching card is taken; later cards with the same uid stay in the
            // list.
            while(true) {
               if(!iterator.hasNext()) {
                  tagInfo = null;
                  break;
               }

               tagInfo = (UserTagInfo)iterator.next();
               if(tagInfo != null && TextUtils.equals(choseResult.mBaseTag.uid, tagInfo.uid)) {
                  break;
               }
            }

            if(tagInfo != null) {
               this.outer.tagUtil.cards.remove(tagInfo);
            }
         } else {
            NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         }
      } else {
         NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }

      MyFansTagUtil.notifyListeners(this.outer.tagUtil);
   }
}
