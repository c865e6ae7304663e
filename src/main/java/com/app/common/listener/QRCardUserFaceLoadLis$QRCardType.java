package com.app.common.listener;

/** The kind of QR card drawn for a user: the normal card, or the square or oblate layout. */
public enum QRCardUserFaceLoadLis$QRCardType {
    NORMAL,
    SQUARE,
    OBLATE
}
