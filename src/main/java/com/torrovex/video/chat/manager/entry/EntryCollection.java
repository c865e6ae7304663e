package com.torrovex.video.chat.manager.entry;

/** An entry host that the bottom entries of a live room are added to (ChatLayoutBuilder fills it). */
public interface EntryCollection extends EntryHost {
    void addEntry(LayoutItem item);
}
