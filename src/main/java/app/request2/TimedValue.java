package app.request2;

/** One entry of a sign task's detail: a value (a user id) and its time. */
public final class TimedValue {
    public String value;
    public long time;
}
