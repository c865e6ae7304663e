/*
 * Receives the reply of the Easter info request and applies it to an EasterManager on the
 * manager's main-thread handler. On a successful reply carrying an EasterInfoMessage.Result, it
 * copies the active flag to the manager at once. It then posts work that inflates the view and
 * either refreshes it with the totals and draw count or hides it. Any other reply posts only the
 * hiding step.
 */
package com.cmcm.game.easter;

import android.view.View;

import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.util.LogUtils;

public final class EasterInfoCallback implements AsyncActionCallback {
    /**
     * The shared manager whose fields and view this callback updates. It is package-visible so the
     * posted runnables can reach it.
     */
    final EasterManager manager;

    public EasterInfoCallback(EasterManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onActionResult(final int resultCode, final Object objParam) {
        String tag = EasterManager.TAG;
        new StringBuilder("on server result, result:").append(resultCode).append(", objParam:").append(objParam);
        LogUtils.log();
        // Needs result code 1 and a Result object. Any other code, a null parameter or a different
        // type goes to the hiding branch.
        if (resultCode == 1 && objParam != null && objParam instanceof EasterInfoMessage.Result) {

            final EasterInfoMessage.Result result = (EasterInfoMessage.Result) objParam;
            // Set before posting so that inflateView, running later on the handler thread, sees
            // the new flag and only builds an EasterView when active.
            manager.active = result.active;
            manager.handler.post(new Runnable() {
                @Override
                public final void run() {
                    manager.inflateView();
                    if (manager.active && result != null) {
                        // Values are stored on the manager first, then passed to refreshView, so
                        // they stay available after this callback returns.
                        manager.totalValue = result.totalValue;
                        manager.currentValue = result.currentValue;
                        manager.drawCount = result.drawCount;
                        manager.refreshView(manager.totalValue, manager.currentValue, manager.drawCount);
                    } else {
                        // Inactive: hides the container and stops the icon animation, leaving the
                        // view object in place.
                        EasterView easterView = manager.easterView;
                        if (easterView != null) {
                            if (easterView.container != null) {
                                easterView.container.setVisibility(View.GONE);
                            }
                            if (easterView.animView != null) {
                                easterView.animView.clearAnimation();
                            }
                        }
                    }


                }
            });

        } else {
            // Any failed or unexpected result hides the widget the same way, on the handler's
            // thread.
            manager.handler.post(new Runnable() {
                @Override
                public final void run() {
                    EasterView easterView = manager.easterView;
                    if (easterView != null) {
                        if (easterView.container != null) {
                            easterView.container.setVisibility(View.GONE);
                        }
                        if (easterView.animView != null) {
                            easterView.animView.clearAnimation();
                        }
                    }
                }
            });
        }
    }
}
