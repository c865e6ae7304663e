/*
 * A Runnable with two modes chosen by action. Mode 0 stores loaded sync data in the dialog and
 * queues a follow-up task on the dialog's handler; any other value refreshes the dialog's sync
 * view.
 */
package recovery;

import com.app.message.recovery.dialog.MessageRecoverySyncDialog;

public final class RecoverySyncTask implements Runnable {

    public final int action;
    public final MessageRecoverySyncDialog dialog;

    public RecoverySyncTask(MessageRecoverySyncDialog messageRecoverySyncDialog, int i) {
        this.action = i;
        this.dialog = messageRecoverySyncDialog;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // load the sync data, then post the view update (action 1)
                MessageRecoverySyncDialog dialog = this.dialog;
                dialog.syncData = dialog.syncRepository.loadSyncData();
                // The follow-up view update runs wherever the dialog's handler delivers it, not
                // inline on the thread that loaded the data.
                dialog.handler.post(new RecoverySyncTask(dialog, 1));
                return;
            }
            // Every non-zero action lands here, not only 1.
            default: {
                int syncCode = MessageRecoverySyncDialog.SYNC_CODE;
                this.dialog.updateSyncView();
                return;
            }
        }
    }
}
