/*
 * Shows a dialog sheet anchored to the bottom of the screen, filling the screen width, that hosts
 * a WelviLioInfoFragment in its container. onCreateView inflates the layout and styles the dialog
 * window. onViewCreated then swaps the child fragment in, but only while the host activity is
 * still usable.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$style;
import com.app.user.welvilio.WelviLioInfoFragment;
import com.app.view.RTLDialogFragment;

public class FansDialogFragment extends RTLDialogFragment {
    public Context context;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        rootView = inflater.inflate(R$layout.fragment_dialog_fans, container, false);
        // getDialog() is dereferenced without a check, so this fragment must be shown as a dialog
        // rather than embedded as a plain fragment.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        win.getDecorView().setPaddingRelative(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Width is the full screen width and height wraps the content. Together with bottom
        // gravity and zero decor padding, this gives an edge-to-edge sheet at the bottom of the
        // screen.
        lp.width = DisplayUtils.computeScreenWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        win.setWindowAnimations(R$style.recharge_dialog_anim);
        win.setGravity(Gravity.BOTTOM);
        win.setBackgroundDrawableResource(R$drawable.transparent_drawable);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child transaction is skipped when there is no activity, the activity is finishing or
        // destroyed, or this fragment is not added, because a fragment transaction could fail in
        // those states.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded()) {
            return;
        }
        WelviLioInfoFragment fragment = WelviLioInfoFragment.Companion.createInstance(null, null, false, 104, null);
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        transaction.replace(R$id.fragment_container, fragment);
        transaction.addToBackStack(null);
        // State loss is allowed so the commit does not throw if state was already saved. The
        // back-stack entry lets the child be popped inside the dialog.
        transaction.commitAllowingStateLoss();
    }
}
