/*
 * A JUnit TemporaryFolder rule that writes key and value pairs to a new properties file, names it
 * in RptConfigurationFactory's system property, and clears that property once the test ends.
 */
package com.raltarex.idm.rpt.common.config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.rules.TemporaryFolder;

/** Writes a reporting configuration file for a test and names it to RptConfigurationFactory. */
public class ConfigurationFile extends TemporaryFolder {

    public void configure(String... keysAndValues) throws IOException {
        Properties props = new Properties();
        // Arguments come in key, value pairs; an odd count fails on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            props.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        // newFile() picks a new name on each call, and RptConfigurationFactory caches by name, so
        // each configure call is loaded afresh.
        File file = newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
        }
        System.setProperty(RptConfigurationFactory.CONFIG_FILE_PROPERTY, file.getPath());
    }

    @Override
    protected void after() {
        System.clearProperty(RptConfigurationFactory.CONFIG_FILE_PROPERTY);
        super.after();
    }
}
