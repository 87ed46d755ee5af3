// Stand-in for the maker's configuration library (com.raltarex.ism.config): read access to configuration settings.
package com.raltarex.ism.config;

import java.util.Iterator;

public interface IConfiguration {

    String getString(String key);

    String getString(String key, String defaultValue);

    /** The comma-separated value split and trimmed; null when the key is absent. */
    String[] getStringArray(String key);

    /** The keys that start with the prefix. */
    Iterator<String> getKeys(String prefix);
}
