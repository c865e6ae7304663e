/*
 * Keeps a duplicate-free list of dialogs and finds or acts on the ones whose title and tag match.
 * contains and dismissMatching use the same matching rule. dismissMatching collects the matches
 * first and acts on them afterwards, so a dismissal that calls remove does not change the list
 * while it is being looped over. onDestroy runs dismissMatching with action 2.
 */
package app.dialogcomponent;

import android.util.Pair;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;

public final class ListenerRegistry implements DialogListener {
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void add(Showable dialog) {
        if (!this.items.contains(dialog)) {
            this.items.add(dialog);
        }
    }

    @Override
    public final boolean canAdd(Showable dialog) {
        return true;
    }

    @Override
    public final boolean contains(String title, String tag) {
        if (this.items.size() > 0) {
            for (Showable item : (ArrayList<Showable>) this.items) {
                // A field matches when the argument equals the decoded value, which then matches
                // any item, or when it equals the item's own field; both fields must match. title
                // and tag must be non-null unless they equal that decoded value.
                boolean titleMatches = !StringDecryptor.decrypt("", "").equals(title) && !title.equals(((DialogCore) item).title) ? false : true;
                boolean tagMatches = !StringDecryptor.decrypt("", "").equals(tag) && !tag.equals(((DialogCore) item).tag) ? false : true;
                if (titleMatches && tagMatches) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void dismissMatching(int action, String title, String tag) {
        ArrayList matches = new ArrayList<>();
        for (Showable item : (ArrayList<Showable>) this.items) {
            boolean titleMatches = !StringDecryptor.decrypt("", "").equals(title) && !title.equals(((DialogCore) item).title) ? false : true;
            boolean tagMatches = !StringDecryptor.decrypt("", "").equals(tag) && !tag.equals(((DialogCore) item).tag) ? false : true;
            if (titleMatches && tagMatches) {
                matches.add(item);
            }
        }
        for (Showable item : (ArrayList<Showable>) matches) {
            if (item == null) {
                continue;
            }
            // With the manager initialised, the action is dispatched through it; otherwise the
            // dialog is dismissed directly and action is ignored.
            if (LMDialogManager.isInitialized()) {
                LMDialogManager.getInstance().getClass();
                LMDialogManager.dispatchAction(item, action);
                continue;
            }
            ((DialogCore) item).dismiss();
        }
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
        this.dismissMatching(2, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void remove(DialogCore dialog) {
        if (this.items.contains(dialog)) {
            this.items.remove(dialog);
        }
    }

    @Override
    public final Pair toKeyPair(Showable dialog) {
        // The key pairs the dialog's title with its theme resource.
        return new Pair<>(((DialogCore) dialog).title, ((DialogCore) dialog).themeRes);
    }
}
