package base.app.main.adapter;

import android.content.DialogInterface;

import com.app.user.adapter.EditInterestsAdapter;

/** Cancel button of the delete-tag confirmation (EditInterestsAdapter): closes it and keeps the tag. */
public class CancelClickListener implements DialogInterface.OnClickListener {
    final EditInterestsAdapter adapter;

    public CancelClickListener(EditInterestsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
