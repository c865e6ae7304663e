package com.torrovex.video.chat.vcall.host;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.vcall.sevencontrol.ui.ShareNineVcallFragment;

import java.util.ArrayList;

/**
 * The host's call dialog: the list of audience call requests and, in the nine-seat mode (8), a second tab to
 * invite users; it tells the hint manager while it is shown and the host's call callback when it is cancelled.
 */
public class HostVCallAndInviteDialog extends LMDialogProxy {

    public enum PageTab {
        APPLY(R.string.title_vcall_apply),
        INVITE(R.string.title_invite_vcall);

        public final int strResId;

        PageTab(int strResId) {
            this.strResId = strResId;
        }
    }

    public interface INineJoinTypeListener {
        void onChangeNineJoinType(int joinType);

        void onChangeOpenVcall(boolean open);

        void onDismissDialog();
    }

    public interface IDialogControlListener {
        void onDismiss();
    }

    public int mode;
    public String liveId;
    public String hostId;
    public VideoDataInfo videoDataInfo;
    public Object vcallController;
    public Object vcallConfig;
    public HostVcallHintManager vcallHintManager;
    public HostVCallApplyFragment.IVcallDialogCallBack vcallDialogCallBack;
    public int nineJoinType;
    public boolean openVcall;

    public final ArrayList fragmentList = new ArrayList();
    public HostVCallApplyFragment applyFragment;
    public ShareNineVcallFragment shareNineVcallFragment;

    public ConstraintLayout tabContainer;
    public FrameLayout contentContainer;
    public ViewPager viewPager;
    public SmartTabLayout tabLayout;

    public HostVCallAndInviteDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.dialog_host_vcall_and_invite, -1, -2)
                .setGravity(80)
                .setCancelable(true)
                .setOnCreateListener(new HostVCallAndInviteDialog$5(this))
                .setOnShowListener(new HostVCallAndInviteDialog$4(this))
                .setOnDismissListener(new HostVCallAndInviteDialog$3(this))
                .setOnCancelListener(new HostVCallAndInviteDialog$2(this))
                .setOnTerminalListener(new HostVCallAndInviteDialog$1(this))
                .build();
    }

    /**
     * The request list page, tied to this dialog's room, host, call callback, join type and live mode (8: nine seats),
     * the room's activity (its lists inflate their rows with it), its main-thread handler (list answers are shown
     * through it) and the call hint manager (the invite rows and the call switch reach the call through it).
     */
    public final void initApplyFragment() {
        HostVCallApplyFragment fragment = new HostVCallApplyFragment();
        fragment.activity = (android.app.Activity) context;
        fragment.handler = fragment.mainHandler;
        fragment.vcallController = vcallHintManager;
        fragment.liveId = liveId;
        fragment.hostId = hostId;
        fragment.nineJoinType = nineJoinType;
        fragment.joinMode = mode;
        fragment.joinCallBack = vcallDialogCallBack;
        fragment.joinTypeListener = new HostVCallAndInviteDialog$6(this);
        applyFragment = fragment;
    }

    public final FragmentManager getFragmentManager() {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }
}
