/*
 * Callback that takes two values of separately chosen generic types together and returns nothing.
 */
package app.callback2;

public interface PairConsumer<A, B> {
    void accept(A first, B second);
}
