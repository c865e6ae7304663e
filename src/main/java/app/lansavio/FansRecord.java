/*
 * Mutable record of a name, description, value, count and enabled flag, whose toString renders
 * them as labelled text.
 */
package app.lansavio;

import com.app.KeyedValueHelpers;
import com.app.live.CameraStateListener;

import text.TextJoiner;

public final class FansRecord {

    public String name;

    public String description;

    public String value;

    public int count;

    public boolean enabled;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Each value is preceded by a label appended through KeyedValueHelpers. The order is
        // description, value, count, enabled, and name last.
        KeyedValueHelpers.appendLabel("", "", CameraStateListener.decrypt("", ""), builder);
        builder.append(description);
        KeyedValueHelpers.appendLabel("", "", CameraStateListener.decrypt("", ""), builder);
        builder.append(value);
        KeyedValueHelpers.appendLabel("", "", CameraStateListener.decrypt("", ""), builder);
        builder.append(count);
        KeyedValueHelpers.appendLabel("", "", CameraStateListener.decrypt("", ""), builder);
        builder.append(enabled);
        KeyedValueHelpers.appendLabel("", "", CameraStateListener.decrypt("", ""), builder);
        // name is appended last even though it is declared first, and TextJoiner completes the
        // string from this builder.
        StringBuilder withName = builder.append(name);
        return TextJoiner.appendAndFinish("", "", CameraStateListener.decrypt("", ""), withName);
    }
}
