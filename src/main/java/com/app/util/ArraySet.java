/*
 * Keeps a set of objects in two parallel arrays ordered by hash code, so a lookup binary-searches
 * the hashes and then scans the run of equal hashes with equals(). Adding or removing shifts both
 * arrays together to keep that order. The arrays grow by half again when full, and shrink when
 * more than 8 long and under a third used. Released arrays of capacity 4 or 8 go onto two static
 * pools that all instances share under the class lock, and allocArrays takes from those pools
 * before allocating. Null is allowed and is stored with hash 0.
 */
package com.app.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import codec.TextDecoder;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

public final class ArraySet implements Collection, Set {
    /**
     * Head of the linked pool of released capacity-4 element arrays; each pooled array holds the
     * next head in slot 0 and its hash array in slot 1.
     */
    public static Object[] smallPool;
    /**
     * Number of arrays in smallPool; recycleArrays stops adding at 10.
     */
    public static int smallPoolSize;
    /**
     * Head of the pool of released capacity-8 element arrays, linked the same way as smallPool.
     */
    public static Object[] largePool;
    /**
     * Number of arrays in largePool; recycleArrays stops adding at 10.
     */
    public static int largePoolSize;
    /**
     * View created on the first iterator() call and reused by later calls.
     */
    public MapCollections keySetView;
    /** The shared pool of freed element arrays; the set allocates fresh arrays and leaves it empty. */
    public static Object[] cache;
    /**
     * Element hash codes, kept in the order EmptyArrays.binarySearch searches and aligned index by
     * index with elements; only the first count slots matter.
     */
    public int[] hashes = EmptyArrays.EMPTY_INTS;
    /**
     * Elements, each at the same index as its hash; slots from count up to the array length are
     * spare capacity.
     */
    public Object[] elements = EmptyArrays.EMPTY_OBJECTS;
    /**
     * Number of live entries; both arrays may be longer than this.
     */
    public int count = 0;

    static {
        // Runs a decode when the class loads; its result is discarded.
        TextDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        );
    }

    @Override
    public final Object[] toArray() {
        int cnt = this.count;
        // Copies only the first count slots, so spare capacity is never handed out.
        Object[] args = new Object[cnt];
        System.arraycopy(this.elements, 0, args, 0, cnt);
        return args;
    }

    @Override
    public final Object[] toArray(Object[] args) {
        // A too-short array is replaced by a new one of the same component type and exactly count
        // long, so the caller's array is not written.
        if (args.length < this.count) {
            args = (Object[]) Array.newInstance(args.getClass().getComponentType(), this.count);
        }
        System.arraycopy(this.elements, 0, args, 0, this.count);
        // When there is room, the slot right after the last element is set to null to mark where
        // the content ends, as Collection.toArray specifies.
        if (args.length > this.count) {
            args[this.count] = null;
        }
        return args;
    }

    // Keeps up to 10 freed arrays of size 4 and 8 for reuse; the element array links the pool.
    public static void recycleArrays(int[] hashArray, Object[] elementArray, int size) {
        // Only arrays whose length is exactly 8 or 4 are pooled; arrays of any other size are
        // simply dropped.
        if (hashArray.length == 8) {
            synchronized (ArraySet.class) {
                if (largePoolSize < 10) {
                    elementArray[0] = largePool;
                    elementArray[1] = hashArray;
                    // Clears element slots from index 2 upward, down from the live count, so the
                    // pooled array does not keep old elements reachable.
                    for (int i2 = size - 1; i2 >= 2; i2--) {
                        elementArray[i2] = null;
                    }
                    largePool = elementArray;
                    largePoolSize++;
                }
            }
        } else if (hashArray.length == 4) {
            synchronized (ArraySet.class) {
                if (smallPoolSize < 10) {
                    elementArray[0] = smallPool;
                    elementArray[1] = hashArray;
                    for (int i3 = size - 1; i3 >= 2; i3--) {
                        elementArray[i3] = null;
                    }
                    smallPool = elementArray;
                    smallPoolSize++;
                }
            }
        }
    }

    public final void allocArrays(int count) {
        Object[] obj;
        // Takes a pooled pair only for capacity 8 or 4, and clears the link and hash slots of the
        // taken element array before the set uses it.
        if (count == 8) {
            synchronized (ArraySet.class) {
                if (largePool != null) {
                    obj = largePool;
                    this.elements = obj;
                    largePool = (Object[]) obj[0];
                    this.hashes = (int[]) obj[1];
                    obj[1] = null;
                    obj[0] = null;
                    largePoolSize--;
                    return;
                }
            }
        } else if (count == 4) {
            synchronized (ArraySet.class) {
                if (smallPool != null) {
                    obj = smallPool;
                    this.elements = obj;
                    smallPool = (Object[]) obj[0];
                    this.hashes = (int[]) obj[1];
                    obj[1] = null;
                    obj[0] = null;
                    smallPoolSize--;
                    return;
                }
            }
        }
        // Reached when the size is not pooled or its pool is empty, so fresh arrays are allocated.
        this.hashes = new int[count];
        this.elements = new Object[count];
    }

    @Override
    public final boolean add(Object obj) {
        int hash;
        int index;
        // Null has no hashCode, so it is searched by identity and stored with hash 0.
        if (obj == null) {
            index = indexOfNull();
            hash = 0;
        } else {
            hash = obj.hashCode();
            index = indexOfValue(obj, hash);
        }
        // A non-negative index means an equal element is already present, so the set is left
        // unchanged.
        if (index >= 0) {
            return false;
        }
        // Undoes the complement to get the slot where the new element keeps the hash order.
        int i = ~index;
        // Growth example: count 0 gives capacity 4, count 4 gives 8, count 8 gives 12 and count 12
        // gives 18 (count plus half).
        if (this.count >= this.hashes.length) {
            int hashSize = 8;
            int i2 = this.count;
            if (i2 >= 8) {
                hashSize = (i2 >> 1) + i2;
            } else if (i2 < 4) {
                hashSize = 4;
            }
            int[] oldHashes = this.hashes;
            Object[] oldElements = this.elements;
            // The old contents are copied into the new arrays, then the old arrays are offered to
            // the pool, which keeps them only at capacity 4 or 8.
            allocArrays(hashSize);
            int[] newHashes = this.hashes;
            if (newHashes.length > 0) {
                System.arraycopy(oldHashes, 0, newHashes, 0, oldHashes.length);
                System.arraycopy(oldElements, 0, this.elements, 0, oldElements.length);
            }
            recycleArrays(oldHashes, oldElements, this.count);
        }
        // Shifts the tail one place right in both arrays to open slot i while keeping hashes and
        // elements aligned.
        if (i < this.count) {
            int[] hashArray = this.hashes;
            System.arraycopy(hashArray, i, hashArray, i + 1, this.count - i);
            Object[] elementArray = this.elements;
            System.arraycopy(elementArray, i, elementArray, i + 1, this.count - i);
        }
        this.hashes[i] = hash;
        this.elements[i] = obj;
        this.count++;
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean result = false;
        // Grows once to the combined size up front so the add loop below does not reallocate per
        // element; duplicates can leave some of this capacity unused.
        int adjustedSize = this.count + collection.size();
        int currentSize = this.hashes.length;
        int[] oldHashes = this.hashes;
        Object[] oldElements = this.elements;
        if (currentSize < adjustedSize) {
            allocArrays(adjustedSize);
            if (this.count > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, this.count);
                System.arraycopy(oldElements, 0, this.elements, 0, this.count);
            }
            recycleArrays(oldHashes, oldElements, this.count);
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Each element goes through add, so duplicate checks and hash ordering happen there;
            // the result is true if any add changed the set.
            result = add(it.next()) | result;
        }
        return result;
    }

    // Returns the index of obj, or the bitwise complement of the insertion point.
    public final int indexOfValue(Object obj, int hash) {
        int count = this.count;
        if (count == 0) {
            return -1;
        }
        // A negative search result means no entry has this hash, and it is returned unchanged.
        int index = EmptyArrays.binarySearch(this.hashes, count, hash);
        if (index < 0) {
            return index;
        }
        if (obj.equals(this.elements[index])) {
            return index;
        }
        // Several elements can share a hash, so the equal-hash run is scanned forward and then
        // backward from the slot the search found.
        int i2 = index + 1;
        while (i2 < count && this.hashes[i2] == hash) {
            if (obj.equals(this.elements[i2])) {
                return i2;
            }
            i2++;
        }
        for (int i3 = index - 1; i3 >= 0 && this.hashes[i3] == hash; i3--) {
            if (obj.equals(this.elements[i3])) {
                return i3;
            }
        }
        // No match: the complement of the end of the run makes add insert after every element with
        // this hash.
        return ~i2;
    }

    @Override
    public final void clear() {
        // Releases the arrays to the pool and switches to the shared empty arrays only when there
        // are entries.
        if (this.count != 0) {
            recycleArrays(this.hashes, this.elements, this.count);
            this.hashes = EmptyArrays.EMPTY_INTS;
            this.elements = EmptyArrays.EMPTY_OBJECTS;
            this.count = 0;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj == null) {
            return indexOfNull() >= 0;
        }
        return indexOfValue(obj, obj.hashCode()) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first missing element; an empty collection gives true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final int indexOfNull() {
        int count = this.count;
        if (count == 0) {
            return -1;
        }
        // Same search as indexOfValue with hash 0, but matches only null, since non-null elements
        // whose hashCode is 0 share this run.
        int index = EmptyArrays.binarySearch(this.hashes, count, 0);
        if (index < 0) {
            return index;
        }
        if (this.elements[index] == null) {
            return index;
        }
        int i2 = index + 1;
        while (i2 < count && this.hashes[i2] == 0) {
            if (this.elements[i2] == null) {
                return i2;
            }
            i2++;
        }
        for (int i3 = index - 1; i3 >= 0 && this.hashes[i3] == 0; i3--) {
            if (this.elements[i3] == null) {
                return i3;
            }
        }
        return ~i2;
    }

    public final Object removeAt(int index) {
        int[] hashArray;
        Object obj = this.elements[index];
        // Removing the only entry releases both arrays and switches back to the shared empty ones.
        if (this.count <= 1) {
            recycleArrays(this.hashes, this.elements, this.count);
            this.hashes = EmptyArrays.EMPTY_INTS;
            this.elements = EmptyArrays.EMPTY_OBJECTS;
            this.count = 0;
        } else if (this.hashes.length <= 8 || this.count >= this.hashes.length / 3) {
            this.count--;
            if (index < this.count) {
                hashArray = this.hashes;
                System.arraycopy(hashArray, index + 1, hashArray, index, this.count - index);
                Object[] elementArray = this.elements;
                System.arraycopy(elementArray, index + 1, elementArray, index, this.count - index);
            }
            // Clears the vacated last slot so the removed reference is not kept.
            this.elements[this.count] = null;
        } else {
            // Shrink the backing arrays when they are mostly empty.
            int i2 = 8;
            // Example: capacity 36 with count 11 (below 36 / 3 = 12) shrinks to 11 + 5 = 16; a
            // count of 8 or less shrinks to 8.
            if (this.count > 8) {
                i2 = this.count + (this.count >> 1);
            }
            int[] oldHashes = this.hashes;
            Object[] oldElements = this.elements;
            allocArrays(i2);
            this.count--;
            // Copies the entries before index and those after it from the old arrays into the new
            // ones, skipping the removed slot.
            if (index > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, index);
                System.arraycopy(oldElements, 0, this.elements, 0, index);
            }
            if (index < this.count) {
                hashArray = this.hashes;
                System.arraycopy(oldHashes, index + 1, hashArray, index, this.count - index);
                System.arraycopy(oldElements, index + 1, this.elements, index, this.count - index);
            }
        }
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares against any Set: sizes must match and every element here must be contained in
        // the other set.
        if (obj instanceof Set) {
            Set set = (Set) obj;
            if (this.count != set.size()) {
                return false;
            }
            int i = 0;
            try {
                while (i < this.count) {
                    if (!set.contains(this.elements[i])) {
                        return false;
                    }
                    i++;
                }
                return true;
            } catch (NullPointerException e) {
                // The other set's contains may throw on null or a foreign type; that counts as not
                // equal.
                return false;
            } catch (ClassCastException e2) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the stored hashes with null counting as 0, matching the Set rule that a set's hash
        // is the sum of its elements' hash codes.
        int h = 0;
        int[] hashArray = this.hashes;
        int count = this.count;
        int i = 0;
        while (i < count) {
            h += hashArray[i];
            i++;
        }
        return h;
    }

    @Override
    public final boolean isEmpty() {
        return this.count <= 0;
    }

    @Override
    public final Iterator iterator() {
        if (this.keySetView == null) {
            this.keySetView = new LMArraySet$1(this);
        }
        return this.keySetView.getKeySet().iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        int index;
        if (obj == null) {
            index = indexOfNull();
        } else {
            index = indexOfValue(obj, obj.hashCode());
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean result = false;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Elements not in the set are ignored; the result is true if at least one removal
            // happened.
            result |= remove(it.next());
        }
        return result;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean result = false;
        // Walks from the end so the shifting in removeAt never moves an entry that has not been
        // checked yet.
        for (int i = this.count - 1; i >= 0; i--) {
            if (!collection.contains(this.elements[i])) {
                removeAt(i);
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final String toString() {
        // An empty set returns a fixed decoded text instead of building braces.
        if (isEmpty()) {
            return TextDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            );
        }
        // Starts with room for about 14 characters per element to limit buffer growth.
        StringBuilder stringBuilder = new StringBuilder(this.count * 14);
        stringBuilder.append('{');
        for (int i = 0; i < this.count; i++) {
            // A separator is appended before every element except the first.
            if (i > 0) {
                AnchorSubJsonUtils.appendLookupQ(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    stringBuilder
                );
            }
            Object obj = this.elements[i];
            // A set that contains itself is written as fixed text, because calling its own
            // toString would recurse without end.
            if (obj != this) {
                stringBuilder.append(obj);
            } else {
                AnchorSubJsonUtils.appendLookupQ(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    stringBuilder
                );
            }
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
