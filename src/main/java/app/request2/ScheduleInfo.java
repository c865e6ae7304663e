package app.request2;

/** The detail of a sign task: its two counts and the two participants' entries. */
public final class ScheduleInfo {
    public long startTime;
    public long endTime;
    public TimedValue exchange;
    public TimedValue remain;
}
