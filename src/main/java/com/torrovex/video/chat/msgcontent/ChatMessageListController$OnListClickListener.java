package com.torrovex.video.chat.msgcontent;

/** Told when the chat list itself is tapped. */
public interface ChatMessageListController$OnListClickListener {
}
