package com.live.lmaimode.dialog;

import com.live.lmaimode.aiiamge.AIModelItem;

import java.util.ArrayList;

/** Hands an upload's new model list back to the end-live dialog, which shows it in its pick state. */
public final class DialogCallbackAdapter implements AIUploadModelDialog.IUploadListener {
    public final AIEndLiveDialog dialog;
    public final int mode;

    public DialogCallbackAdapter(AIEndLiveDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void upLoadModelSucess(ArrayList<AIModelItem> models) {
        dialog.myModelList = models;
        dialog.updatePickState();
    }
}
