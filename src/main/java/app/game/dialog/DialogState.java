/*
 * Holds the shared state for showing game dialogs: a queue of pending entries, a leaderboard
 * box-grab dialog, a red-packet dialog, a Context, a Handler and an exclusive-dialog lock, all
 * held as public mutable fields with no methods of their own.
 */
package app.game.dialog;

import android.content.Context;
import android.os.Handler;

import com.app.game.CommonRedPacketDialog;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.leaderboard.LeaderBoardBoxGrabDialog;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import java.util.concurrent.LinkedBlockingQueue;

public final class DialogState {

    /**
     * Computed once when the class loads and shared by every instance.
     */
    public static final String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * This is a raw queue, so the compiler does not check its element type.
     */
    public LinkedBlockingQueue pendingQueue;
    public LeaderBoardBoxGrabDialog boxGrabDialog;
    public Context context;
    public Handler handler;
    public CommonRedPacketDialog redPacketDialog;
    public ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock;
}
