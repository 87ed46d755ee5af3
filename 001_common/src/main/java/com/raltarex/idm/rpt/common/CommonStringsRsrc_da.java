package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/** Resource bundle (Danish) for com.raltarex.idm.rpt.common
 */
public class CommonStringsRsrc_da extends CommonStringsRsrc
{

   private static final Object[][] PRIVATE_CONTENTS = new Object[][]
   {
      { BUNDLE_LOCALE.toString(), "da" },
      { INVALID_JSON_FOR_PARAMETER.toString(),
        "Ugyldig JSON for konfigurationsegenskaben {0}: {1}." },
      { INVALID_ROLE_GENERATOR.toString(),
        "Ugyldig rollegeneratortype ''{0}'' blev angivet for godkendelseskilden ''{1}'', ignorerer. Konfigurationsegenskab: {2}={3}" },
      { INVALID_ROLE_GENERATOR_TYPE.toString(),
        "Ugyldig rollegeneratortype ''{0}'' blev angivet i konfigurationsegenskaben ''{1}''." },
      { NO_ROLE_GENERATOR_TYPE.toString(),
        "Der blev ikke angivet nogen rollegeneratortype for rollegeneratoren ''{0}''. Skal have en ''{1}''-konfigurationsegenskab." },
      { UNDEFINED_ROLE_GENERATOR.toString(),
        "Rollegenerator-id''et ''{0}'' er ikke defineret. Henvist til i konfigurationsegenskaben {1}={2}." },
   };

   private static final Object[][] CONTENTS =
      ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_da.class.getName(), CommonStringsRsrc_da.class.getClassLoader());

   @Override
   public Object[][] getContents()
   {
      return CONTENTS.clone();
   }

}
