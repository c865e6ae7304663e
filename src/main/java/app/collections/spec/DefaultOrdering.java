/*
 * Final implementation of Ordering that adds no members of its own.
 */
package app.collections.spec;

public final class DefaultOrdering implements Ordering {
}
