/*
 * DataHolder subtype with no members of its own, so data starts as null.
 */
package chat.model;

public final class EmptyHolder2 extends DataHolder {
}
