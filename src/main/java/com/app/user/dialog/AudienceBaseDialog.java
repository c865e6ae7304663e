package com.app.user.dialog;

import android.content.Context;
import android.os.Bundle;

import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * A live room's audience dialog: it builds its window, binds its views once they exist and then loads
 * its data; a tap on a viewer's head or a follow change goes to its click listener.
 */
public abstract class AudienceBaseDialog extends LMDialogFragmentProxy {

    /** Told when a viewer's head is tapped, and when a viewer in the list is followed or unfollowed. */
    public interface AudienceClickListener {
        void onHeadClick(String uid, String nickName, String url);

        void onFollowChange(String uid, boolean follow);
    }

    public abstract Showable buildDialog(Context context);

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public final Showable createDialog(Context context) {
        return buildDialog(context);
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initData();
    }
}
