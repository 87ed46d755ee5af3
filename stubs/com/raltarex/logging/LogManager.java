// Stand-in for the maker's logging library (com.raltarex.logging): hands out loggers that write through
// java.util.logging, a warning's text being its key's message in the named bundle, formatted with the arguments.
package com.raltarex.logging;

import com.raltarex.common.i18n.BundleId;
import com.raltarex.common.i18n.MsgKey;
import com.raltarex.common.i18n.MsgKey2Arg;
import com.raltarex.common.i18n.MsgKey3Arg;
import com.raltarex.common.i18n.MsgKey4Arg;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogManager {

    private static final LoggerFactory g_factory = new LoggerFactory();

    private LogManager() {
    }

    public static LoggerFactory getLoggerFactory() {
        return g_factory;
    }

    public static final class LoggerFactory {

        private LoggerFactory() {
        }

        public ILogger getLogger(Class<?> clazz) {
            return new JulLogger(Logger.getLogger(clazz.getName()));
        }
    }

    private static final class JulLogger implements ILogger {

        private final Logger m_logger;

        JulLogger(Logger logger) {
            m_logger = logger;
        }

        @Override
        public boolean isDebugEnabled() {
            return m_logger.isLoggable(Level.FINE);
        }

        @Override
        public void debug(String message) {
            m_logger.fine(message);
        }

        @Override
        public void warn(BundleId bundleId, MsgKey2Arg key, Object arg0, Object arg1) {
            warning(bundleId, key, arg0, arg1);
        }

        @Override
        public void warn(BundleId bundleId, MsgKey3Arg key, Object arg0, Object arg1, Object arg2) {
            warning(bundleId, key, arg0, arg1, arg2);
        }

        @Override
        public void warn(BundleId bundleId, MsgKey4Arg key, Object arg0, Object arg1, Object arg2, Object arg3) {
            warning(bundleId, key, arg0, arg1, arg2, arg3);
        }

        private void warning(BundleId bundleId, MsgKey key, Object... args) {
            String pattern;
            try {
                pattern = ResourceBundle.getBundle(bundleId.getBundleName()).getString(key.toString());
            } catch (MissingResourceException e) {
                pattern = key.toString();
            }
            m_logger.warning(MessageFormat.format(pattern, args));
        }
    }
}
