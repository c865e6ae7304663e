package base.live.feature.app.vcall.request;

import android.view.View;
import android.view.Window;

import com.torrovex.video.chat.vcall.host.HostVCallListDialog;
import com.torrovex.video.chat.vcall.host.VCallUser;

import java.util.List;

/**
 * Holds the broadcaster's guest-call list dialog for HostVCallHintManage, which swaps it with the
 * hint window (hiding the list's window without dismissing it) and reads the users still queued.
 */
public class VCallListHolder {

    public HostVCallListDialog listDialog;

    public VCallListHolder() {
    }

    public VCallListHolder(HostVCallListDialog listDialog) {
        this.listDialog = listDialog;
    }

    /** Shows or hides the list dialog's window while it stays open. */
    public void setListVisible(boolean visible) {
        if (listDialog == null || listDialog.dialog == null || !listDialog.dialog.isShowing()) {
            return;
        }
        Window window = listDialog.dialog.getWindow();
        if (window != null) {
            window.getDecorView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The users queued first for a call (priority invitations), next one first. */
    public List<VCallUser> users() {
        return listDialog == null ? null : listDialog.priorityUsers;
    }
}
