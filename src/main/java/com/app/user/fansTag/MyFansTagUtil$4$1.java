/*
 * Applies a choose or unchoose reply to every card on the main thread. On a successful
 * ChoseMyFansTagMessage$Result each non-null card is given state 0, except the card matching the
 * base tag's uid, which gets 1 when chose is true. Failures show the network-unstable toast.
 * Listeners are notified either way.
 */
package com.app.user.fansTag;

import android.text.TextUtils;

import com.app.immsg.bean.IconMessage;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.fansTag.message.ChoseMyFansTagMessage$Result;

import java.util.Iterator;

class MyFansTagUtil$4$1 implements Runnable {
   final int result;
   final Object objParam;
   final MyFansTagUtil$4 outer;

   public MyFansTagUtil$4$1(MyFansTagUtil$4 outer, int result, Object objParam) {
      this.outer = outer;
      this.result = result;
      this.objParam = objParam;
   }

   @Override
   public void run() {
      if(this.result == 1 && this.objParam != null && this.objParam instanceof ChoseMyFansTagMessage$Result) {
         ChoseMyFansTagMessage$Result choseResult = (ChoseMyFansTagMessage$Result)this.objParam;
         if(choseResult != null && choseResult.mBaseTag != null && choseResult.status == 1) {
            Iterator iterator = this.outer.tagUtil.cards.iterator();

            // For example, with cards A and B and base tag uid B, chose true leaves A at 0 and B
            // at 1, and chose false sets both to 0, so at most one uid ever holds state 1.
            while(iterator.hasNext()) {
               IconMessage tagInfo = (IconMessage)iterator.next();
               if(tagInfo != null) {
                  if(TextUtils.equals(tagInfo.uid, choseResult.mBaseTag.uid)) {
                     if(this.outer.chose) {
                        tagInfo.state = 1;
                     } else {
                        tagInfo.state = 0;
                     }
                  } else {
                     tagInfo.state = 0;
                  }
               }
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
