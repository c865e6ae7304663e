package com.torrovex.cmvideo.chat.cmim;

import java.util.TimerTask;

/**
 * The IM switch monitor's timer check: the remote IM switches (RemoteConfig, read through
 * IMSwitchMonitor) may change while the app runs, so each tick rebuilds the IM's list of allowed
 * message types, which reads them again (IMWrapper.loadAllowedContentTypes).
 */
final class SwitchCheckTask extends TimerTask {

    final IMSwitchMonitor monitor;

    SwitchCheckTask(IMSwitchMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        IMWrapper.getInstance().loadAllowedContentTypes();
    }
}
