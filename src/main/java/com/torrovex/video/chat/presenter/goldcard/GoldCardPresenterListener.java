/*
 * Mirrors the shared timer state on the presenter's entry view. A state of 0 clears the count-down
 * and its click listener, and 1 shows the remaining seconds and sets a click listener. Any other
 * value, such as the initial -1, changes nothing.
 */
package com.torrovex.video.chat.presenter.goldcard;

import com.app.util.ActionReporter;
import com.torrovex.video.chat.presenter.aitools.dialog.ListenerDispatcher;
import com.torrovex.video.chat.view.GoldCardEntryView;

public final class GoldCardPresenterListener implements GoldCardListener {

    public final GoldCardPresenter presenter;

    public GoldCardPresenterListener(GoldCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(GoldCardData data) {
        GoldCardPresenter presenter = this.presenter;
        if (data.getTimerState() == 0) {
            if (presenter.entryView != null) {
                presenter.entryView.updateCountDown(0, false);
                presenter.entryView.setListener(null);
            }
        } else if (data.getTimerState() == 1 && presenter.entryView != null) {
            ActionReporter.reportCode(1737);
            GoldCardEntryView goldCardEntryView = presenter.entryView;
            long countTime = 0;
            // Remaining time is read under timerLock and cut to whole seconds, so 29,500 ms shows
            // 29. If the timer expired in the meantime it shows 0 but is still marked active.
            synchronized (data.timerLock) {
                if (data.timerState == 1 && data.expireTime > System.currentTimeMillis()) {
                    countTime = data.expireTime - System.currentTimeMillis();
                }
            }
            goldCardEntryView.updateCountDown((int) (countTime / 1000), true);
            presenter.entryView.setListener(new ListenerDispatcher(presenter, 2));
        }
    }
}
