/*
 * Predicate that decides whether a single StreamUser entry matches.
 */
package app.frame;

public interface StreamUserFilter {
    boolean matchStreamUser(StreamUser streamUser);
}
