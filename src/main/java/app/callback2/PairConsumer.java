package app.callback2;

public interface PairConsumer {
    void accept(Object first, Object second);
}
