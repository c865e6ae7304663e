package app.request2;

/**
 * The broadcaster's sign task answer (MultiTypeHttpMessage type 7): whether the task is on, and its detail.
 * Read by the exit dialog of the live screen (AnchorTaskExitDialog) through UpLiveActivity$31.
 */
public final class StatusResult {
    public boolean enabled;
    public ScheduleInfo detail;
}
