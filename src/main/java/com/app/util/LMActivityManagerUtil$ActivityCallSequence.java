/*
 * Holds one activity's lifecycle record: name, hash code, status and timestamps, with the start
 * time taken at construction. The constants are the status values. Equality uses only the name and
 * the hash code, and both must be set.
 */
package com.app.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class LMActivityManagerUtil$ActivityCallSequence {
    public static final int ACTIVITY_FINALIZE = 3;
    public static final int ACTIVITY_FINALIZE_NO_DESTORY = 4;
    public static final int ACTIVITY_ON_CREATE = 1;
    public static final int ACTIVITY_ON_DESTORY = 2;
    
    public String activityName;
    public int from;
    public int hashCode;
    public long starttime;
    public int status;
    public long destoryTime;
    public long waste;
    public long destoryToFinalizeWaste;
    
    public LMActivityManagerUtil$ActivityCallSequence() {
        this.activityName = "";
        this.starttime = System.currentTimeMillis();
        this.destoryTime = 0L;
        this.waste = 0L;
        this.destoryToFinalizeWaste = 0L;
    }
    
    @Override
    public boolean equals(@Nullable Object otherObj) {
        boolean result;
        boolean defaultResult = result = true;
        if (this != otherObj) {
            if (!(otherObj instanceof LMActivityManagerUtil$ActivityCallSequence)) {
                result = false;
            }
            else {
                final LMActivityManagerUtil$ActivityCallSequence sequence2 = (LMActivityManagerUtil$ActivityCallSequence)otherObj;
                final String activityName = sequence2.activityName;
                final int hashCode = sequence2.hashCode;
                // Two records are equal only if both names are non-empty and equal and both hash
                // codes are positive and equal. For example, two fresh records with empty names
                // are unequal unless they are the same object.
                if (TextUtils.isEmpty(activityName) || hashCode <= 0 || TextUtils.isEmpty(this.activityName) || this.hashCode <= 0 || !TextUtils.equals(activityName, this.activityName) || !(result = (hashCode == this.hashCode && defaultResult))) {
                    result = false;
                }
            }
        }
        return result;
    }
}
