/*
 * Builds a centered, cancelable dialog from the dialog_discord layout that has three tappable
 * views: a close icon, a join label and a joined label. onCreateDialog registers this object as
 * the view-created listener. onViewCreated then looks up the three views and sends their taps to
 * onClick, which compares the tapped view against those fields. Each branch treats the host as an
 * NFTActivity and ends by calling its dismissWalletDialog. The join branch first passes the
 * activity to RenderTask.openDiscord, and the joined branch first stores a Discord status of false
 * for the current uid through ModuleRegistry.
 */
package com.app.nft.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.nft.NFTActivity;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

import DecoderHolder.RenderTask;

import java.nio.charset.StandardCharsets;

import module.ModuleRegistry;

public class LMDiscordDialog extends LMDialogProxy implements LMDialog.OnViewCreatedListener, View.OnClickListener {

    /**
     * Host given at construction. onClick does nothing while it is null and otherwise casts it to
     * NFTActivity, so the object passed here must be that activity.
     */
    public final ActivityHost host;
    public LMCommonImageView closeButton;
    public TextView joinButton;
    public TextView joinedButton;

    public LMDiscordDialog(Context context, ActivityHost host) {
        super(context);
        this.host = host;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public LMDialog onCreateDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        // XOR-decode the dialog tag
        byte[] tag = {-126, -80, -75, -70, -87, -85, -94};
        byte[] key = {-58, -39};
        // Repeating-key XOR: k resets to 0 once it reaches the key length, so with this 2-byte key
        // the 7 tag bytes use key indexes 0,1,0,1,0,1,0. The resulting bytes are read as UTF-8 and
        // become the builder's tag.
        for (int i = 0, k = 0; i < tag.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            tag[i] ^= key[k];
        }
        builder.tag = new String(tag, StandardCharsets.UTF_8);
        builder.setContentView(R.layout.dialog_discord, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.gravity = Gravity.CENTER;
        builder.viewCreatedListener = this;
        builder.setCancelable(true);
        return builder.build();
    }

    @Override
    public void onClick(View v) {
        if (host == null) {
            return;
        }
        // Views are compared by reference, so the fields must already be set by onViewCreated;
        // before that they are null and no branch matches.
        if (v == closeButton) {
            ((NFTActivity) host).dismissWalletDialog();
        } else if (v == joinButton) {
            NFTActivity activity = (NFTActivity) host;
            RenderTask.openDiscord(activity);
            activity.dismissWalletDialog();
        } else if (v == joinedButton) {
            NFTActivity activity = (NFTActivity) host;
            ModuleRegistry.getInstance(activity).setDiscordStatus(AccountManager2.instance.getCurrentUid(), false);
            activity.dismissWalletDialog();
        }
    }


    @Override
    public void onViewCreated(LMDialog dialog, View contentView) {
        // All three views must exist in dialog_discord, because the setOnClickListener calls below
        // dereference them without a null check.
        closeButton = contentView.findViewById(R.id.iv_close);
        joinButton = contentView.findViewById(R.id.tv_join);
        joinedButton = contentView.findViewById(R.id.tv_joined);

        closeButton.setOnClickListener(this);
        joinButton.setOnClickListener(this);
        joinedButton.setOnClickListener(this);
    }

    public interface ActivityHost {
    }
}
