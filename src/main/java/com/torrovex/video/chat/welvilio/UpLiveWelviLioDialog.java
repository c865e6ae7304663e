package com.torrovex.video.chat.welvilio;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.common.util.DisplayUtils;
import com.app.user.fansTag.MyTagFansFragment;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * The host's fans group in the broadcasting room (ChatFraUplive's entry 57): the fans who wear the
 * host's tag, as the live room lists them (MyTagFansFragment, source live), at the bottom of the room.
 * A tap on a fan goes to welviLioCallback; the group's question page goes to welviLioListener.
 */
public class UpLiveWelviLioDialog extends LMDialogFragmentProxy {
    public MyTagFansFragment.OnFansItemClickListener welviLioCallback;
    public OnQuestionClickListener welviLioListener;
    public MyTagFansFragment fansFragment;
    private final int containerId = View.generateViewId();

    @Override
    public final Showable createDialog(Context context) {
        FrameLayout container = new FrameLayout(context);
        container.setId(containerId);
        return new LMDialog.Builder<>(context)
                .setContentView(container, ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtils.metrics.heightPixels * 0.6f))
                .setGravity(Gravity.BOTTOM)
                .setGestureMode(2)
                .build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        if (this.fragment == null || this.fansFragment != null) {
            return;
        }
        MyTagFansFragment fans = new MyTagFansFragment();
        Bundle args = new Bundle();
        args.putInt(MyTagFansFragment.ARG_SOURCE_TYPE, MyTagFansFragment.Source.SOURCE_LIVE);
        fans.setArguments(args);
        fans.onFansItemClickListener = this.welviLioCallback;
        this.fansFragment = fans;
        this.fragment.getChildFragmentManager().beginTransaction().add(containerId, fans).commitAllowingStateLoss();
    }

    /** The group's question page (its url) is asked for. */
    public interface OnQuestionClickListener {
        void onQuestionClick(String url);
    }
}
