/*
 * A centred, cancelable dialog that fills its views when they are restored. It reads one
 * parcelable from the saved arguments and shows its nickname, then the rank title and score if
 * qualifying data is present. A play-again button and a close icon are also wired up there. The
 * listener field must be set before onRestore, because that is the only place the button's
 * visibility is decided.
 */
package com.torrovex.video.chat.presenter.nortalio;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.game.pk.ranked.NortaLioUtil;
import com.app.immsg.bean.RendaBexUserData;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.guild.MultiCaseClickListener;

/**
 * The result of a rank PK (NortaLio) when it ends: the broadcaster, the rank reached and its
 * score. The presenter that shows it hands the result (RendaBexUserData) in the arguments; with a
 * play-again listener (the broadcaster's side) a button starts the next match, otherwise the
 * button is hidden.
 */
public class NortaLioEndDialog extends LMDialogFragmentProxy {
    public static final String TAG = NortaLioEndDialog.class.getSimpleName();

    public interface PlayAgainListener {
        void onPlAgain();
    }

    public PlayAgainListener playAgainListener;
    /**
     * Stays at whatever was set before when the saved arguments are null.
     */
    public RendaBexUserData userData;

    /**
     * Callers pass the result bundle here; onRestore reads it back through getSavedArguments.
     */
    public final void setArgs(Bundle args) {
        setArguments(args);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(TAG)
                .setContentView(R.layout.dialog_nortalio_end)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        Bundle args = getSavedArguments();
        if (args != null) {
            userData = args.getParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (userData != null) {
            ((TextView) findDialogView(R.id.tv_title)).setText(userData.nickname);
            // Without qualifying data, the rank and score views keep their layout text.
            if (userData.qualifyingData != null) {
                ((TextView) findDialogView(R.id.tv_rank_title)).setText(
                        NortaLioUtil.getRankTitle(userData.qualifyingData.typeCode, userData.qualifyingData.levelCode));
                ((TextView) findDialogView(R.id.tv_result)).setText(String.valueOf(userData.qualifyingData.score));
            }
        }
        View playAgain = findDialogView(R.id.pk_again_btn);
        if (playAgainListener == null) {
            // A listener set after the views are restored does not bring the hidden button back.
            playAgain.setVisibility(View.GONE);
        } else {
            // Taps go to the shared multi-case listener, which is given this dialog and case 6.
            playAgain.setOnClickListener(new MultiCaseClickListener(this, 6));
        }
        findDialogView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog; the play-again listener is not told.
                dismiss();
            }
        });
    }
}
