/*
 * Holds the four lists that DiffPlanner.diff builds: per-item condition pairs, per-item task
 * pairs, condition records, and the items whose tasks dropped to priority 0. The fields are typed
 * Object, but the constructor takes LinkedLists, so equality and hashing follow list semantics.
 */
package app.cache;

import androidx.core.util.ObjectsCompat;

import com.app.apollo.KeyDecoder;
import com.app.live.StringDecryptor;

import java.util.LinkedList;

public final class DiffResult {

    public final Object conditionChanges;

    public final Object releasedTasks;

    public final Object eventKeys;

    public final Object addedItems;

    public DiffResult(LinkedList conditionChanges, LinkedList releasedTasks, LinkedList eventKeys, LinkedList addedItems) {
        this.conditionChanges = conditionChanges;
        this.releasedTasks = releasedTasks;
        this.eventKeys = eventKeys;
        this.addedItems = addedItems;
    }

    /**
     * Equal when all four fields are pairwise equal via ObjectsCompat.equals, so two null fields
     * match; list equality compares elements in order, so the same entries in a different order
     * are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DiffResult) && ObjectsCompat.equals(((DiffResult) obj).conditionChanges, this.conditionChanges) && ObjectsCompat.equals(((DiffResult) obj).releasedTasks, this.releasedTasks) && ObjectsCompat.equals(((DiffResult) obj).eventKeys, this.eventKeys) && ObjectsCompat.equals(((DiffResult) obj).addedItems, this.addedItems);
    }

    // The addedItems value only contributes when the eventKeys one is present.
    @Override
    public final int hashCode() {
        return (this.conditionChanges == null ? 0 : this.conditionChanges.hashCode()) ^ (this.releasedTasks == null ? 0 : this.releasedTasks.hashCode()) ^ (this.eventKeys == null ? 0 : this.eventKeys.hashCode() ^ (this.addedItems == null ? 0 : this.addedItems.hashCode()));
    }

    @Override
    public final String toString() {
        return KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.conditionChanges + " " + this.releasedTasks + " " + this.eventKeys + " " + this.addedItems + KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
