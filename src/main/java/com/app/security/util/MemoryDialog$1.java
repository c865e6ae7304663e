/*
 * Runs when a ManagedDialog is dismissed: it first forwards the event to the dialog's own dismiss
 * listener, if one is set. It then clears three Message fields of android.app.Dialog by reflection
 * on that dialog.
 */
package com.app.security.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.lang.reflect.Field;

class MemoryDialog$1 implements DialogInterface.OnDismissListener {

    final ManagedDialog dialog;

    public MemoryDialog$1(ManagedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        // The caller's listener runs before any field is cleared, so it still sees the dialog's
        // message fields as they were.
        if(ManagedDialog.getDismissListener(this.dialog) != null) {
            ManagedDialog.getDismissListener(this.dialog).onDismiss(di);
        }

        // Field.get and set require target to be an android.app.Dialog; otherwise
        // IllegalArgumentException is thrown and caught by that block.
        ManagedDialog target = this.dialog;

        // Recycle and clear the pending messages held by the dialog so they do not leak it
        try {
            // The field name is computed at run time. A failed lookup is caught and only skips
            // this block, so the later blocks still run.
            Field declaredField = Dialog.class.getDeclaredField(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            declaredField.setAccessible(true);
            Message message = (Message) declaredField.get(target);
            if (message != null) {
                try {
                    message.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The field is set to null whether or not a message was there, and a failed recycle
            // does not stop this.
            declaredField.set(target, null);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // Second block, with the same steps and error handling as the first.
        try {
            Field declaredField = Dialog.class.getDeclaredField(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            declaredField.setAccessible(true);
            Message message = (Message) declaredField.get(target);
            if (message != null) {
                try {
                    message.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            declaredField.set(target, null);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // Third block. Each block catches its own failures, so one missing field does not stop the
        // others.
        try {
            Field declaredField = Dialog.class.getDeclaredField(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            declaredField.setAccessible(true);
            Message message = (Message) declaredField.get(target);
            if (message != null) {
                try {
                    message.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            declaredField.set(target, null);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
