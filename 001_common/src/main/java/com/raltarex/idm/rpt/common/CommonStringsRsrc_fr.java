package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/** Resource bundle (French) for com.raltarex.idm.rpt.common
 */
public class CommonStringsRsrc_fr extends CommonStringsRsrc
{

   private static final Object[][] PRIVATE_CONTENTS = new Object[][]
   {
      { BUNDLE_LOCALE.toString(), "fr" },
      { INVALID_JSON_FOR_PARAMETER.toString(),
        "JSON non valide pour la propriété de configuration {0} : {1}." },
      { INVALID_ROLE_GENERATOR.toString(),
        "Le type de générateur de rôle ''{0}'' spécifié pour la source d''authentification ''{1}'' n''est pas valide et sera ignoré. Configuration de la propriété : {2}={3}" },
      { INVALID_ROLE_GENERATOR_TYPE.toString(),
        "Le type de générateur de rôle ''{0}'' spécifié pour la propriété de configuration ''{1}'' n''est pas valide." },
      { NO_ROLE_GENERATOR_TYPE.toString(),
        "Aucun type de générateur de rôle n''a été spécifié pour le générateur de rôle ''{0}''. Il doit avoir une propriété de configuration ''{1}''." },
      { UNDEFINED_ROLE_GENERATOR.toString(),
        "L''ID du générateur de rôle ''{0}'' n''est pas défini. Référencé dans la propriété de configuration {1}={2}." },
   };

   private static final Object[][] CONTENTS =
      ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_fr.class.getName(), CommonStringsRsrc_fr.class.getClassLoader());

   @Override
   public Object[][] getContents()
   {
      return CONTENTS.clone();
   }

}
