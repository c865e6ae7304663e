/*
 * Runnable that dismisses the dialog it holds; FlashGiftsDialog posts it on attach.
 */
package com.torrovex.video.chat.first;

class FlashGiftsDialog$3
  implements Runnable
{
  final FlashGiftsDialog dialog;

  public FlashGiftsDialog$3(FlashGiftsDialog paramFlashGiftsDialog)
  {
    this.dialog = paramFlashGiftsDialog;
  }

  @Override
  public void run()
  {
    this.dialog.dismiss();
  }
}
