package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.client.GwtBundleId;
import com.raltarex.common.i18n.client.GwtMsgKey2Arg;
import com.raltarex.common.i18n.client.GwtMsgKey3Arg;
import com.raltarex.common.i18n.client.GwtMsgKey4Arg;

/**
 * Each key's type matches the placeholders listed above it: 2Arg keys have {0} and {1}, 3Arg keys
 * go up to {2}, 4Arg keys up to {3}. Adding a placeholder means changing the key's type too.
 */
public interface ICommonStringsRsrc {
	/**
	 * Interface fields are implicitly public, static and final, so this id and every key below are
	 * shared constants.
	 */
	GwtBundleId GWT_BUNDLE_ID = new GwtBundleId("com_raltarex_idm_rpt_common_CommonStringsRsrc");
	//Locale we are using for this bundle
	String BUNDLE_LOCALE = new String("BUNDLE_LOCALE");
	
	////////////////
//////COMMON STRINGS
	////////////////
	
	//{0}: Name of the configuration setting.
	//{1}: Reason why the JSON is invalid.
	GwtMsgKey2Arg INVALID_JSON_FOR_PARAMETER = new GwtMsgKey2Arg("INVALID_JSON_FOR_PARAMETER");
	
	//{0}: Role generator type.
	//{1}: Auth source.
	//{2}: Type configuration property name.
	//{3}: Type configuration property value.
	GwtMsgKey4Arg INVALID_ROLE_GENERATOR = new GwtMsgKey4Arg("INVALID_ROLE_GENERATOR");
	
	//{0}: Role generator type.
	//{1}: Type configuration property name.
	GwtMsgKey2Arg INVALID_ROLE_GENERATOR_TYPE = new GwtMsgKey2Arg("INVALID_ROLE_GENERATOR_TYPE");
	
	///{0}: Role generator id, including any leading and/or trailing blanks.
	//{1}: Configuration property name that specifies the role generation_types.
	GwtMsgKey2Arg NO_ROLE_GENERATOR_TYPE = new GwtMsgKey2Arg("NO_ROLE_GENERATOR_TYPE");
	
	///{0}: Role generator id, including any leading and/or trailing blanks.
	//{1}: Configuration property name that specifies the role generator.
	//{2}: Property value that specifies the role generator.
	GwtMsgKey3Arg UNDEFINED_ROLE_GENERATOR = new GwtMsgKey3Arg("UNDEFINED_ROLE_GENERATOR");
	
}
