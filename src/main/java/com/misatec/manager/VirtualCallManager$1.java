/*
 * Runnable that, each time it runs, sends through HttpClient a UserApiMessage built from
 * AccountManager2's current user id and the value 26, with the reply going to
 * VirtualCallManager$1$1.
 */
package com.misatec.manager;

import com.app.common.http.HttpClient;
import com.app.user.account.AccountManager2;
import com.app.user.h5.UserApiMessage;

class VirtualCallManager$1 implements Runnable {
   final FailureTask this$0;

   public VirtualCallManager$1(FailureTask task) {
      this.this$0 = task;
   }

   @Override
   public void run() {
      HttpClient.getInstance()
              .send(new UserApiMessage(AccountManager2.instance.getUserId(), new VirtualCallManager$1$1(this), 26));
   }
}
