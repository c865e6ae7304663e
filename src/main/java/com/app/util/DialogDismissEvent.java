package com.app.util;

/**
 * Posted on the event bus when a guide dialog is dismissed (ChatCallGuideDialog.dismiss), so that
 * a page waiting for the dialog to go can go on.
 */
public class DialogDismissEvent {
}
