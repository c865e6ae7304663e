package app.chat.style;

/** Marks a live chat message that admins or the system send (manager changes, PK and travel notices). */
public interface AdminMessageMarker {
}
