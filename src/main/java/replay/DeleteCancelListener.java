package replay;

import android.content.DialogInterface;

import com.app.user.adapter.LiveReplayAdapter;

/** The cancel button of the replay list's delete confirmation: closes the dialog, the list stays as it is. */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final LiveReplayAdapter adapter;

    public DeleteCancelListener(LiveReplayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
