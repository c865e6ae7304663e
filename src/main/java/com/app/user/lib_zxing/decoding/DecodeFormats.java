package com.app.user.lib_zxing.decoding;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/** The code formats the scanner reads when the caller names none: retail bar codes, industrial bar codes, QR codes and Data Matrix. */
public final class DecodeFormats {
    public static final Set<BarcodeFormat> firstGroup = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
    public static final Set<BarcodeFormat> secondGroup = EnumSet.of(BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
    public static final Set<BarcodeFormat> thirdGroup = EnumSet.of(BarcodeFormat.QR_CODE);
    public static final Set<BarcodeFormat> fourthGroup = EnumSet.of(BarcodeFormat.DATA_MATRIX);

    private DecodeFormats() {
    }
}
