/*
 * Mutable holder for a title, count, timestamp, untyped list and flags.
 */
package app.model9;

import java.util.ArrayList;

public final class Payload {

    public String title;
    public int count;
    public long timestamp;
    public ArrayList items;
    public int flags;
}
