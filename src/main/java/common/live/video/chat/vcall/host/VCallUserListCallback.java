package common.live.video.chat.vcall.host;

import com.app.common.common.ResultCallback;
import com.torrovex.video.chat.vcall.host.HostVCallListDialog;
import com.torrovex.video.chat.vcall.host.VCallUser;

import java.util.ArrayList;

/**
 * The answer to the host's invite list request: on the dialog's handler the priority and normal users replace
 * the dialog's lists and the list is redrawn; a failed request leaves the dialog as it is.
 */
public final class VCallUserListCallback implements ResultCallback {
    public final HostVCallListDialog dialog;

    public VCallUserListCallback(HostVCallListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(int code, Object data) {
        if (code != 1 || !(data instanceof VCallUserListRequest.Result) || dialog.handler == null) {
            return;
        }
        final VCallUserListRequest.Result result = (VCallUserListRequest.Result) data;
        dialog.handler.post(new Runnable() {
            @Override
            public void run() {
                dialog.priorityUsers = new ArrayList<VCallUser>(result.priorityUsers);
                dialog.normalUsers = new ArrayList<VCallUser>(result.normalUsers);
                dialog.refreshUserList();
            }
        });
    }
}
