/*
 * Contract for one collection of dialogs: add and remove entries, test for or act on entries that
 * match a title and tag, and react to creation and teardown.
 */
package app.dialogcomponent;

import android.util.Pair;

import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;

public interface DialogListener {
    void add(Showable dialog);

    boolean canAdd(Showable dialog);

    boolean contains(String title, String tag);

    void dismissMatching(int action, String title, String tag);

    void onCreate();

    void onDestroy();

    void remove(DialogCore dialog);

    Pair toKeyPair(Showable dialog);
}
