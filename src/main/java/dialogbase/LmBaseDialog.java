package dialogbase;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentStateProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * A fragment dialog built from an LMDialog: the subclass builds the dialog (createBuilder), binds its views once they
 * exist (onCreateDialog) and sizes its window (updateLayout), again whenever the configuration changes.
 */
public abstract class LmBaseDialog extends LMDialogFragmentStateProxy {

    public abstract LMDialog createBuilder(Context context);

    @Override
    public Showable createDialog(Context context) {
        return createBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onCreateDialog(savedInstanceState);
        updateLayout();
    }

    /** The dialog's views exist: bind them. */
    public void onCreateDialog(Bundle savedInstanceState) {
    }

    /** Sizes the dialog's window for the current orientation. */
    public void updateLayout() {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        updateLayout();
    }
}
