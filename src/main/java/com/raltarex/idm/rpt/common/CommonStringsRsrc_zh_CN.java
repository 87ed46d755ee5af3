/*
 * Supplies Simplified Chinese texts for the common message keys, merged once at class load with
 * rows the bundle helper finds by this class's name and loader.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

public class CommonStringsRsrc_zh_CN extends CommonStringsRsrc {
	/**
	 * These texts quote values with full-width marks, so no doubled single quotes are needed
	 * around placeholders.
	 */
	private static final Object[][] PRIVATE_CONTENTS = {
		{CommonStringsRsrc_zh_CN.BUNDLE_LOCALE.toString(),							"zh_CN"},
		{CommonStringsRsrc_zh_CN.INVALID_JSON_FOR_PARAMETER.toString(),				"配置属性 {0} 的 JSON 无效：{1}。"},
		{CommonStringsRsrc_zh_CN.INVALID_ROLE_GENERATOR.toString(),					"为鉴定来源“{1}”指定的角色生成器类型“{0}”无效，正在忽略。配置属性：{2}={3}"},
		{CommonStringsRsrc_zh_CN.INVALID_ROLE_GENERATOR_TYPE.toString(),			"配置属性“{1}”中指定的角色生成器类型“{0}”无效。"},
		{CommonStringsRsrc_zh_CN.NO_ROLE_GENERATOR_TYPE.toString(),					"没有为角色生成器“{0}”指定角色生成器类型。必须拥有“{1}”配置属性。"},
		{CommonStringsRsrc_zh_CN.UNDEFINED_ROLE_GENERATOR.toString(),				"未定义角色生成器 ID“{0}”。已在 {1}={2} 配置属性中参照。"},
	};
	private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_zh_CN.class.getName(), CommonStringsRsrc_zh_CN.class.getClassLoader());
	public Object[][] getContents()	{
		// Returns a fresh copy of the outer array.
		return CONTENTS.clone();
    }
}
