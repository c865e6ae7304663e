/*
 * Shows a centred, cancelable dialog with a wallet address and two controls: close, and unbind.
 * createDialog registers the dialog itself as view initializer, so initViews fills the view fields
 * and attaches click handlers before any click can arrive. onClick compares the clicked view
 * against those fields. Unbind either shows a long toast for wallet type 3 or sends an
 * UnbindRequest for the stored address. Both branches then close the dialog.
 */
package com.app.nft.view;

import nftapi.UnbindRequest;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.http.HttpManager;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.DialogWrapper;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import uikit.ToastUtil;

public class NFTUnbindDialog extends LMDialogProxy implements DialogWrapper.ViewInitializer, View.OnClickListener {


    /**
     * The value 3 sends unbind clicks to the toast branch instead of a network request.
     */
    public int walletType;
    public String walletAddress;

    @Override
    public void onClick(View v) {
        // With a null listener every click is ignored, including close. The dialog can then only
        // be dismissed by cancelling it.
        if(listener == null){
            return;
        }
        if(v == closeIcon){
            dismiss();
        } else if(v == unbindView){
            if (walletType == 3) {
                ToastUtil.show(context, R.string.nft_wallet_unbind_tip_for_offical, Toast.LENGTH_LONG);
            } else {
                // The dialog is handed to UnbindCallback and dismissed straight after sending. It
                // does not wait for the response.
                UnbindRequest request = new UnbindRequest(walletAddress, new UnbindCallback(this));
                HttpManager.getInstance().send(request);
            }
            dismiss();
        }
    }

    /**
     * Declares no methods. Here only whether listener is null matters, because that gates onClick.
     */
    public interface UnbindListener {
    }

    public UnbindListener listener;

    public LMCommonImageView closeIcon;
    public TextView walletAddressView;

    public TextView unbindView;

    /**
     * Only stores values. The views do not exist until the dialog is built and initViews runs.
     */
    public NFTUnbindDialog(Context mContext,String walletAddress, int walletType, UnbindListener listener){
        super(mContext);
        this.walletAddress = walletAddress;
        this.walletType = walletType;
        this.listener = listener;
    }

    @Override
    public DialogWrapper createDialog(Context context) {
        DialogWrapper.Builder dialogBuilder = new DialogWrapper.Builder<>(context);
        // decode the obfuscated string in place
        byte[] encoded = {};
        // Each byte of encoded is XORed in turn with the key bytes, cycling key[0], key[1],
        // key[0], and so on. The array is changed in place before it becomes the tag.
        byte[] key = {14, -123};
        int length = encoded.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        dialogBuilder.tag = new String(encoded, charset);
        dialogBuilder.setLayout(R.layout.dialog_nft_unbind,-1,-2);
        dialogBuilder.gravity = Gravity.CENTER;
        // Without this registration initViews never runs, the view fields stay null, and onClick's
        // identity checks match nothing.
        dialogBuilder.viewInitializer = this;
        dialogBuilder.setCancelable(true);
        return dialogBuilder.build();
    }

    @Override
    public void initViews(DialogWrapper dialog, View contentView) {
        closeIcon = contentView.findViewById(R.id.iv_close);
        walletAddressView = contentView.findViewById(R.id.tv_wallet_address);
        unbindView = contentView.findViewById(R.id.tv_unbind);
        // onClick tells the two controls apart by reference, so these same field instances must be
        // the ones registered here.
        closeIcon.setOnClickListener(this);
        unbindView.setOnClickListener(this);
        walletAddressView.setText(walletAddress);

    }
}
