package com.app.game.garritia.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.app.game.garritia.viewmodel.GarriTiaViewModel;
import com.app.livesdk.R;
import com.app.livesdk.databinding.FragmentGarriTiaBinding;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * The native lucky turnplate page (fragment_lucky_turnplate): the turnplate, the winners' ticker and the send
 * buttons, bound to a GarriTiaViewModel (FragmentGarriTiaBindingImpl). Its send buttons call [play] with the
 * draw's kind; its record and help buttons wait while a draw runs ([isWheelReady]). It opens as a bottom dialog
 * like the web form of the game, GarriTiaH5Fragment, which the room shows.
 */
public class GarriTiaFragment extends LMDialogFragmentProxy {
    public FragmentGarriTiaBinding binding;
    public final GarriTiaViewModel viewModel = new GarriTiaViewModel();
    /** When the last request left (AppHelper.isRapidClick keeps clicks apart). */
    public long lastRequestTime;
    public String anchorId;
    public String identifyId;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(identifyId)
                .setContentView(R.layout.fragment_lucky_turnplate)
                .setGestureMode(2)
                .setGestureEnable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        this.binding = (FragmentGarriTiaBinding) DataBindingUtil.bind(getDialogFrame().getContentView());
        if (binding == null) {
            return;
        }
        binding.setLifecycleOwner(this);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // each answer ends the draw that asked for it
        viewModel.turnplateInfo.observe(this, info -> viewModel.spinning.setValue(Boolean.FALSE));
        viewModel.canSpin.setValue(Boolean.TRUE);
    }

    /** Whether a draw is running: the wheel is busy until its answer comes. */
    public final boolean isWheelReady() {
        return Boolean.TRUE.equals(viewModel.spinning.getValue());
    }

    /** Draws on the host's turnplate; [kind] tells the one, ten or hundred draws apart. One draw runs at a time. */
    public final void play(String kind) {
        if (isWheelReady()) {
            return;
        }
        lastRequestTime = System.currentTimeMillis();
        viewModel.spinning.setValue(Boolean.TRUE);
        viewModel.requestSpin(anchorId, kind);
    }
}
