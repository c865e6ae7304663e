/*
 * Single-method callback interface that receives a Showable dialog.
 */
package com.lorbenix.lmdialogcomponent;

public interface BaseDialog$OnCloseListener {
    void onClose(Showable dialog);
}
