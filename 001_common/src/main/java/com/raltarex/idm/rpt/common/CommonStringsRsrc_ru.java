package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

public class CommonStringsRsrc_ru extends CommonStringsRsrc {
	private static final Object[][] PRIVATE_CONTENTS = {
		{CommonStringsRsrc_ru.BUNDLE_LOCALE.toString(),							"ru"},
		{CommonStringsRsrc_ru.INVALID_JSON_FOR_PARAMETER.toString(),			"Недопустимый JSON для свойства конфигурации {0}: {1}."},
		{CommonStringsRsrc_ru.INVALID_ROLE_GENERATOR.toString(),				"Для источника аутентификации ''{1}'' указан недопустимый тип генератора ролей ''{0}''. Он будет проигнорирован. Свойство конфигурации: {2}={3}"},
		{CommonStringsRsrc_ru.INVALID_ROLE_GENERATOR_TYPE.toString(),			"В свойстве конфигурации ''{1}'' указан недопустимый тип генератора ролей ''{0}'' ."},
		{CommonStringsRsrc_ru.NO_ROLE_GENERATOR_TYPE.toString(),				"Для генератора ролей ''{0}'' не указан его тип. Должно быть задано свойство конфигурации ''{1}''."},
		{CommonStringsRsrc_ru.UNDEFINED_ROLE_GENERATOR.toString(),				"ИД генератора ролей ''{0}'' не является неопределенным. Свойство конфигурации {1}={2} ссылается на него."},

	};
	private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_ru.class.getName(), CommonStringsRsrc_ru.class.getClassLoader());
    public Object[][] getContents()	{
		return (Object[][])CONTENTS.clone();
    }
}
