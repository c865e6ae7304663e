/*
 * Splits a coordinate string on a fixed separator into group, artifact, version and optional
 * classifier parts, and records whether the shape was valid. Each part has soft hyphens replaced
 * and is trimmed. Equality and hashing use the validity flag and the four parts. The raw input f
 * and the value g take no part in either.
 */
package com.applovin.impl.mediation.debugger.b.b;

import com.app.live.StringDecryptor;

public class b {
    private final String f;
    private final int g;
    private final String a;
    private final String b;
    private final String c;
    private final String d;
    private final boolean e;

    /**
     * Delegates with -1 as the stored limit.
     */
    public b(String coordinates) {
        this(coordinates, -1);
    }

    // Valid only when the input splits into three or four parts.
    public b(String coordinates, int limit) {
        boolean valid;
        String classifier;
        this.f = coordinates;
        this.g = limit;
        // The one-argument split drops trailing empty parts, so an input ending in separators can
        // yield fewer parts and be marked invalid.
        String[] split = coordinates.split(StringDecryptor.decrypt("", ""));
        if (split.length == 3 || split.length == 4) {
            valid = true;
        } else {
            valid = false;
        }
        this.e = valid;
        // With three parts the classifier is empty; with four, the last part is cleaned and kept.
        // Invalid input leaves all four parts as empty text, so the getters never return null.
        if (valid) {
            this.a = a(split[0]);
            this.b = a(split[1]);
            this.c = a(split[2]);
            if (split.length == 4) {
                classifier = a(split[3]);
            } else {
                classifier = "";
            }
        } else {
            this.c = "";
            this.b = "";
            this.a = "";
            classifier = "";
        }
        this.d = classifier;
    }

    // Soft hyphens become spaces before trimming.
    private String a(String part) {
        return part.replace((char) 173, ' ').trim();
    }

    public String a() {
        return this.a;
    }

    public String b() {
        return this.b;
    }

    public String c() {
        return this.c;
    }

    public String d() {
        return this.d;
    }

    public boolean e() {
        return this.e;
    }

    @Override
    public boolean equals(Object obj) {
        // Asks the other object's a(Object) whether it accepts this one, then compares validity
        // and the four parts in order, stopping at the first mismatch.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b)) {
            return false;
        }
        b other = (b) obj;
        if (!other.a(this) || e() != other.e()) {
            return false;
        }
        String group = a();
        String otherGroup = other.a();
        if (group == null) {
            if (otherGroup != null) {
                return false;
            }
        } else if (!group.equals(otherGroup)) {
            return false;
        }
        String artifact = b();
        String otherArtifact = other.b();
        if (artifact == null) {
            if (otherArtifact != null) {
                return false;
            }
        } else if (!artifact.equals(otherArtifact)) {
            return false;
        }
        String version = c();
        String otherVersion = other.c();
        if (version == null) {
            if (otherVersion != null) {
                return false;
            }
        } else if (!version.equals(otherVersion)) {
            return false;
        }
        String classifier = d();
        String otherClassifier = other.d();
        if (classifier == null) {
            if (otherClassifier != null) {
                return false;
            }
        } else if (!classifier.equals(otherClassifier)) {
            return false;
        }
        return true;
    }

    /**
     * Accepts any b instance; equals calls it on the other object, not on this one.
     */
    public boolean a(Object obj) {
        return obj instanceof b;
    }

    @Override
    public int hashCode() {
        // Seeds with 79 or 97 for the flag: valid gives (79+59)*59 = 8142, invalid gives
        // (97+59)*59 = 9204. Each part then adds its hash (43 for null) and multiplies by 59,
        // except the last, which is only added.
        int hash = ((e() ? 79 : 97) + 59) * 59;
        String group = a();
        int withGroup = (hash + (group == null ? 43 : group.hashCode())) * 59;
        String artifact = b();
        int withArtifact = (withGroup + (artifact == null ? 43 : artifact.hashCode())) * 59;
        String version = c();
        int withVersion = (withArtifact + (version == null ? 43 : version.hashCode())) * 59;
        String classifier = d();
        return withVersion + (classifier == null ? 43 : classifier.hashCode());
    }
}
