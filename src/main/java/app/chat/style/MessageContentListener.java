package app.chat.style;

/** Marks a live chat message whose content the chat list listens to for taps (shares, play-again invites). */
public interface MessageContentListener {
}
