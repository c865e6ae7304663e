/*
 * Smaller input callback covering keyboard visibility, opening notes and sending a text message
 * object.
 */
package app.chatcallback;

public interface NoteInputListener {
    void keyBoardShow(boolean z);

    void openNoteClick();

    void sendTextMsg(Object obj);
}
