package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * This class is used to map message keys to localizable messages
 * See parent class for details
 */
public class CommonStringsRsrc_de extends CommonStringsRsrc {

	/**
	 * Hides the base class field of the same name. The base getContents reads only the base
	 * CONTENTS, so the override below is needed to return these German rows. Every entry must keep
	 * the placeholder indexes of its base entry, for example {0} to {3} for FIELD_L10N_ERROR_2.
	 * ''{1}'' prints the argument in single quotes.
	 */
	private static final Object[][] PRIVATE_CONTENTS = {

			 { BUNDLE_LOCALE.toString(),"de" }, // The German locale of the file. // NOPMD

			 { CONFIG_ERROR.toString(), "{0} ist nicht richtig konfiguriert; Fehlermeldung: {1}" }, // NOPMD

			 { CommonStringsRsrc.FIELD_L10N_1.toString(), "Feldlokalisierung: generierte benutzerdefinierte Lokalisationsdatei: {0}" }, // NOPMD

			 { CommonStringsRsrc.FIELD_L10N_ERROR.toString(), "Feldlokalisierungsfehler beim Verarbeiten der Datei ''{0}'': ''{1}'' wird ignoriert: Schlüssel ist nicht in der Basisübersetzung vorhanden. Dieser Eintrag wird übersprungen." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			
			 { CommonStringsRsrc.FIELD_L10N_ERROR_2.toString(), "Feldlokalisierungsfehler beim Verarbeiten der Datei ''{0}'': Der Wert für ''{1}'' wird ignoriert, da nicht die richtige Anzahl der Parameter angegeben ist. Es sollten {2} Parameter vorhanden sein, es sind jedoch {3} Parameter vorhanden." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

			 { CommonStringsRsrc.INVALID_JSON_FOR_PARAMETER.toString(), "Ungültige JSON für Konfigurationseigenschaft {0}: {1}." }, // NOPMD

			 { CommonStringsRsrc.INVALID_ROLE_GENERATOR.toString(), "Ungültiger Rollengeneratortyp ''{0}'' für Authentifizierungsquelle ''{1}'' angegeben; wird ignoriert. Konfigurationseigenschaft: {2}={3}" }, //$NON-NLS-1$ // NOPMD
			 { CommonStringsRsrc.INVALID_ROLE_GENERATOR_TYPE.toString(), "Ungültiger Rollengeneratortyp ''{0}'' in Konfigurationseigenschaft ''{1}'' angegeben." }, // NOPMD

			 { CommonStringsRsrc.JSON_PARAMS.toString(), "Ungültige JSON-Autorisierungsparameter" }, // NOPMD

			 { CommonStringsRsrc.LOGGING_INITIALIZED.toString(), "Die Protokollierung wurde von Klasse {0} aus der Konfigurationsdatei {1} ordnungsgemäß initialisiert. Protokolleinträge werden auf {2} (Locale: {3}) erzeugt." }, //$NON-NLS-1$ // NOPMD

			 { CommonStringsRsrc.LOGGING_NOT_INITIALIZED.toString(), "Fehler beim Initialisieren der Protokollierung" }, // NOPMD

			 { CommonStringsRsrc.LOG_CONF_FILE_NOT_FOUND.toString(), "ACHTUNG: Die Protokollkonfigurationsdatei wurde nicht gefunden: {0}" }, // NOPMD

			 { CommonStringsRsrc.NO_ROLE_GENERATOR_TYPE.toString(), "Kein Rollengeneratortyp für Rollengenerator ''{0}'' angegeben. Die Konfigurationseigenschaft ''{1}'' ist erforderlich." }, //$NON-NLS-1$ // NOPMD

			 { CommonStringsRsrc.OAUTH_INIT.toString(), "OAuth-TLS-Socket-Factory kann nicht initialisiert werden" }, // NOPMD
			 { CommonStringsRsrc.UNDEFINED_ROLE_GENERATOR.toString(), "Rollengenerator-ID ''{0}'' ist nicht undefiniert. Verweis auf diese ID in Konfigurationseigenschaft {1}={2}." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$

			 { CommonStringsRsrc.VERSION.toString(), "{0} Version {1} wurde erstellt am {2} aus Revision {3}" }, // NOPMD
			 { CommonStringsRsrc.VERSION2.toString(), "{0} Version {1} wurde erstellt am {2} aus Revision {3}. Vorabversion: {4}" }, // NOPMD

	};

	/**
	 * Must stay below PRIVATE_CONTENTS, because static fields initialize in textual order and an
	 * earlier merge would be passed null. The base class initializes first, so the key constants
	 * in the rows are already assigned.
	 */
	private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_de.class.getName(),
			CommonStringsRsrc_de.class.getClassLoader());

	/**
	* getContents returns the contents array.
	* Defined by the ResourceBundle class
	* 
	* @return Object[][] the contents array
	*/
	@Override
	public Object[][] getContents() {
		// Copies only the outer array; the inner key and text rows remain shared with CONTENTS and
		// must not be changed.
		return CONTENTS.clone();
	}

}
