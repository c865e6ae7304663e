package app.collections.spec;

/** An ordering of collection items; DefaultOrdering keeps the order they were added in. */
public interface Ordering {
}
