package audiodialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;

import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;

/**
 * The options dialog of an audio room (ChatFraAudioBase.showOptionsDialog), at the bottom of the
 * room's page for the room it names. The room learns of its end through onDismissListener, set
 * before show(), and hears of the chosen options through its listener.
 */
public class AudioOptionsDialog extends ManagedDialog {
    public final String videoId;
    public DialogInterface.OnDismissListener onDismissListener;
    public Listener listener;

    public AudioOptionsDialog(Context context, String videoId) {
        super(context, R.style.anchorDialog);
        this.videoId = videoId;
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        setOnDismissListener(this.onDismissListener);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        super.show();
    }

    /** What the room hears from the dialog. */
    public interface Listener {
    }
}
