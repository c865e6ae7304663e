/*
 * Runs one HostCheckManager.ToastStateManager step on whatever thread executes it, chosen by
 * actionType: 0 dispatches, 1 clears, 2 checks state, and any other value caches a request.
 */
package com.app.http.check;

public final class ToastStateRunnable implements Runnable {

    public final HostCheckManager.ToastStateManager manager;

    public final int actionType;

    public ToastStateRunnable(HostCheckManager.ToastStateManager manager, int actionType){
        this.actionType = actionType;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (actionType){
            case 0:
                HostCheckManager.ToastStateManager.dispatch(manager);
                break;
            case 2:
                HostCheckManager.ToastStateManager.checkState(manager);
                break;
            case 1:
                HostCheckManager.ToastStateManager.clearState(manager);
                break;
            default:
                // Negative and unlisted codes all land here, so an unexpected actionType still
                // caches a request.
                HostCheckManager.ToastStateManager.cacheRequest(manager);
                break;
        }
    }
}
