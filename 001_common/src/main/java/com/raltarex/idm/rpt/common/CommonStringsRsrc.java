package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.BundleId;
import com.raltarex.common.i18n.MsgKey2Arg;
import com.raltarex.common.i18n.MsgKey3Arg;
import com.raltarex.common.i18n.MsgKey4Arg;
import com.raltarex.common.i18n.ResourceBundleHelper;

import java.util.ListResourceBundle;

/** Resource bundle (English) for com.raltarex.idm.rpt.common
 */
public class CommonStringsRsrc extends ListResourceBundle
{
   public final static BundleId BUNDLE_ID = new BundleId(CommonStringsRsrc.class.getName());

   /*
    * Special Resource Identifier
    */
   // To retrieve the current locale of this bundle
   public static final String BUNDLE_LOCALE = new String("BUNDLE_LOCALE");

  public final static MsgKey2Arg INVALID_JSON_FOR_PARAMETER = new MsgKey2Arg("INVALID_JSON_FOR_PARAMETER");
  public final static MsgKey4Arg INVALID_ROLE_GENERATOR = new MsgKey4Arg("INVALID_ROLE_GENERATOR");
  public final static MsgKey2Arg INVALID_ROLE_GENERATOR_TYPE = new MsgKey2Arg("INVALID_ROLE_GENERATOR_TYPE");
  public final static MsgKey2Arg NO_ROLE_GENERATOR_TYPE = new MsgKey2Arg("NO_ROLE_GENERATOR_TYPE");
  public final static MsgKey3Arg UNDEFINED_ROLE_GENERATOR = new MsgKey3Arg("UNDEFINED_ROLE_GENERATOR");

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
      ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc.class.getName(), CommonStringsRsrc.class.getClassLoader());

   @Override
   public Object[][] getContents()
   {
      return CONTENTS.clone();
   }


}
