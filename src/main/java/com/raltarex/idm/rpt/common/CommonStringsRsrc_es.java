/*
 * Spanish message table for the shared message keys declared in CommonStringsRsrc. Because it
 * extends that class, each key is built from the parent's MsgKey constants through toString, so
 * the keys here match the base table. ResourceBundleHelper merges the rows once, when the class
 * loads. getContents then hands ListResourceBundle a copy of the result, and ListResourceBundle
 * builds its key lookup from that copy.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * This class is used to map message keys to localizable messages
 * See parent class for details
 */
public class CommonStringsRsrc_es extends CommonStringsRsrc {

	/**
	 * Each row pairs a parent key with its Spanish text. The text must use exactly the
	 * placeholders that the key's argument count allows. For example, FIELD_L10N_ERROR_2 is a
	 * MsgKey4Arg, so its text uses {0} to {3}. BUNDLE_LOCALE is set to "es" here in place of the
	 * parent's "en".
	 */
	private static final Object[][] PRIVATE_CONTENTS = {

			 { BUNDLE_LOCALE.toString(),"es" }, // The Spanish locale of the file. // NOPMD

			 { CONFIG_ERROR.toString(), "{0} no se ha configurado correctamente. Mensaje de error: {1}" }, // NOPMD

			 { CommonStringsRsrc.FIELD_L10N_1.toString(), "Localización del campo: se ha generado el archivo de localización personalizado {0}" }, // NOPMD

			 { CommonStringsRsrc.FIELD_L10N_ERROR.toString(), "Error de localización del campo al procesar el archivo {0}. Se va a ignorar {1}. La clave no existe en la traducción base. Se va a omitir esta entrada." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			
			 { CommonStringsRsrc.FIELD_L10N_ERROR_2.toString(), "Error de localización del campo al procesar el archivo {0}. Se va a ignorar el valor para el elemento {1} proporcionado, ya que tiene un número incorrecto de parámetros. Debe contener {2} parámetros, pero contiene {3}." }, // NOPMD //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			 { CommonStringsRsrc.INVALID_JSON_FOR_PARAMETER.toString(), "JSON no válido para la propiedad de configuración {0}: {1}." }, // NOPMD

			 { CommonStringsRsrc.INVALID_ROLE_GENERATOR.toString(), "Tipo de generador de funciones {0} no válido especificado para el origen de autenticación {1}. Se ignorará. Propiedad de configuración: {2}={3}" }, //$NON-NLS-1$ // NOPMD
			 { CommonStringsRsrc.INVALID_ROLE_GENERATOR_TYPE.toString(), "Tipo de generador de funciones {0} no válido especificado en la propiedad de configuración {1}." }, // NOPMD

			 { CommonStringsRsrc.JSON_PARAMS.toString(), "Parámetros de autorización JSON no válidos" }, // NOPMD

			 { CommonStringsRsrc.LOGGING_INITIALIZED.toString(), "La clase {0} ha inicializado correctamente el registro desde el archivo de configuración {1}. Los mensajes de registro se generarán en {2} (Configuración regional: {3})." }, //$NON-NLS-1$ // NOPMD

			 { CommonStringsRsrc.LOGGING_NOT_INITIALIZED.toString(), "Error al iniciar el registro" }, // NOPMD

			 { CommonStringsRsrc.LOG_CONF_FILE_NOT_FOUND.toString(), "ADVERTENCIA: no se encuentra el archivo de configuración de registro: {0}" }, // NOPMD

			 { CommonStringsRsrc.NO_ROLE_GENERATOR_TYPE.toString(), "No se ha especificado ningún tipo de generador de funciones para el generador {0}. Debe tener una propiedad de configuración {1}." }, //$NON-NLS-1$ // NOPMD

			 { CommonStringsRsrc.OAUTH_INIT.toString(), "No es posible inicializar la fábrica de zócalos TLS de OAuth" }, // NOPMD
			 { CommonStringsRsrc.UNDEFINED_ROLE_GENERATOR.toString(), "El ID del generador de funciones {0} no está indefinido. Se hace referencia a él en la propiedad de configuración {1}={2}." }, //$NON-NLS-1$ //$NON-NLS-2$ // NOPMD

			 { CommonStringsRsrc.VERSION.toString(), "{0} versión {1} se creó el {2} a partir de la revisión {3}" }, // NOPMD
			 { CommonStringsRsrc.VERSION2.toString(), "{0} versión {1} se creó el {2} a partir de la revisión {3}. Versión preliminar: {4}" }, // NOPMD

	};

	/**
	 * This is computed from this class's own PRIVATE_CONTENTS, its name and its class loader. It
	 * is separate from the parent's private CONTENTS, so whatever ResourceBundleHelper adds for
	 * this class name is merged with the Spanish rows.
	 */
	private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_es.class.getName(),
			CommonStringsRsrc_es.class.getClassLoader());

	/**
	* getContents returns the contents array.
	* Defined by the ResourceBundle class
	* 
	* @return Object[][] the contents array
	*/
	@Override
	public Object[][] getContents() {
		// Cloning gives each caller a new outer array, so replacing a row in the result leaves
		// CONTENTS unchanged. The row arrays inside are still shared.
		return CONTENTS.clone();
	}

}
