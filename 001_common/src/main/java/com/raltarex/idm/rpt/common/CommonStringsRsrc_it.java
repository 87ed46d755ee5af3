package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/** Resource bundle (Italian) for com.raltarex.idm.rpt.common
 */
public class CommonStringsRsrc_it extends CommonStringsRsrc
{

   private static final Object[][] PRIVATE_CONTENTS = new Object[][]
   {
      { BUNDLE_LOCALE.toString(), "it" },
      { INVALID_JSON_FOR_PARAMETER.toString(),
        "Valore JSON non valido per la proprietà di configurazione {0}: {1}." },
      { INVALID_ROLE_GENERATOR.toString(),
        "Si è specificato il tipo di generatore di ruoli ''{0}'' non valido per l''origine di autenticazione ''{1}'' e verrà ignorato. Proprietà di configurazione: {2}={3}" },
      { INVALID_ROLE_GENERATOR_TYPE.toString(),
        "Si è specificato il tipo di generatore di ruoli ''{0}'' non valido nella proprietà di configurazione ''{1}''." },
      { NO_ROLE_GENERATOR_TYPE.toString(),
        "Nessun tipo specificato per il generatore di ruoli ''{0}''. Deve disporre di una proprietà di configurazione ''{1}''." },
      { UNDEFINED_ROLE_GENERATOR.toString(),
        "ID generatore di ruoli ''{0}'' non definito. Riferimento nella proprietà di configurazione {1}={2}." },
   };

   private static final Object[][] CONTENTS =
      ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_it.class.getName(), CommonStringsRsrc_it.class.getClassLoader());

   @Override
   public Object[][] getContents()
   {
      return CONTENTS.clone();
   }

}
