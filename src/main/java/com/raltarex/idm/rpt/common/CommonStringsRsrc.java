package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.BundleId;
import com.raltarex.common.i18n.MsgKey0Arg;
import com.raltarex.common.i18n.MsgKey1Arg;
import com.raltarex.common.i18n.MsgKey2Arg;
import com.raltarex.common.i18n.MsgKey3Arg;
import com.raltarex.common.i18n.MsgKey4Arg;
import com.raltarex.common.i18n.MsgKey5Arg;
import com.raltarex.common.i18n.ResourceBundleHelper;

import java.util.ListResourceBundle;

/**
 * This class is used to map message keys to localizable messages.
 */
public class CommonStringsRsrc extends ListResourceBundle {

    /** The ID of the bundle object, used to lookup a bundle. */
    public static final BundleId BUNDLE_ID = new BundleId(CommonStringsRsrc.class.getName());

    /** The key for the locale of the file. */
    public static final String BUNDLE_LOCALE = new String("BUNDLE_LOCALE"); //$NON-NLS-1$

    /**
     * A meta message wrapper, used to report configuration problems. {0} is the item that is not configured correctly. {1} is
     * the error message.
     */
    public static final MsgKey2Arg CONFIG_ERROR = new MsgKey2Arg("CONFIG_ERROR"); //$NON-NLS-1$

    /**
     * Field Localization: generated custom localization file: {0}
     */
    public static final MsgKey1Arg FIELD_L10N_1 = new MsgKey1Arg("FIELD_L10N_1"); //$NON-NLS-1$

    /**
     * Field Localization error while processing file ''{0}'': Ignoring ''{1}'': key does not exist in base translation.
     * Skipping this entry.
     */
    public static final MsgKey2Arg FIELD_L10N_ERROR = new MsgKey2Arg("FIELD_L10N_ERROR"); //$NON-NLS-1$

    /**
     * Field Localization error while processing file ''{0}'': Ignoring value for supplied ''{1}'' as it has the
     * incorrect number of parameters. It should contain {2} parameters, instead it contains {3}.
     */
    public static final MsgKey4Arg FIELD_L10N_ERROR_2 = new MsgKey4Arg("FIELD_L10N_ERROR_2"); //$NON-NLS-1$

    /** Error string when the JSON is invalid for a configuration property. */
    public static final MsgKey2Arg INVALID_JSON_FOR_PARAMETER = new MsgKey2Arg("INVALID_JSON_FOR_PARAMETER"); //$NON-NLS-1$

    /** Error string when an invalid role generator type is requested for an authenticator. */
    public static final MsgKey4Arg INVALID_ROLE_GENERATOR = new MsgKey4Arg("INVALID_ROLE_GENERATOR"); //$NON-NLS-1$

    /** Error string when an invalid role generator type is declared in the configuration. */
    public static final MsgKey2Arg INVALID_ROLE_GENERATOR_TYPE = new MsgKey2Arg("INVALID_ROLE_GENERATOR_TYPE"); //$NON-NLS-1$

    /** The error string for configuration properties expecting JSON formatted strings. */
    public static final MsgKey0Arg JSON_PARAMS = new MsgKey0Arg("JSON_PARAMS"); //$NON-NLS-1$

    /** String when logging is successfully initialized. {0} is the class doing the initialization. {1} is the configuration file location. {2} is where log messages are generated. {3} is log locale */
    public static final MsgKey4Arg LOGGING_INITIALIZED = new MsgKey4Arg("LOGGING_INITIALIZED"); //$NON-NLS-1$

    /** String when logging fails to initialize. */
    public static final MsgKey0Arg LOGGING_NOT_INITIALIZED = new MsgKey0Arg("LOGGING_NOT_INITIALIZED"); //$NON-NLS-1$

    /** Error string when the log configuration file cannot be found. {0} is the name of the file. */
    public static final MsgKey1Arg LOG_CONF_FILE_NOT_FOUND = new MsgKey1Arg("LOG_CONF_FILE_NOT_FOUND"); //$NON-NLS-1$

    /** Error string when no role generator type is specified. */
    public static final MsgKey2Arg NO_ROLE_GENERATOR_TYPE = new MsgKey2Arg("NO_ROLE_GENERATOR_TYPE"); //$NON-NLS-1$

    /**
     * Error string when the OAuth TLS socket factory cannot be initialized.
     */
    public static final MsgKey0Arg OAUTH_INIT = new MsgKey0Arg("OAUTH_INIT"); //$NON-NLS-1$

    /**
     * Error string when an undefined role generator id is referenced in a configuration property. {0} is the id in error.
     * {1}={2} is the configuration property referencing it.
     */
    public static final MsgKey3Arg UNDEFINED_ROLE_GENERATOR = new MsgKey3Arg("UNDEFINED_ROLE_GENERATOR"); //$NON-NLS-1$

    /** version message. {0} the component name. {1} is version. {2} is build date. {3} is revision. */
    public static final MsgKey4Arg VERSION = new MsgKey4Arg("VERSION"); //$NON-NLS-1$

    /** version message. {0} the component name. {1} is version. {2} is build date. {3} is revision. {4} is pre-release. */
    public static final MsgKey5Arg VERSION2 = new MsgKey5Arg("VERSION2"); //$NON-NLS-1$


    /** The private contents array containing keys mapped to english strings. Do not use directly, use the getContents() method. */
    private static final Object[][] PRIVATE_CONTENTS = { // NOPMD

    { CommonStringsRsrc.BUNDLE_LOCALE.toString(), "en" }, // The English locale of the file. // NOPMD

    { CommonStringsRsrc.CONFIG_ERROR.toString(), "{0} is not configured correctly, error message: {1}" }, // NOPMD

    { CommonStringsRsrc.FIELD_L10N_1.toString(), "Field Localization: generated custom localization file: {0}" }, // NOPMD

    { CommonStringsRsrc.FIELD_L10N_ERROR.toString(),
            "Field Localization error while processing file ''{0}'': Ignoring ''{1}'': key does not exist in base translation. Skipping this entry." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$

    { CommonStringsRsrc.FIELD_L10N_ERROR_2.toString(),
            "Field Localization error while processing file ''{0}'': Ignoring value for supplied ''{1}'' as it has the incorrect number of parameters. It should contain {2} parameters, instead it contains {3}." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$

    { CommonStringsRsrc.INVALID_JSON_FOR_PARAMETER.toString(), "Invalid JSON for configuration property {0}: {1}." }, // NOPMD

    { CommonStringsRsrc.INVALID_ROLE_GENERATOR.toString(),
            "Invalid role generator type ''{0}'' specified for authentication source ''{1}'', ignoring. Configuration property: {2}={3}" }, // NOPMD //$NON-NLS-1$

    { CommonStringsRsrc.INVALID_ROLE_GENERATOR_TYPE.toString(),
            "Invalid role generator type ''{0}'' specified in configuration property ''{1}''." }, // NOPMD

    { CommonStringsRsrc.JSON_PARAMS.toString(), "Invalid JSON authorization parameters" }, // NOPMD

    { CommonStringsRsrc.LOGGING_INITIALIZED.toString(),
            "Logging successfully initialized by class {0} from configuration file {1}. Log messages will be generated in {2} (Locale: {3})." }, // NOPMD //$NON-NLS-1$

    { CommonStringsRsrc.LOGGING_NOT_INITIALIZED.toString(), "Error initializing logging" }, // NOPMD

    { CommonStringsRsrc.LOG_CONF_FILE_NOT_FOUND.toString(), // Error string when the log configuration file cannot be found
            "WARNING: could not find log configuration file: {0}" }, // NOPMD

    { CommonStringsRsrc.NO_ROLE_GENERATOR_TYPE.toString(), "No role generator type specified for role generator ''{0}''. Must have a ''{1}'' configuration property." }, // NOPMD //$NON-NLS-1$

    { CommonStringsRsrc.OAUTH_INIT.toString(), "Unable to initialize OAuth TLS socket factory" }, // NOPMD

    { CommonStringsRsrc.UNDEFINED_ROLE_GENERATOR.toString(),
            "Role generator ID ''{0}'' is not undefined. Referenced in {1}={2} configuration property." }, // NOPMD //$NON-NLS-1$

    { CommonStringsRsrc.VERSION.toString(), "{0} version {1} was built on {2} from revision {3}" }, // NOPMD

    { CommonStringsRsrc.VERSION2.toString(), "{0} version {1} was built on {2} from revision {3}. Pre-release: {4}" }, // NOPMD

    };

    /** The contents array which is returned. Created from the merge of multiple arrays and the private contents. */
    private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc.class.getName(), CommonStringsRsrc.class.getClassLoader());

    /**
     * getContents returns the contents array.
     * 
     * @return Object[][] the contents array
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS.clone();
    }

}
