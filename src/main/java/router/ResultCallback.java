package router;

import adaction.AdTarget;

/** Told the outcome of opening an ad's target. */
public class ResultCallback {
    public final AdTarget target;
    public boolean opened;

    public ResultCallback(AdTarget target) {
        this.target = target;
    }

    public void onResult(boolean opened) {
        this.opened = opened;
    }
}
