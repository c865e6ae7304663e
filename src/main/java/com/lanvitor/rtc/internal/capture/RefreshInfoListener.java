/*
 * Plays one of three roles, chosen by the constructor and held in the shared target field. Built
 * from a ResultCallback, it passes processor errors to that callback. Built with 1, it holds a set
 * of LoadingLayout objects, and each label or drawable setter is applied to every layout in the
 * set. Built with any other number, it scans a file line by line against a chain of patterns and
 * keeps a captured string. Each method casts target to the type its own role expects, so calling a
 * method meant for another role throws ClassCastException.
 */
package com.lanvitor.rtc.internal.capture;

import android.graphics.drawable.Drawable;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.handmark.pulltorefresh.library.a_2;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.obleno.recordlib.service.model.base.Processor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RefreshInfoListener implements a_2, Processor.InfoListener {

    public static RefreshInfoListener instance;

    /**
     * Holds a ResultCallback, a HashSet<LoadingLayout> or a String, depending on which constructor
     * ran; the methods cast it without checking its type.
     */
    public Object target;

    /**
     * A null callback is accepted; it makes onProcessorError skip its report.
     */
    public RefreshInfoListener(ResultCallback callback) {
        target = callback;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        // Applies the label to each layout in the set; an empty set makes this loop run zero
        // times.
        for (LoadingLayout loadingLayout : (HashSet<LoadingLayout>) target) {
            loadingLayout.setRefreshingLabel(refreshingLabel);
        }
    }

    /**
     * Only 1 builds the layout set; any other value, such as 0, 2 or a negative number, runs the
     * file scan in the default branch.
     */
    public RefreshInfoListener(final int i) {
        switch (i) {
            case 1:
                // Starts empty, so each setter below does nothing until layouts are added to this
                // set.
                this.target = new HashSet<>();
                return;
            default:
                // Reads the file line by line; the last match of the final pattern ends up in target.
                this.target = "";
                // If the file can't be opened, the IOException is caught below and target keeps
                // the empty string set just above.
                File file = new File(StringDecryptor.decrypt("", ""));
                // Declared before the try so that the finally block can close whichever readers
                // were actually opened.
                FileInputStream stream = null;
                InputStreamReader streamReader = null;
                BufferedReader bufferedReader = null;
                try {
                    stream = new FileInputStream(file);
                    streamReader = new InputStreamReader(stream);
                    bufferedReader = new BufferedReader(streamReader);
                    // All eight patterns are compiled once before the loop, not again for each
                    // line.
                    final Pattern pattern = Pattern.compile(StringDecryptor.decrypt("", ""));
                    final Pattern pattern1 = Pattern.compile(StringDecryptor.decrypt("", ""));
                    final Pattern pattern2 = Pattern.compile(StringDecryptor.decrypt("", ""));
                    final Pattern pattern3 = Pattern.compile(StringDecryptor.decrypt("", ""));
                    final Pattern pattern4 = Pattern.compile(StringDecryptor.decrypt("", ""));
                    final Pattern pattern5 = Pattern.compile(StringDecryptor.decrypt("", ""));
                    final Pattern pattern6 = Pattern.compile(StringDecryptor.decrypt("", ""));
                    final Pattern pattern7 = Pattern.compile(StringDecryptor.decrypt("", ""));
                    while (true) {
                        final String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        // Patterns are tried in order and the first one that finds a match decides
                        // the branch, so a line is checked against pattern7 only if none of the
                        // earlier seven matched it.
                        final Matcher matcher = pattern.matcher(line);
                        if (matcher.find()) {
                            final String group = matcher.group(1);
                            if (group != null) {
                                // The group is cut only when index > 0, that is when a space has
                                // at least one character before it; a group that starts with a
                                // space is left whole.
                                final int index = group.indexOf(" ");
                                if (index > 0) {
                                    group.substring(0, index);
                                }
                            }
                            group.contains(StringDecryptor.decrypt("", ""));
                        }
                        else {
                            final Matcher matcher2 = pattern1.matcher(line);
                            if (matcher2.find()) {
                                final String group2 = matcher2.group(1);
                                if (group2 != null) {
                                    final int index2 = group2.indexOf(" ");
                                    if (index2 > 0) {
                                        group2.substring(0, index2);
                                    }
                                }
                                group2.contains(StringDecryptor.decrypt("", ""));
                            }
                            else if (!pattern2.matcher(line).find()) {
                                final Matcher matcher3 = pattern3.matcher(line);
                                if (matcher3.find()) {
                                    matcher3.group(1);
                                }
                                else {
                                    final Matcher matcher4 = pattern4.matcher(line);
                                    if (matcher4.find()) {
                                        // The first captured group goes to checkFlags for its
                                        // substring tests.
                                        this.checkFlags(matcher4.group(1));
                                    }
                                    else {
                                        final Matcher matcher5 = pattern5.matcher(line);
                                        if (matcher5.find()) {
                                            final String group3 = matcher5.group(1);
                                            try {
                                                // Integer.valueOf throws NumberFormatException when
                                                // the captured text is not a decimal int, such as
                                                // "12a" or a value above 2147483647; the catch
                                                // prints the trace and the scan goes on with the
                                                // next line.
                                                Integer.valueOf(group3).getClass();
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        else {
                                            final Matcher matcher6 = pattern6.matcher(line);
                                            if (matcher6.find()) {
                                                final String group4 = matcher6.group(1);
                                                try {
                                                    group4.equalsIgnoreCase(StringDecryptor.decrypt("", ""));
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            else {
                                                final Matcher matcher7 = pattern7.matcher(line);
                                                if (matcher7.find()) {
                                                    // Each later match overwrites target; if, for
                                                    // example, the 5th and 9th lines both match, the
                                                    // group from the 9th line is the one kept.
                                                    this.target = matcher7.group(1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // A read error is printed and the constructor still finishes; target keeps
                    // whatever value it held when the error came.
                    e.printStackTrace();
                } finally {
                    // Closing the BufferedReader also closes the InputStreamReader and
                    // FileInputStream it wraps, so the two later calls act on streams that are
                    // already closed, which these classes allow.
                    try {
                        if (bufferedReader != null) {
                            bufferedReader.close();
                        }
                        if (streamReader != null) {
                            streamReader.close();
                        }
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (IOException e) {
                        // A failed close is printed and not rethrown, so the object is still
                        // built.
                        e.printStackTrace();
                    }
                }
        }
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        // Same cast and loop as setRefreshingLabel; only an instance built with 1 can use it.
        for (LoadingLayout loadingLayout : (HashSet<LoadingLayout>) target) {
            loadingLayout.setPullLabel(pullLabel);
        }
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        for (LoadingLayout loadingLayout : (HashSet<LoadingLayout>) target) {
            loadingLayout.setLoadingDrawable(drawable);
        }
    }

    /**
     * Applies the release label to each layout in the set, in the same way as the other setters.
     */
    public void setReleaseLabel(CharSequence releaseLabel) {
        for (LoadingLayout loadingLayout : (HashSet<LoadingLayout>) target) {
            loadingLayout.setReleaseLabel(releaseLabel);
        }
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        for (LoadingLayout loadingLayout : (HashSet<LoadingLayout>) target) {
            loadingLayout.setLastUpdatedLabel(label);
        }
    }

    /**
     * Tests s for each of eleven substrings in turn and returns nothing; s must not be null, since
     * contains is called on it directly.
     */
    public void checkFlags(final String s) {
        s.contains(StringDecryptor.decrypt("", ""));
        s.contains(StringDecryptor.decrypt("", ""));
        s.contains(StringDecryptor.decrypt("", ""));
        s.contains(StringDecryptor.decrypt("", ""));
        s.contains(StringDecryptor.decrypt("", ""));
        s.contains(StringDecryptor.decrypt("", ""));
        s.contains(StringDecryptor.decrypt("", ""));
        s.contains(StringDecryptor.decrypt("", ""));
        s.contains(StringDecryptor.decrypt("", ""));
        s.contains(StringDecryptor.decrypt("", ""));
        s.contains(StringDecryptor.decrypt("", ""));
    }

    /**
     * Progress reports are ignored.
     */
    @Override
    public void onProgress(long total, long current) {
    }

    @Override
    public void onProcessorError(final int n, final String s) {
        // The cast throws ClassCastException when target holds the set or a string; only a null
        // callback leads to the skip below.
        final ResultCallback resultCallback = (ResultCallback) this.target;
        if (resultCallback != null) {
            // The error code and message are passed on as given.
            resultCallback.onResult(n, s);
        }
    }

    /**
     * The ready, destroyed, init-success and QoS events below are all accepted with no effect.
     */
    @Override
    public void onProcessorReady() {

    }

    @Override
    public void onProcessorDestroyed() {

    }

    @Override
    public void onProgressInitSuccess() {

    }

    @Override
    public void onProcessorQosStats(com.lanvitor.rtc.internal.base.Processor$QosStats qosStats) {

    }
}
