package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/** Resource bundle (English) for com.raltarex.idm.rpt.common
 */
public class CommonStringsRsrc_en extends CommonStringsRsrc
{

   private static final Object[][] PRIVATE_CONTENTS = new Object[][]
   {
      { BUNDLE_LOCALE.toString(), "en" },
      { INVALID_JSON_FOR_PARAMETER.toString(),
        "Invalid JSON for configuration property {0}: {1}." },
      { INVALID_ROLE_GENERATOR.toString(),
        "Invalid role generator type ''{0}'' specified for authentication source ''{1}'', ignoring. Configuration property: {2}={3}" },
      { INVALID_ROLE_GENERATOR_TYPE.toString(),
        "Invalid role generator type ''{0}'' specified in configuration property ''{1}''." },
      { NO_ROLE_GENERATOR_TYPE.toString(),
        "No role generator type specified for role generator ''{0}''. Must have a ''{1}'' configuration property." },
      { UNDEFINED_ROLE_GENERATOR.toString(),
        "Role generator ID ''{0}'' is not undefined. Referenced in {1}={2} configuration property." },
   };

   private static final Object[][] CONTENTS =
      ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS,
            CommonStringsRsrc_en.class.getName(), CommonStringsRsrc_en.class.getClassLoader());


   @Override
   public Object[][] getContents()
   {
      return CONTENTS.clone();
   }


}
