/*
 * Fragment for the wallet QR page. onViewCreated takes the wallet address, from the given
 * walletData or the shared WalletHolder copy, and asks QrCodeLoader for a QR image 177 dp square.
 * Tapping the tv_copy view runs onClick, which writes qrBitmap to the media store under a path in
 * the DCIM directory, broadcasts an intent for that file and shows a success toast.
 */
package com.app.nft.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.listener.QRCardUserFaceLoadLis$QRCardType;
import com.app.live.utils.classload.ImageUtils;
import com.app.user.fra.BaseFra;
import com.app.view.BaseImageView;
import com.app.view.StringHolder;
import com.cmcm.live.R;

import errors.ExceptionMessageBuilder;

import imageloader.ImageLoader;

import imagesink.ImageSink;

import java.io.File;
import java.util.Objects;

import qrcallback.QrLoadCallback;

import qrcode.QrCodeLoader;

import text.ResponseMessageBuilder;

import services.AppServices;
import services.ConfigService;

import servicesimpl.ConfigServiceImpl;

import com.app.livesdk.StringDecoder;

import com.cmcm.live.utils.DimenUtils;
import uiutils.ToastUtil;

import wallet.WalletData;
import wallet.WalletHolder;

public class LMWalletQRCodeFra extends BaseFra implements View.OnClickListener {
    public static final int NONE = 0;
    /**
     * Passed unchanged to MediaStore.Images.Media.insertImage on each click, so it must already
     * hold the QR image.
     */
    public Bitmap qrBitmap;
    public BaseImageView qrCodeView;
    public WalletData walletData;

    @Override
    public void onClick(View v) {
        Context context = getContext();
        Bitmap image = qrBitmap;
        ImageSink imageSink = ImageUtils.imageSink;
        String baseName = ImageLoader.concat(new StringBuilder(), "");
        // Starts from the external storage root plus DCIM; a decoded segment and the file name are
        // then appended to it.
        StringBuilder dirBuilder = new StringBuilder().append(Environment.getExternalStorageDirectory())
                .append(File.separator).append(Environment.DIRECTORY_DCIM).append(File.separator);
        StringDecoder decoder = StringHolder.decoder;
        String fileLoc = ExceptionMessageBuilder.appendDecoded(decoder, new byte[]{}, new byte[]{}, dirBuilder, File.separator);
        String fileName = ExceptionMessageBuilder.appendDecodedToString(decoder, new byte[]{}, new byte[]{},
                ResponseMessageBuilder.newBuilder(baseName));
        File file = new File(fileLoc, fileName);
        String folderPath = file.toString();
        // folderPath is passed as the image title, and no description is given.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), image, folderPath, null);
        String action = decoder.decode(new byte[]{}, new byte[]{});
        // The intent action is decoded at run time, and the intent carries a file URI for the path
        // built above.
        Intent intent = new Intent(action);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        // The success toast is shown only when the path string is non-empty.
        if (!TextUtils.isEmpty(folderPath)) {
            ToastUtil.showToastRes(getContext(), R.string.custom_gift_save_success, 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View qrCodrView = inflater.inflate(R.layout.fra_wallet_qr_code, container, false);
        return qrCodrView;
    }

    @Override
    public void onViewCreated(View dialogView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(dialogView, savedInstanceState);
        qrCodeView = dialogView.findViewById(R.id.iv_qr_code_view);
        TextView copyButton = dialogView.findViewById(R.id.tv_copy);
        copyButton.setOnClickListener(this);
        // Falls back to the shared WalletHolder data when the dialog did not supply any.
        if (walletData == null) {
            walletData = WalletHolder.instance().walletData;
        }
        ConfigService configService = AppServices.instance().configService;
        String address = walletData.address;
        // 177 dp is converted to pixels for the current screen density before it is used as the QR
        // size.
        int size = DimenUtils.dpToPx(177.0F);
        QRCardUserFaceLoadLis$QRCardType type = QRCardUserFaceLoadLis$QRCardType.NORMAL;
        QrLoadCallback callback = new QrLoadCallback(this, 7);
        // The cast throws if configService is not a ConfigServiceImpl, and requireNonNull throws
        // if it is null; either stops the QR load before it starts.
        Objects.requireNonNull((ConfigServiceImpl) configService);
        QrCodeLoader.loadQrCode(address, size, callback);
    }

}
