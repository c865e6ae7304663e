/*
 * Empty host type; EntryClickListener casts it to EntryManager before use.
 */
package com.torrovex.video.chat.manager.entry;

public interface EntryHost {
}
