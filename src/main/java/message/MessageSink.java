package message;

/** Takes the messages of a call's chat: the message list shows each one it is handed. */
public interface MessageSink {
    void addMessage(Object msg);
}
