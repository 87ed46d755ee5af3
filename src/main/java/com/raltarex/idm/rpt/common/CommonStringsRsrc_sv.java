/*
 * Supplies Swedish texts for the common message keys as key/text rows, merges them once through
 * the bundle helper, and hands out copies of the merged table.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

public class CommonStringsRsrc_sv extends CommonStringsRsrc {
	/**
	 * Each row pairs a key's string form with its text; doubled single quotes print one literal
	 * quote under MessageFormat rules.
	 */
	private static final Object[][] PRIVATE_CONTENTS = {
		{CommonStringsRsrc_sv.BUNDLE_LOCALE.toString(),							"sv"},
		{CommonStringsRsrc_sv.INVALID_JSON_FOR_PARAMETER.toString(),			"Ogiltig JSON för konfigurationsegenskap {0}: {1}."},
		{CommonStringsRsrc_sv.INVALID_ROLE_GENERATOR.toString(),				"Ogiltig rollgeneratortyp ''{0}'' angiven för autentiseringskälla ''{1}'', ignorerar. Konfigurationsegenskap: {2}={3}"},
		{CommonStringsRsrc_sv.INVALID_ROLE_GENERATOR_TYPE.toString(),			"Ogiltig rollgeneratortyp ''{0}'' angiven i konfigurationsegenskap ''{1}''."},
		{CommonStringsRsrc_sv.NO_ROLE_GENERATOR_TYPE.toString(),				"Ingen rollgeneratortyp angiven för rollgenerator ''{0}''. Måste ha en ''{1}''-konfigurationsegenskap."},
		{CommonStringsRsrc_sv.UNDEFINED_ROLE_GENERATOR.toString(),				"Rollgenerator-ID ''{0}'' är inte odefinierat. Refereras i {1}={2}-konfigurationsegenskapen."},
		
	};
	private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_sv.class.getName(), CommonStringsRsrc_sv.class.getClassLoader());
    public Object[][] getContents()	{
		// Cloning the outer array keeps callers from replacing rows in the shared cached table.
		return CONTENTS.clone();
    }
    
}
