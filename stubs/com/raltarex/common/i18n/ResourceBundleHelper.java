// Stand-in for the maker's i18n library (com.raltarex.common.i18n): merges a bundle's built-in contents with the
// entries of a properties resource named after the bundle class, when the class loader has one.
package com.raltarex.common.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class ResourceBundleHelper {

    private ResourceBundleHelper() {
    }

    public static Object[][] mergeContentsArrays(Object[][] contents, String bundleClassName, ClassLoader loader) {
        Object[][] merged = new Object[contents.length][];
        for (int i = 0; i < contents.length; i++) {
            merged[i] = contents[i].clone();
        }
        if (loader == null) {
            return merged;
        }
        InputStream in = loader.getResourceAsStream(bundleClassName.replace('.', '/') + ".properties");
        if (in == null) {
            return merged;
        }
        Properties overrides = new Properties();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            overrides.load(reader);
        } catch (IOException e) {
            return merged;
        }
        for (Object[] entry : merged) {
            String value = overrides.getProperty(String.valueOf(entry[0]));
            if (value != null) {
                entry[1] = value;
            }
        }
        return merged;
    }
}
