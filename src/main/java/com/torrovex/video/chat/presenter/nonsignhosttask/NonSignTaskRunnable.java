/*
 * A runnable that the presenter posts to its handler; the constructor's type picks the job. Type 0
 * opens NonSignLightDialog anchored at the light icon. Any other type advances the task pager by
 * one page and posts a fresh type-1 runnable 5 seconds later, so auto-scrolling repeats for as
 * long as the host's activity is alive.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask;

import android.os.Bundle;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.fra.BaseFra;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;

public final class NonSignTaskRunnable implements Runnable {
    public final int type;
    public final LiveNonSignHostTaskPresenter presenter;

    public NonSignTaskRunnable(LiveNonSignHostTaskPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Does nothing unless the light icon exists and the host's activity is alive, since
            // the dialog needs the icon's on-screen position and a live fragment manager.
            case 0:
                LiveNonSignHostTaskPresenter taskPresenter = this.presenter;
                if (taskPresenter.lightImage != null && taskPresenter.host != null
                        && ((BaseFra) taskPresenter.host).isActivityAlive()) {
                    int[] location = new int[2];
                    // Screen coordinates rather than window coordinates, matching the icon's own
                    // getLocationOnScreen when the dialog computes its flight path.
                    taskPresenter.lightImage.getLocationOnScreen(location);
                    int width = taskPresenter.lightImage.getWidth();
                    LMDialogFragmentProxy proxy = new NonSignLightDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt(NonSignLightDialog.KEY_START_X, location[0]);
                    bundle.putInt(NonSignLightDialog.KEY_START_Y, location[1]);
                    bundle.putInt(NonSignLightDialog.KEY_ICON_WIDTH, width);
                    proxy.putSavedArguments(bundle);
                    proxy.showDialog(
                            taskPresenter.host.getChildFragmentManager(),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))
                    );
                }
                break;
            default:
                LiveNonSignHostTaskPresenter presenter = this.presenter;
                if (presenter.taskPager != null) {
                    // Always targets the page after the current one; PageAutoScroller performs the
                    // move.
                    int nextItem = presenter.taskPager.getCurrentItem() + 1;
                    if (presenter.pageDragHelper != null) {
                        presenter.pageDragHelper.animateToPage(nextItem);
                    }

                    // Rescheduling stops once the activity is gone; destroy also removes any
                    // pending repeat.
                    if (((BaseFra) this.presenter.host).isActivityAlive()) {
                        this.presenter.handler.postDelayed(new NonSignTaskRunnable(this.presenter, 1), 5000L);
                    }
                }
                break;
        }

    }
}
