package com.app.start;

import com.component.monitor.crash.SYSProperties;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The crash monitor's native device properties for the JVM host (its library is built for Android only): the host's own values. */
@Implements(SYSProperties.class)
public class ShadowSYSProperties {
    /** No Android system property stands on the host. */
    @Implementation
    protected static String getProperty(String name) {
        return "";
    }

    @Implementation
    protected static int getCpuCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /** The host's CPU family is not known to the JVM. */
    @Implementation
    protected static int getCpuFamilyID() {
        return 0;
    }

    @Implementation
    protected static String getCpuName() {
        return System.getProperty("os.arch", "");
    }

    @Implementation
    protected static int getRuntimeArchBit() {
        return Integer.getInteger("sun.arch.data.model", 64);
    }
}
