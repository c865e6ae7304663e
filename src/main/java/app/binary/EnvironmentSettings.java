package app.binary;

import com.app.live.StringDecryptor;
import com.azure.core.implementation.util.EnvironmentConfiguration;
import com.azure.core.util.ConfigurationSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class EnvironmentSettings {
    public static final List<String> DEFAULT_ENTRIES = Arrays.asList(new String[]{StringDecryptor.decrypt("", ""),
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
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")});
    public static final EnvironmentSettings DEFAULT_INSTANCE = new EnvironmentSettings();
    public final ConcurrentHashMap<String, String> explicitValues;
    public final ConcurrentHashMap<String, Optional<String>> environmentVariables;
    public final ConcurrentHashMap<String, Optional<String>> globalProperties;

    public final String getPropertyOrEnvironmentVariable(String name) {
        String explicitValue = this.explicitValues.get(name);
        if (explicitValue != null) {
            return explicitValue;
        }
        String lookupValue = lookupValue(name, this.globalProperties, true);
        return lookupValue != null ? lookupValue : lookupValue(name, this.environmentVariables, false);
    }

    public EnvironmentSettings() {
        ConfigurationSource source = EnvironmentConfiguration.EnvironmentVariablesConfigurationSource.GLOBAL_SOURCE;
        this.explicitValues = new ConcurrentHashMap<>();
        Map<String, String> variables = Collections.emptyMap();
        Objects.requireNonNull(variables, StringDecryptor.decrypt("", ""));
        this.environmentVariables = new ConcurrentHashMap<>(variables.size());
        for (Map.Entry<String, String> entry : variables.entrySet()) {
            this.environmentVariables.put(entry.getKey(), Optional.ofNullable(entry.getValue()));
        }
        if (source == null) {
            this.globalProperties = new ConcurrentHashMap<>();
        } else {
            Map<String, String> properties = source.getProperties(null);
            Objects.requireNonNull(properties, StringDecryptor.decrypt("", ""));
            this.globalProperties = new ConcurrentHashMap<>(properties.size());
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                this.globalProperties.put(entry.getKey(), Optional.ofNullable(entry.getValue()));
            }
        }
    }

    public EnvironmentSettings(EnvironmentSettings other) {
        this.explicitValues = new ConcurrentHashMap<>(other.explicitValues);
        this.environmentVariables = new ConcurrentHashMap<>(other.environmentVariables);
        this.globalProperties = new ConcurrentHashMap<>(other.globalProperties);
    }

    public static String lookupValue(String key, ConcurrentMap<String, Optional<String>> cache, boolean forSystemProperty) {
        String value;
        Optional<String> optional = cache.get(key);
        if (optional != null) {
            return optional.orElse(null);
        }
        if (forSystemProperty) {
            value = System.getProperty(key);
        } else {
            value = System.getenv(key);
        }
        cache.put(key, Optional.ofNullable(value));
        return value;
    }
}
