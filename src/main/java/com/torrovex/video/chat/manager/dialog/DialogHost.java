/*
 * Marker interface with no members; DialogManager implements it.
 */
package com.torrovex.video.chat.manager.dialog;

public interface DialogHost {
}
