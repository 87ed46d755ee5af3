package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/** Resource bundle (Dutch) for com.raltarex.idm.rpt.common
 */
public class CommonStringsRsrc_nl extends CommonStringsRsrc
{

   private static final Object[][] PRIVATE_CONTENTS = new Object[][]
   {
      { BUNDLE_LOCALE.toString(), "nl" },
      { INVALID_JSON_FOR_PARAMETER.toString(),
        "Ongeldige JSON voor configuratie-eigendom {0}: {1}." },
      { INVALID_ROLE_GENERATOR.toString(),
        "Ongeldig type rolgenerator ''{0}'' opgegeven voor verificatiebron ''{1}'', negeren. Configuratie-eigenschap: {2}={3}" },
      { INVALID_ROLE_GENERATOR_TYPE.toString(),
        "Ongeldig type rolgenerator ''{0}'' opgegeven in configuratie-eigenschap ''{1}''." },
      { NO_ROLE_GENERATOR_TYPE.toString(),
        "Geen type rolgenerator opgegeven voor rolgenerator ''{0}''. Moet een ''{1}'' configuratie-eigenschap bevatten." },
      { UNDEFINED_ROLE_GENERATOR.toString(),
        "Rolgenerator-id ''{0}'' is niet-gedefinieerd. Wordt naar verwezen in configuratie-eigenschap {1}={2}." },
   };

   private static final Object[][] CONTENTS =
      ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_nl.class.getName(), CommonStringsRsrc_nl.class.getClassLoader());

   @Override
   public Object[][] getContents()
   {
      return CONTENTS.clone();
   }

}
