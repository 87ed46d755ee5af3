package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/** Resource bundle (German) for com.raltarex.idm.rpt.common
 */
public class CommonStringsRsrc_de extends CommonStringsRsrc
{

   private static final Object[][] PRIVATE_CONTENTS = new Object[][]
   {
      { BUNDLE_LOCALE.toString(), "de" },
      { INVALID_JSON_FOR_PARAMETER.toString(),
        "Ungültige JSON für Konfigurationseigenschaft {0}: {1}." },
      { INVALID_ROLE_GENERATOR.toString(),
        "Ungültiger Rollengeneratortyp ''{0}'' für Authentifizierungsquelle ''{1}'' angegeben; wird ignoriert. Konfigurationseigenschaft: {2}={3}" },
      { INVALID_ROLE_GENERATOR_TYPE.toString(),
        "Ungültiger Rollengeneratortyp ''{0}'' in Konfigurationseigenschaft ''{1}'' angegeben." },
      { NO_ROLE_GENERATOR_TYPE.toString(),
        "Kein Rollengeneratortyp für Rollengenerator ''{0}'' angegeben. Die Konfigurationseigenschaft ''{1}'' ist erforderlich." },
      { UNDEFINED_ROLE_GENERATOR.toString(),
        "Rollengenerator-ID ''{0}'' ist nicht undefiniert. Verweis auf diese ID in Konfigurationseigenschaft {1}={2}." },
   };

   private static final Object[][] CONTENTS =
      ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_de.class.getName(), CommonStringsRsrc_de.class.getClassLoader());

   @Override
   public Object[][] getContents()
   {
      return CONTENTS.clone();
   }

}
