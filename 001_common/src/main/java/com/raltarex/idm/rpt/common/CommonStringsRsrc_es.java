package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/** Resource bundle (Spanish) for com.raltarex.idm.rpt.common
 */
public class CommonStringsRsrc_es extends CommonStringsRsrc
{

   private static final Object[][] PRIVATE_CONTENTS = new Object[][]
   {
      { BUNDLE_LOCALE.toString(), "es" },
      { INVALID_JSON_FOR_PARAMETER.toString(),
         "JSON no válido para la propiedad de configuración {0}: {1}." },
      { INVALID_ROLE_GENERATOR.toString(),
         "Tipo de generador de funciones {0} no válido especificado para el origen de autenticación {1}. Se ignorará. Propiedad de configuración: {2}={3}" },
      { INVALID_ROLE_GENERATOR_TYPE.toString(),
         "Tipo de generador de funciones {0} no válido especificado en la propiedad de configuración {1}." },
      { NO_ROLE_GENERATOR_TYPE.toString(),
         "No se ha especificado ningún tipo de generador de funciones para el generador {0}. Debe tener una propiedad de configuración {1}." },
      { UNDEFINED_ROLE_GENERATOR.toString(),
         "El ID del generador de funciones {0} no está indefinido. Se hace referencia a él en la propiedad de configuración {1}={2}." },
   };

   private static final Object[][] CONTENTS =
   ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS,
      CommonStringsRsrc_es.class.getName(), CommonStringsRsrc_es.class.getClassLoader());

   @Override
   public Object[][] getContents()
   {
      return CONTENTS.clone();
   }

}
