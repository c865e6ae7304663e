/*
 * Version record whose equality and hash use only major and minor, so label, priority and the
 * three flags are ignored. For example, two instances with major 2 and minor 1 but different
 * labels are equal.
 */
package app.version;

import java.util.Objects;

public final class VersionInfo {
    public String label;
    public int major;
    public int minor;
    public int priority;
    public boolean enabled;
    public boolean pinned;
    public boolean visible;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Requiring the exact class means an object of any other type is never equal, even when it
        // has the same numbers.
        if (obj != null && VersionInfo.class == obj.getClass()) {
            VersionInfo other = (VersionInfo) obj;

            if (this.major != other.major || this.minor != other.minor) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always get equal
        // hashes, for example when used as HashMap keys.
        return Objects.hash(this.major, this.minor);
    }
}
