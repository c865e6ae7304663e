package com.torrovex.video.chat.msgcontent;

/** Told when a game line of the chat is tapped. */
public interface ChatMessageListController$OnGameClickListener {
}
