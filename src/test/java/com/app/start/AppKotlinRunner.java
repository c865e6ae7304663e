package com.app.start;

import java.net.URL;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs a test as RobolectricTestRunner does, with the app's own classes that stand in a kotlin.* package loaded inside
 * the sandbox, as the rest of the app is. Robolectric leaves every kotlin.* class to the loader outside its sandbox (it
 * takes them for the Kotlin runtime), and the app's kotlin.reflect.p_2 (the LM text views' text helper) names
 * android.content.Context in its methods: a view in the sandbox calling it (LMTextView.setAppText(int)) threw a
 * LinkageError, the two loaders holding two Context classes. The Kotlin runtime itself stays outside, as Robolectric
 * has it; the app's classes are those that come from a class directory, not from a jar.
 */
public class AppKotlinRunner extends RobolectricTestRunner {

    public AppKotlinRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder rules =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        // Robolectric keeps one sandbox per configuration and compares them without their package rules: naming this
        // runner (which no sandbox loads) keeps these sandboxes apart from the plain runner's
        rules.doNotAcquireClass(AppKotlinRunner.class.getName());
        return new AppKotlinConfiguration(rules);
    }

    static class AppKotlinConfiguration extends InstrumentationConfiguration {
        AppKotlinConfiguration(Builder rules) {
            super(rules.classNameTranslations, rules.interceptedMethods, rules.instrumentedPackages,
                    rules.instrumentedClasses, rules.classesToNotAcquire, rules.packagesToNotAcquire,
                    rules.classesToNotInstrument, rules.packagesToNotInstrument, rules.classesToNotInstrumentRegex);
        }

        @Override
        public boolean shouldAcquire(String name) {
            return super.shouldAcquire(name) || (name.startsWith("kotlin.") && isAppClass(name));
        }

        static boolean isAppClass(String name) {
            URL url = AppKotlinRunner.class.getClassLoader().getResource(name.replace('.', '/') + ".class");
            return url != null && "file".equals(url.getProtocol());
        }
    }
}
