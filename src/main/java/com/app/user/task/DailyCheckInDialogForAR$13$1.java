/*
 * Runnable that carries the result code and payload given to DailyCheckInDialogForAR$13, so they
 * can be processed later when run() is called.
 */
package com.app.user.task;

class DailyCheckInDialogForAR$13$1 implements Runnable {
   final Object objParam;
   final int result;
   final DailyCheckInDialogForAR$13 callback;

   public DailyCheckInDialogForAR$13$1(DailyCheckInDialogForAR$13 callback, int result, Object objParam) {
      this.callback = callback;
      this.result = result;
      this.objParam = objParam;
   }

   public void run() {
      String[] titles = BaseCheckInDayDialog.DAY_TITLES;
      throw null;
   }
}
