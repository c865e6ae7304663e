/*
 * Runs on the main thread with the group list returned to MyFansTagUtil$1. The first time through
 * it sets the shared pending flag and rebuilds tagUtil.callbacks from the list's level-0
 * GroupDetailBo entries. Later runs leave the list alone, but every run notifies the listeners.
 */
package com.app.user.fansTag;

import com.app.letter.view.BO.GroupDetailBo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class MyFansTagUtil$1$1 implements Runnable {
   final Object objParam;
   final MyFansTagUtil$1 outer;

   public MyFansTagUtil$1$1(MyFansTagUtil$1 outer, Object objParam) {
      this.outer = outer;
      this.objParam = objParam;
   }

   @Override
   public void run() {
      // Because pending is never reset here, only the first result ever fills callbacks, and later
      // ones are dropped.
      if(!this.outer.tagUtil.pending) {
         this.outer.tagUtil.pending = true;
         if(this.objParam instanceof List) {
            List list = (List)this.objParam;
            if(list != null) {
               if(this.outer.tagUtil.callbacks == null) {
                  this.outer.tagUtil.callbacks = new ArrayList();
               }

               // The list is cleared rather than appended to, so it holds only this result's
               // groups.
               this.outer.tagUtil.callbacks.clear();
               Iterator iterator = list.iterator();

               while(iterator.hasNext()) {
                  GroupDetailBo group = (GroupDetailBo)iterator.next();
                  if(group == null) {
                     // A null entry ends the scan, so groups after it are skipped even if they are
                     // level 0; for example, [g0, null, g0'] keeps only g0.
                     break;
                  }

                  if(group.getLevel() == 0) {
                     this.outer.tagUtil.callbacks.add(group);
                  }
               }
            }
         }
      }

      MyFansTagUtil.notifyListeners(this.outer.tagUtil);
   }
}
