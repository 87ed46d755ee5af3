package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/** Resource bundle (Polish) for com.raltarex.idm.rpt.common
 */
public class CommonStringsRsrc_pl extends CommonStringsRsrc
{

   private static final Object[][] PRIVATE_CONTENTS = new Object[][]
   {
      { BUNDLE_LOCALE.toString(), "pl" },
      { INVALID_JSON_FOR_PARAMETER.toString(),
        "Nieprawidłowy obiekt JSON dla właściwości konfiguracji {0}: {1}." },
      { INVALID_ROLE_GENERATOR.toString(),
        "Nieprawidłowy typ generatora roli ''{0}'' podany dla źródła uwierzytelniania ''{1}'' — zignorowano. Właściwość konfiguracji: {2}={3}" },
      { INVALID_ROLE_GENERATOR_TYPE.toString(),
        "Nieprawidłowy typ generatora roli ''{0}'' podany we właściwości konfiguracji ''{1}''." },
      { NO_ROLE_GENERATOR_TYPE.toString(),
        "Brak typu generatora roli dla generatora roli ''{0}''. Musi istnieć właściwość konfiguracji ''{1}''." },
      { UNDEFINED_ROLE_GENERATOR.toString(),
        "Identyfikator generatora roli ''{0}'' nie jest niezdefiniowany. Odwołania we właściwości konfiguracji {1}={2}." },
   };

   private static final Object[][] CONTENTS =
      ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_pl.class.getName(), CommonStringsRsrc_pl.class.getClassLoader());

   @Override
   public Object[][] getContents()
   {
      return CONTENTS.clone();
   }

}
