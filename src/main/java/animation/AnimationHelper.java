package animation;

import com.app.common.resource.ResourceManager;

import java.util.List;

/** Text helpers of the animated views. */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    /** A builder that starts with the number, for the progress text (RoundProgressBar). */
    public static StringBuilder newBuilder(int value) {
        return new StringBuilder().append(value);
    }

    /** Adds the text of the string resource to the list (the wallet dialog's tab titles). */
    public static void addStringRes(int resId, List<String> list) {
        list.add(ResourceManager.getInstance().getString(resId));
    }
}
