/*
 * Empty class with no members, used as a common supertype for entity classes.
 */
package com.torrovex.db;

public class DBKeep {
}
