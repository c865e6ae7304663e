/*
 * Keeps one process-wide WindowAdaptInfo snapshot and a full-assignment flag, both reached through
 * get(). The nested holder's static field is built the first time get() touches it.
 * saveAndUpdateAdapterInfo copies field values into an instance the cache owns, so later edits to
 * the argument do not reach the cache.
 */
package com.lorbenix.lmdialogcomponent.window;

public class LMWindowAdaptInfo$Cache {
    private WindowAdaptInfo mInfo;
    /**
     * Starts true and changes only through setAssignFullValid.
     */
    private boolean isAssignFullValid = true;

    public static final class Holder {
        private static final LMWindowAdaptInfo$Cache PROVIDER = new LMWindowAdaptInfo$Cache();
    }

    public static LMWindowAdaptInfo$Cache get() {
        return Holder.PROVIDER;
    }

    public void clearAdapterInfo() {
        this.mInfo = null;
    }

    public WindowAdaptInfo getAdapterInfo() {
        return this.mInfo;
    }

    public boolean isAssignFullValid() {
        return this.isAssignFullValid;
    }

    /**
     * Creates the owned instance on the first save, then overwrites every field from the argument
     * through updateFrom.
     */
    public void saveAndUpdateAdapterInfo(WindowAdaptInfo windowAdaptInfo) {
        if (this.mInfo == null) {
            this.mInfo = new WindowAdaptInfo();
        }
        this.mInfo.updateFrom(windowAdaptInfo);
    }

    public void setAssignFullValid(boolean isAssignFullValid) {
        this.isAssignFullValid = isAssignFullValid;
    }
}
