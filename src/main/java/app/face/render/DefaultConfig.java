/*
 * Concrete configuration with no fields beyond the inherited name, cloned through BaseConfig.
 */
package app.face.render;

import com.app.live.StringDecryptor;

public final class DefaultConfig extends BaseConfig {
    /**
     * The constructor sets no fields, so name stays null until a caller assigns it.
     */
    public DefaultConfig() {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    @Override
    public final Object clone() {
        DefaultConfig clone = null;
        try {
            // lets the catch below compile; BaseConfig.clone() declares no exception
            if (false) {
                throw (CloneNotSupportedException) null;
            }
            // The cast holds because Object.clone keeps the runtime class of the object being
            // copied.
            clone = (DefaultConfig)super.clone();
            clone.name = super.name;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}
