/*
 * Result callback for saving editor content: saveFail carries an int code, and saveSuccess carries
 * nothing.
 */
package com.app.anchor.subscription.dialog.editor;

public interface EditorContentSaveRequest$Callback
{

    public abstract void saveFail(int i);

    public abstract void saveSuccess();
}
