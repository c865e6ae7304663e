/*
 * Collects the results of twenty StringDecryptor.decrypt calls into a set, built once when the
 * companion object is first initialized.
 */
package config.keys

import com.app.live.StringDecryptor

abstract class KeyRegistry {

    /**
     * Equal decrypted results collapse into one entry, so the set may hold fewer than twenty
     * strings.
     */
    companion object {
        /**
         * JvmField exposes keys to Java as a static field with no getter.
         */
        @JvmField
        val keys: Set<String> = setOf(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
    }
}
