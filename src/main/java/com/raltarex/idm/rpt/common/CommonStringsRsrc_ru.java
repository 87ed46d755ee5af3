/*
 * Supplies Russian message text keyed by the toString() of constants from CommonStringsRsrc. The
 * local rows are combined once, at class initialization, through
 * ResourceBundleHelper.mergeContentsArrays using this class's name and class loader. getContents
 * then returns copies of that single stored table.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

public class CommonStringsRsrc_ru extends CommonStringsRsrc
{
  /**
   * Each entry pairs a key with a pattern, and the first entry carries the locale code "ru".
   * Placeholders {0}, {1}, and so on follow MessageFormat numbering, and a doubled apostrophe
   * prints a single quote.
   */
  private static final Object[][] PRIVATE_CONTENTS = { 
	{ BUNDLE_LOCALE.toString(), "ru" },
	{ CONFIG_ERROR	.toString(), "Неверная конфигурация {0}, сообщение об ошибке: {1}" },
	{ FIELD_L10N_1.toString(), "Локализация поля: создан пользовательский файл локализации: {0}" },
	{ FIELD_L10N_ERROR.toString(), "Ошибка локализации поля при обработке файла ''{0}'': игнорируем ''{1}'': отсутствует ключ в базовом переводе. Эта запись будет пропущена." },
	{ FIELD_L10N_ERROR_2.toString(), "Ошибка локализации поля при обработке файла ''{0}'': значение для предоставленного ''{1}'' будет проигнорировано в связи с неверным числом параметров. Допустимое число параметров: {2}, фактическое число параметров: {3}." },
	{ INVALID_JSON_FOR_PARAMETER.toString(), "Недопустимый JSON для свойства конфигурации {0}: {1}." },
	{ INVALID_ROLE_GENERATOR.toString(), "Для источника аутентификации ''{1}'' указан недопустимый тип генератора ролей ''{0}''. Он будет проигнорирован. Свойство конфигурации: {2}={3}" },
	{ INVALID_ROLE_GENERATOR_TYPE.toString(), "В свойстве конфигурации ''{1}'' указан недопустимый тип генератора ролей ''{0}'' ." },
	{ JSON_PARAMS.toString(), "Недопустимые параметры авторизации JSON" },
	{ LOGGING_INITIALIZED.toString(), "Протоколирование успешно инициализировано по классу {0} из файла конфигурации {1}. Сообщения в журнале будут созданы в {2} (регион: {3})." },
	{ LOGGING_NOT_INITIALIZED.toString(), "Ошибка инициализации протоколирования" },
	{ LOG_CONF_FILE_NOT_FOUND.toString(), "ПРЕДУПРЕЖДЕНИЕ. Невозможно найти файл журнала конфигурации: {0}" },
	{ NO_ROLE_GENERATOR_TYPE.toString(), "Для генератора ролей ''{0}'' не указан его тип. Должно быть задано свойство конфигурации ''{1}''." },
	{ OAUTH_INIT.toString(), "Не удается инициализировать фабрику сокетов TLS OAuth" },
	{ UNDEFINED_ROLE_GENERATOR.toString(), "ИД генератора ролей ''{0}'' не является неопределенным. Свойство конфигурации {1}={2} ссылается на него." },
	{ VERSION	.toString(), "Версия {0}{1} на платформе {2}, редакция {3}" },
	{ VERSION2.toString(), "{0} версия {1} на платформе {2}, редакция {3}. Предварительная версия: {4}" }
  };

  /**
   * Depends on PRIVATE_CONTENTS being declared above it, because static fields are set in source
   * order. It is evaluated once per class load, so all calls share the same merged table.
   */
  private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(
      PRIVATE_CONTENTS, CommonStringsRsrc_ru.class.getName(), CommonStringsRsrc_ru.class.getClassLoader());

  @Override
  public Object[][] getContents()
  {
    // Cloning copies only the outer array. Callers can rearrange the rows they get without
    // affecting CONTENTS, but the individual rows are not copied.
    return CONTENTS.clone();
  }
}
