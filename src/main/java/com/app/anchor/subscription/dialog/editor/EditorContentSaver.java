/*
 * Saves a content string and reports the outcome through the given callback.
 */
package com.app.anchor.subscription.dialog.editor;

public interface EditorContentSaver
{

    public abstract void save(String s, EditorContentSaveRequest$Callback callback);
}
