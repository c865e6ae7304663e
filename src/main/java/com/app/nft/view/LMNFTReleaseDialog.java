/*
 * Shows a centered, cancelable first-release dialog from dialog_nft_release with a close icon and
 * a confirm icon. onViewCreated wires both icons to onClick. Close only dismisses; confirm
 * dismisses and then starts NFTActivity for the current account's uid and user name. show()
 * records per uid that the dialog was displayed by writing true through ByteDecoder under
 * NFT_RELEASE_SHOWN_KEY plus the uid.
 */
package com.app.nft.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.app.nft.NFTActivity;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

import java.nio.charset.StandardCharsets;

import gift.GiftEditor;
import storage.ByteDecoder;

/**
 * nft首次发布弹窗
 */
public class LMNFTReleaseDialog extends LMDialogProxy implements LMDialog.OnViewCreatedListener, View.OnClickListener {

    public LMCommonImageView closeButton;

    public LMCommonImageView confirmButton;

    public LMNFTReleaseDialog(Context context) {
        super(context);
    }


    @SuppressWarnings("NullableProblems")
    @Override
    public LMDialog onCreateDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        // XOR-decode the dialog tag
        byte[] tag = {114, -87, 104, -67, 89, -125, 89, -114, 79, -118};
        byte[] key = {60, -17};
        // Same repeating-key XOR as the other dialogs: the 10 tag bytes alternate between key
        // index 0 and 1, five times each.
        for (int i = 0, k = 0; i < tag.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            tag[i] ^= key[k];
        }
        builder.tag = new String(tag, StandardCharsets.UTF_8);
        builder.setContentView(R.layout.dialog_nft_release, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.gravity = Gravity.CENTER;
        builder.viewCreatedListener = this;
        builder.setCancelable(true);
        return builder.build();
    }

    @Override
    public void onViewCreated(LMDialog dialog, View contentView) {
        closeButton = contentView.findViewById(R.id.iv_close);
        confirmButton = contentView.findViewById(R.id.iv_btn);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void show() {
        // The flag is written right after super.show(), so it is set whenever show() is called,
        // whether or not the user taps anything. Appending the uid to the key keeps a separate
        // flag for each account.
        super.show();
        GiftEditor editor = GiftEditor.getInstance();
        String uid = AccountManager2.instance.getCurrentUid();
        ByteDecoder.putBoolean(GiftEditor.NFT_RELEASE_SHOWN_KEY + uid, true);
    }

    @Override
    public void onClick(View view) {

        if (view == closeButton) {
            dismiss();
        } else if (view == confirmButton) {
            // Dismisses before starting NFTActivity, using the context inherited from
            // LMDialogProxy; the last argument 0xcd is passed through unchanged.
            dismiss();
            //跳转NFT主界面
            NFTActivity.start(context, AccountManager2.instance.getCurrentUid(), AccountManager2.instance.getCurrentAccount().userName, 0xcd);
        }
    }

}
