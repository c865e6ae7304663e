package com.app.common.listener;

/** The kind of QR card drawn for a user; the card builder draws the normal card. */
public enum QRCardUserFaceLoadLis$QRCardType {
    NORMAL
}
