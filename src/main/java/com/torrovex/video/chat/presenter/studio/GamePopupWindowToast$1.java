/*
 * Runnable posted by the toast's show method that dismisses the popup one second later.
 */
package com.torrovex.video.chat.presenter.studio;

class GamePopupWindowToast$1 implements Runnable
{

    public GamePopupWindowToast$1(GamePopupWindowToast toast)
    {
        this.toast = toast;
    }

    @Override
    public void run()
    {
        int defaultFlag = GamePopupWindowToast.defaultFlag;
        toast.dismiss();
    }

    final GamePopupWindowToast toast;

}
