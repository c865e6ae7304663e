package app.config.remote;

import app.text.TextResolver;

import com.app.cms_cloud_config.pull.CmsPullManager;
import com.app.live.StringDecryptor;

public final class RemoteConfig {

    @SuppressWarnings("WeakerAccess")
    public static final int VERSION;

    static {
        VERSION = 0;
        TextResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * @param defaultValue fallback value;
     */
    public static boolean getBoolean(String section, String key, boolean defaultValue) {
        final CmsPullManager manager = CmsPullManager.getInstance();

        if (manager != null) {
            final Object value = manager.getCachedValue(section, key, defaultValue);

            return value instanceof Boolean ? (Boolean) value : value instanceof String
                    ?
                    // parse string
                    TextResolver.resolve(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")).equalsIgnoreCase(
                            (String) value
                    ) ? true : TextResolver.resolve(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")).equalsIgnoreCase(
                            (String) value
                    ) ? false : defaultValue : defaultValue;
        } else  {

            return defaultValue;
        }
    }

    /**
     * @param defaultValue fallback value;
     */
    public static double getDouble(String section, String key, double defaultValue) {
        final CmsPullManager manager = CmsPullManager.getInstance();

        if (manager != null) {
            final Object value = manager.getCachedValue(section, key, defaultValue);

            if (value instanceof Double) {
                return (Double) value;
            } else if (value instanceof Number) {
                return ((Number) value).doubleValue();
            } else if (value instanceof String) {
                // parse string
                try {
                    return Double.valueOf((String) value);
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            }
            return defaultValue;
        } else {

            return defaultValue;
        }
    }

    /**
     * @param defaultValue fallback value;
     */
    public static int getInt(int defaultValue, String section, String key) {
        final CmsPullManager manager = CmsPullManager.getInstance();

        if (manager != null) {
            final Object value = manager.getCachedValue(section, key, defaultValue);

            if (value instanceof Integer) {
                return (Integer) value;
            } else if (value instanceof Number) {
                return ((Number) value).intValue();
            } else if (value instanceof String) {
                // parse string
                try {
                    return (int) Double.parseDouble((String) value);
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            }
            return defaultValue;
        } else {

            return defaultValue;
        }
    }

    /**
     * @param defaultValue fallback value;
     */
    public static long getLong(long defaultValue, String section, String key) {
        final CmsPullManager manager = CmsPullManager.getInstance();

        if (manager != null) {
            final Object value = manager.getCachedValue(section, key, defaultValue);

            if (value instanceof Long) {
                return (Long) value;
            } else if (value instanceof Number) {
                return ((Number) value).longValue();
            } else if (value instanceof String) {
                // parse string
                try {
                    return (long) Double.parseDouble((String) value);
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            }
            return defaultValue;
        } else {

            return defaultValue;
        }
    }

    /**
     * @param defaultValue fallback value;
     */
    public static String getString(String section, String key, String defaultValue) {
        final CmsPullManager manager = CmsPullManager.getInstance();

        if (manager != null) {
            final Object value = manager.getCachedValue(section, key, defaultValue);
            return value instanceof String ? (String) value : value != null
                    ? String.valueOf(value) : defaultValue;
        } else  {

            return defaultValue;
        }
    }

    /** The cloud section of the IM switches and the switch of the IM itself (hidden keys, in the first commit's hidden form). */
    public static final String CMIM_SECTION = TextResolver.resolve(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String CMIM_ENABLED_KEY = TextResolver.resolve(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Whether the cloud turns the IM on (IMSwitchMonitor.isImEnabled); on while the cloud config says nothing.
     */
    public static boolean isCmimEnabled() {
        return getBoolean(CMIM_SECTION, CMIM_ENABLED_KEY, true);
    }

    /**
     * Whether the cloud turns on one IM message type, keyed by the type's tag in the IM section
     * (IMSwitchMonitor.isImFeatureEnabled); on while the cloud config says nothing.
     */
    public static boolean isCmimTypeEnabled(String type) {
        return getBoolean(CMIM_SECTION, type, true);
    }

    /**
     * The group chat's cloud settings in the IM section, which RongIMDelegate reads (and so caches) when a group
     * letter is stored (message and sync settings) or sent (chat settings); empty while the cloud says nothing.
     * Keys in the first commit's hidden form; judgement: string values, as the callers use no result.
     */
    public static String getGroupMessageConfig() {
        return getString(CMIM_SECTION, TextResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), "");
    }

    public static String getGroupSyncConfig() {
        return getString(CMIM_SECTION, TextResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), "");
    }

    public static String getGroupChatConfig() {
        return getString(CMIM_SECTION, TextResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), "");
    }
}
