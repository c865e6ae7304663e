/*
 * DataHolder subtype with no members of its own, so data stays null until assigned.
 */
package chat.model;

public final class NullHolder extends DataHolder {
}
