/*
 * Base for chat tasks: each subclass keeps the ChatKeys config it was given and implements
 * execute.
 */
package com.torrovex.video.chat.manager;

public abstract class BaseChatTask {
    public final ChatKeys config;

    public BaseChatTask(ChatKeys config) {
        this.config = config;
    }

    public abstract void execute();
}
