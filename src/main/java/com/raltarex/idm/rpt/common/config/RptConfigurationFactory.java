package com.raltarex.idm.rpt.common.config;

import com.raltarex.ism.config.IConfiguration;
import com.raltarex.ism.config.PropertiesConfiguration;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives the reporting configuration: the properties file (ism-configuration.properties) named by the system property
 * com.raltarex.rpt.config.file, loaded once per file named.
 */
public final class RptConfigurationFactory {

    /** System property naming the configuration file. */
    public static final String CONFIG_FILE_PROPERTY = "com.raltarex.rpt.config.file";

    /**
     * Keyed by file name, so pointing the property at another file loads and caches that file too.
     * Entries are never removed, so an edited file is not reread.
     */
    private static final Map<String, IConfiguration> g_configurations = new ConcurrentHashMap<String, IConfiguration>();

    private RptConfigurationFactory() {
    }

    /**
     * @return The reporting configuration; an empty one when no file is named or the file can't be read.
     */
    public static IConfiguration getInstance() {
        String fileName = System.getProperty(CONFIG_FILE_PROPERTY);
        // With no property set, a new empty configuration is returned on every call and nothing is
        // cached.
        if (fileName == null) {
            return new PropertiesConfiguration(new Properties());
        }
        // Loads each file name at most once, even when calls overlap; later calls get the same
        // instance.
        return g_configurations.computeIfAbsent(fileName, RptConfigurationFactory::load);
    }

    private static IConfiguration load(String fileName) {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(fileName)) {
            properties.load(in);
        } catch (IOException e) {
            // A missing file, or one failing partway through, yields an empty configuration.
            // clear() drops any lines read before the error, and that empty result is cached like
            // any other.
            properties.clear();
        }
        return new PropertiesConfiguration(properties);
    }
}
