package base.app.main.adapter;

import android.content.DialogInterface;

import com.app.user.adapter.EditInterestsAdapter;

/**
 * Confirm button of the delete-tag dialog (EditInterestsAdapter): closes it, tells the adapter's listener and removes
 * the tag from the list, as the adapter does for a clicked tag in its other modes.
 */
public class DeleteTagClickListener implements DialogInterface.OnClickListener {
    final EditInterestsAdapter adapter;
    final String tag;

    public DeleteTagClickListener(EditInterestsAdapter adapter, String tag) {
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (adapter.listener != null) {
            adapter.listener.onTagClicked(tag);
        }
        if (adapter.tags.contains(tag)) {
            adapter.tags.remove(tag);
            adapter.notifyDataSetChanged();
        }
    }
}
