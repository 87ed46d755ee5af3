package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * This class is used to map message keys to localizable messages
 * See parent class for details
 */
public class CommonStringsRsrc_en extends CommonStringsRsrc {

	/**
	 * Hides the base class field of the same name, and the override below returns these rows
	 * instead of the base ones. The texts repeat the base class English entries, so an English
	 * message edited in one file needs the same edit in the other. Placeholder indexes must match
	 * the key's argument count, for example {0} to {4} for VERSION2.
	 */
	private static final Object[][] PRIVATE_CONTENTS = {

			 { BUNDLE_LOCALE.toString(), "en" }, // The English locale of the file. // NOPMD

			 { CONFIG_ERROR.toString(), "{0} is not configured correctly, error message: {1}" }, // NOPMD

			 { CommonStringsRsrc.FIELD_L10N_1.toString(), "Field Localization: generated custom localization file: {0}" }, // NOPMD

			 { CommonStringsRsrc.FIELD_L10N_ERROR.toString(), "Field Localization error while processing file ''{0}'': Ignoring ''{1}'': key does not exist in base translation. Skipping this entry." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			
			 { CommonStringsRsrc.FIELD_L10N_ERROR_2.toString(), "Field Localization error while processing file ''{0}'': Ignoring value for supplied ''{1}'' as it has the incorrect number of parameters. It should contain {2} parameters, instead it contains {3}." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			 { CommonStringsRsrc.INVALID_JSON_FOR_PARAMETER.toString(), "Invalid JSON for configuration property {0}: {1}." }, // NOPMD

			 { CommonStringsRsrc.INVALID_ROLE_GENERATOR.toString(), "Invalid role generator type ''{0}'' specified for authentication source ''{1}'', ignoring. Configuration property: {2}={3}" }, //$NON-NLS-1$ // NOPMD
			 { CommonStringsRsrc.INVALID_ROLE_GENERATOR_TYPE.toString(), "Invalid role generator type ''{0}'' specified in configuration property ''{1}''." }, // NOPMD

			 { CommonStringsRsrc.JSON_PARAMS.toString(), "Invalid JSON authorization parameters" }, // NOPMD

			 { CommonStringsRsrc.LOGGING_INITIALIZED.toString(), "Logging successfully initialized by class {0} from configuration file {1}. Log messages will be generated in {2} (Locale: {3})." }, //$NON-NLS-1$ // NOPMD

			 { CommonStringsRsrc.LOGGING_NOT_INITIALIZED.toString(), "Error initializing logging" }, // NOPMD

			 { CommonStringsRsrc.LOG_CONF_FILE_NOT_FOUND.toString(), "WARNING: could not find log configuration file: {0}" }, // NOPMD

			 { CommonStringsRsrc.NO_ROLE_GENERATOR_TYPE.toString(), "No role generator type specified for role generator ''{0}''. Must have a ''{1}'' configuration property." }, //$NON-NLS-1$ // NOPMD

			 { CommonStringsRsrc.OAUTH_INIT.toString(), "Unable to initialize OAuth TLS socket factory" }, // NOPMD
			 { CommonStringsRsrc.UNDEFINED_ROLE_GENERATOR.toString(), "Role generator ID ''{0}'' is not undefined. Referenced in {1}={2} configuration property." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$

			 { CommonStringsRsrc.VERSION.toString(), "{0} version {1} was built on {2} from revision {3}" }, // NOPMD
			 { CommonStringsRsrc.VERSION2.toString(), "{0} version {1} was built on {2} from revision {3}. Pre-release: {4}" }, // NOPMD

	};

	/**
	 * Declared after PRIVATE_CONTENTS because static fields initialize in textual order; otherwise
	 * the merge would receive null. The base class initializes first, so its key constants are
	 * ready here.
	 */
	private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_en.class.getName(),
			CommonStringsRsrc_en.class.getClassLoader());

	/**
	* getContents returns the contents array.
	* Defined by the ResourceBundle class
	* 
	* @return Object[][] the contents array
	*/
	@Override
	public Object[][] getContents() {
		// Shallow copy: the rows stay shared with CONTENTS, so callers must not write into them.
		return CONTENTS.clone();
	}

}
