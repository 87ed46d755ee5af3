/*
 * Supplies Traditional Chinese texts for the common message keys, merged once at class load with
 * rows the bundle helper finds by this class's name and loader.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

public class CommonStringsRsrc_zh_TW extends CommonStringsRsrc {
	/**
	 * The BUNDLE_LOCALE row reports zh_TW; the other rows keep their keys' placeholder numbering,
	 * up to {3} for INVALID_ROLE_GENERATOR.
	 */
	private static final Object[][] PRIVATE_CONTENTS = {
		{CommonStringsRsrc_zh_TW.BUNDLE_LOCALE.toString(),							"zh_TW"},
		{CommonStringsRsrc_zh_TW.INVALID_JSON_FOR_PARAMETER.toString(),				"組態內容 {0} 的 JSON 無效︰{1}。"},
		{CommonStringsRsrc_zh_TW.INVALID_ROLE_GENERATOR.toString(),					"為驗證來源「{1}」指定了無效的角色產生器類型「{0}」，將予以忽略。組態內容︰{2}={3}"},
		{CommonStringsRsrc_zh_TW.INVALID_ROLE_GENERATOR_TYPE.toString(),			"組態內容「{1}」中指定了無效的角色產生器類型「{0}」。"},
		{CommonStringsRsrc_zh_TW.NO_ROLE_GENERATOR_TYPE.toString(),					"沒有為角色產生器「{0}」指定角色產生器類型。必須設定一個「{1}」組態內容。"},
		{CommonStringsRsrc_zh_TW.UNDEFINED_ROLE_GENERATOR.toString(),				"角色產生器 ID「{0}」並非未定義的 ID。{1}={2} 組態內容中已參考該 ID。"},
	};
	private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_zh_TW.class.getName(), CommonStringsRsrc_zh_TW.class.getClassLoader());
	public Object[][] getContents()	{
		// Returns a new outer array on each call.
		return CONTENTS.clone();
    }
}
