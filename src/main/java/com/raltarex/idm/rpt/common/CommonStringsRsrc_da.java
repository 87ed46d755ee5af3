package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * This class is used to map message keys to localizable messages
 * See parent class for details
 */
public class CommonStringsRsrc_da extends CommonStringsRsrc {

	/**
	 * Hides the base class field of the same name. The base getContents reads only the base
	 * CONTENTS, so the override below is what serves these Danish rows. Each entry must keep the
	 * same placeholder indexes as its base entry. ''{0}'' prints the argument in single quotes,
	 * and id''et prints id'et.
	 */
	private static final Object[][] PRIVATE_CONTENTS = {

			 { BUNDLE_LOCALE.toString(),"da" }, // The Danish locale of the file. // NOPMD

			 { CONFIG_ERROR.toString(), "{0} er ikke konfigureret korrekt. Fejlmeddelelse: {1}" }, // NOPMD

			 { CommonStringsRsrc.FIELD_L10N_1.toString(), "Oversættelse af felt: genererede brugerdefineret oversættelsesfil: {0}" }, // NOPMD

			 { CommonStringsRsrc.FIELD_L10N_ERROR.toString(), "Fejl under lokalisering af felt under behandling af filen ''{0}'': Ignorerer ''{1}'': Nøgle findes ikke i basisoversættelse. Springer denne post over." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			
			 { CommonStringsRsrc.FIELD_L10N_ERROR_2.toString(), "Fejl under oversættelse af felt under behandling af filen ''{0}'': Værdien for den angivne ''{1}'' ignoreres, da den har et forkert antal parametre. Den skal indeholde {2} parametre, men indeholder {3}." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			 { CommonStringsRsrc.INVALID_JSON_FOR_PARAMETER.toString(), "Ugyldig JSON for konfigurationsegenskaben {0}: {1}." }, // NOPMD

			 { CommonStringsRsrc.INVALID_ROLE_GENERATOR.toString(), "Ugyldig rollegeneratortype ''{0}'' blev angivet for godkendelseskilden ''{1}'', ignorerer. Konfigurationsegenskab: {2}={3}" }, //$NON-NLS-1$ // NOPMD
			 { CommonStringsRsrc.INVALID_ROLE_GENERATOR_TYPE.toString(), "Ugyldig rollegeneratortype ''{0}'' blev angivet i konfigurationsegenskaben ''{1}''." }, // NOPMD

			 { CommonStringsRsrc.JSON_PARAMS.toString(), "Ugyldige parametre for JSON-godkendelse" }, // NOPMD

			 { CommonStringsRsrc.LOGGING_INITIALIZED.toString(), "Logføring er blevet initialiseret uden fejl af klassen {0} fra konfigurationsfilen {1}. Logføringsmeddelelser genereres i {2} (landestandard: {3})." }, //$NON-NLS-1$ // NOPMD

			 { CommonStringsRsrc.LOGGING_NOT_INITIALIZED.toString(), "Fejl under initialisering af logføring" }, // NOPMD

			 { CommonStringsRsrc.LOG_CONF_FILE_NOT_FOUND.toString(), "ADVARSEL: Kunne ikke finde logkonfigurationsfilen: {0}" }, // NOPMD

			 { CommonStringsRsrc.NO_ROLE_GENERATOR_TYPE.toString(), "Der blev ikke angivet nogen rollegeneratortype for rollegeneratoren ''{0}''. Skal have en ''{1}''-konfigurationsegenskab." }, //$NON-NLS-1$ // NOPMD

			 { CommonStringsRsrc.OAUTH_INIT.toString(), "OAuth TLS-socketfabrikken kan ikke initialiseres" }, // NOPMD
			 { CommonStringsRsrc.UNDEFINED_ROLE_GENERATOR.toString(), "Rollegenerator-id''et ''{0}'' er ikke defineret. Henvist til i konfigurationsegenskaben {1}={2}." }, //$NON-NLS-1$ // NOPMD

			 { CommonStringsRsrc.VERSION.toString(), "{0} version {1} blev oprettet den {2} ud fra revision {3}" }, // NOPMD
			 { CommonStringsRsrc.VERSION2.toString(), "{0} version {1} blev bygget den {2} fra revision {3}. Foreløbig version: {4}" }, // NOPMD

	};

	/**
	 * Declared after PRIVATE_CONTENTS because static fields initialize in textual order; placed
	 * above it, the merge would receive null. The base class is initialized before this one, so
	 * every key constant used in the rows is already set.
	 */
	private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_da.class.getName(),
			CommonStringsRsrc_da.class.getClassLoader());

	/**
	* getContents returns the contents array.
	* Defined by the ResourceBundle class
	* 
	* @return Object[][] the contents array
	*/
	@Override
	public Object[][] getContents() {
		// Shallow copy: the rows stay shared with CONTENTS, so callers must not modify them.
		return CONTENTS.clone();
	}

}
