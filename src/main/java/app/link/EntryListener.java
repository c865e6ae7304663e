/*
 * Callback reporting a changed SkinEntity and whether it was added.
 */
package app.link;

import com.app.skinengine.entity.SkinEntity;

public interface EntryListener {
    void onChanged(boolean added, SkinEntity entry);
}
