/*
 * Receives the new content string from an editor when that content changes.
 */
package com.app.anchor.subscription.dialog.editor;

public interface EditorContentChangeListener
{

    public abstract void onChangeContent(String s);
}
