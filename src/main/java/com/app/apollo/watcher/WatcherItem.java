package com.app.apollo.watcher;

/**
 * The kind of log item a task watcher writes: TaskManager registers app.logging4.WatcherLogFactory, which hands the
 * log printer out for this type (and for no other). Nothing in the tree logs one yet, so it carries no fields.
 */
public final class WatcherItem {
}
