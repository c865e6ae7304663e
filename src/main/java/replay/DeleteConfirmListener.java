package replay;

import android.content.DialogInterface;

import com.app.common.common.ResultCallback;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountRequests;
import com.app.user.adapter.LiveReplayAdapter;

/**
 * The yes button of the replay list's delete confirmation: asks the server to delete the replay at the index and,
 * once it has, takes the replay out of the list on the adapter's main-thread handler.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final LiveReplayAdapter adapter;
    public final int position;

    public DeleteConfirmListener(LiveReplayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (adapter.videos == null || position < 0 || position >= adapter.videos.size()) {
            return;
        }
        final VideoDataInfo video = adapter.videos.get(position);
        if (video == null) {
            return;
        }
        AccountRequests.deleteVideoList(video.getVideoId(), new ResultCallback() {
            @Override
            public void onResult(int code, Object object) {
                if (code != 1) {
                    return;
                }
                adapter.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // the list may have changed while the request ran: remove the same replay
                        adapter.removeItem(adapter.videos.indexOf(video));
                    }
                });
            }
        });
    }
}
