/*
 * Identifies an item by its id alone. equals and hashCode ignore entries and selected, so two keys
 * with the same id collide in sets and maps however their lists differ. Two static key strings are
 * built once, when the class loads, from nested decode and resolve calls.
 */
package app.gift.model;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;

import java.util.ArrayList;

public final class ItemKey {

    /**
     * Each instance gets its own list. The field is final, so callers change only the list's
     * contents, never the reference.
     */
    public final ArrayList entries = new ArrayList();
    public String id;
    public boolean selected;

    public static final String keyPrimary;
    public static final String keySecondary;

    static {
        // Built by wrapping one decrypted value in two resolvePairAfterJson calls before decoding
        // it. keySecondary below uses a single resolve call.
        keyPrimary = com.app.livesdk.StringDecoder.decode(
                KeyedValueHelpers.resolvePairAfterJson(
                        "",
                        "",
                        KeyedValueHelpers.resolvePairAfterJson(
                                "",
                                "",
                                com.app.live.StringDecryptor.decrypt(
                                        "",
                                        ""
                                ),
                                "",
                                ""
                        ),
                        "",
                        ""
                ),
                com.app.live.StringDecryptor.decrypt(
                        "",
                        ""
                )
        );

        keySecondary = com.app.livesdk.StringDecoder.decode(
                KeyedValueHelpers.resolvePairAfterJson(
                        "",
                        "",
                        com.app.live.StringDecryptor.decrypt(
                                "",
                                ""
                        ),
                        "",
                        ""
                ),
                com.app.live.StringDecryptor.decrypt(
                        "",
                        ""
                )
        );

        // tertiary not used
        com.app.livesdk.StringDecoder.decode(
                com.app.live.StringDecryptor.decrypt(
                        "",
                        ""
                ),
                com.app.live.StringDecryptor.decrypt(
                        "",
                        ""
                )
        );
    }

    // equals baseado no ID
    @Override
    public boolean equals(Object obj) {
        // Because ItemKey is final, instanceof admits only ItemKey objects. Ids then compare by
        // their characters, not by reference.
        if (obj == null || !(obj instanceof ItemKey)) return false;
        return id.equals(((ItemKey) obj).id);
    }

    // hashCode baseado no ID
    @Override
    public int hashCode() {
        // A null id and an empty id both hash to 0, so keys without an id all share a bucket.
        return TextUtils.isEmpty(id) ? 0 : id.hashCode();
    }
}
