/*
 * Holds the timing of one pool task, namely when it was committed, started and finished. It also
 * holds a text description and an optional commit stack trace, and formats all of these into one
 * log string. Durations are differences of the stored timestamps, so they are in whatever units
 * set them.
 */
package com.app.common.run;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import strings.StringCombiner;

public class BackgroundThreadPool$RunnableInfo {
    protected long mAfterExecuteTime;
    protected long mBeforeExecuteTime;
    protected String mCommitStackTraces = "";
    protected long mCommitTaskTime;
    protected String mRunnableInfo = "";

    public String getCommitStackTraces() {
        return this.mCommitStackTraces;
    }

    /**
     * Running time only, from start to finish; for example, before 100 and after 250 gives 150.
     */
    public long getExecuteDuration() {
        return this.mAfterExecuteTime - this.mBeforeExecuteTime;
    }

    public String getRunnableInfo() {
        return this.mRunnableInfo;
    }

    /**
     * Time from submission to finish, so it includes queue wait; for example, commit 40 and after
     * 250 gives 210, of which 60 was spent waiting.
     */
    public long getTaskDuration() {
        return this.mAfterExecuteTime - this.mCommitTaskTime;
    }

    public String toLogContent() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb2.append(getTaskDuration());
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb2);
        sb2.append(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb2.append(getExecuteDuration());
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb2);
        sb2.append(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb2.append(getRunnableInfo());
        sb2.append(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // hasCommitStackTraces returns false in this class, so the trace is appended on its own
        // line only if a subclass overrides it.
        if (hasCommitStackTraces()) {
            sb2.append("\n");
            sb2.append(getCommitStackTraces());
        }
        return sb2.toString();
    }

    public boolean hasCommitStackTraces() {
        return false;
    }
}
