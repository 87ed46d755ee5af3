// Stand-in for the maker's configuration library (com.raltarex.ism.config): a configuration over java.util.Properties.
package com.raltarex.ism.config;

import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

public class PropertiesConfiguration implements IConfiguration {

    private final Properties m_properties;

    public PropertiesConfiguration(Properties properties) {
        m_properties = properties;
    }

    @Override
    public String getString(String key) {
        return m_properties.getProperty(key);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return m_properties.getProperty(key, defaultValue);
    }

    @Override
    public String[] getStringArray(String key) {
        String value = m_properties.getProperty(key);
        if (value == null) {
            return null;
        }
        String[] values = value.split(",");
        for (int i = 0; i < values.length; i++) {
            values[i] = values[i].trim();
        }
        return values;
    }

    @Override
    public Iterator<String> getKeys(String prefix) {
        TreeSet<String> keys = new TreeSet<String>();
        for (String key : m_properties.stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys.iterator();
    }
}
