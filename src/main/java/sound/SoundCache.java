package sound;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers the gift sound files found on disk, so that an animation only sets up its sound player
 * when the sound of its resource folder is there.
 */
public class SoundCache {
    public static final class Holder {
        public static final SoundCache INSTANCE = new SoundCache();
    }

    private final Set<String> cached = new HashSet<>();

    /** Whether the sound file at the path exists (a found file is remembered until it is removed). */
    public synchronized boolean isCached(String path) {
        if (path == null) {
            return false;
        }
        if (cached.contains(path)) {
            if (new File(path).isFile()) {
                return true;
            }
            cached.remove(path);
            return false;
        }
        if (new File(path).isFile()) {
            cached.add(path);
            return true;
        }
        return false;
    }
}
