/*
 * Supplies Polish message text keyed by the toString() of constants from CommonStringsRsrc. At
 * class initialization the local key/value rows go once to
 * ResourceBundleHelper.mergeContentsArrays, along with this class's name and class loader. The
 * table that call returns is what getContents serves.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

public class CommonStringsRsrc_pl extends CommonStringsRsrc
{
  /**
   * Each row is {key, pattern}, and the first row stores the locale code "pl". The patterns use
   * MessageFormat syntax: {n} is replaced by the nth argument, and ''{0}'' prints the value
   * between single quotes.
   */
  private static final Object[][] PRIVATE_CONTENTS = { 
	{ BUNDLE_LOCALE.toString(), "pl" },
	{ CONFIG_ERROR	.toString(), "{0} nie ma prawidłowej konfiguracji, komunikat o błędzie: {1}" },
	{ FIELD_L10N_1.toString(), "Lokalizacja pola: wygenerowany niestandardowy plik lokalizacji: {0}" },
	{ FIELD_L10N_ERROR.toString(), "Błąd lokalizacji pola podczas przetwarzania pliku ''{0}'': ignorowanie ''{1}'': klucz nie istnieje w bazowym tłumaczeniu. Pomijanie tego wpisu." },
	{ FIELD_L10N_ERROR_2.toString(), "Błąd lokalizacji pola podczas przetwarzania pliku ''{0}'': ignorowanie wartości dla dostarczonego: ''{1}'', ponieważ ma nieprawidłową liczbę parametrów. Powinno zawierać następującą liczbę parametrów: {2}, ale zawiera ich: {3}." },
	{ INVALID_JSON_FOR_PARAMETER.toString(), "Nieprawidłowy obiekt JSON dla właściwości konfiguracji {0}: {1}." },
	{ INVALID_ROLE_GENERATOR.toString(), "Nieprawidłowy typ generatora roli ''{0}'' podany dla źródła uwierzytelniania ''{1}'' — zignorowano. Właściwość konfiguracji: {2}={3}" },
	{ INVALID_ROLE_GENERATOR_TYPE.toString(), "Nieprawidłowy typ generatora roli ''{0}'' podany we właściwości konfiguracji ''{1}''." },
	{ JSON_PARAMS.toString(), "Nieprawidłowe parametry autoryzacji JSON" },
	{ LOGGING_INITIALIZED.toString(), "Rejestrowanie pomyślne zainicjowane przez klasę {0} z pliku konfiguracyjnego {1}. Komunikaty dziennika będą generowane w lokalizacji {2} (ustawienia regionalne: {3})." },
	{ LOGGING_NOT_INITIALIZED.toString(), "Błąd podczas inicjowania zapisu dziennika" },
	{ LOG_CONF_FILE_NOT_FOUND.toString(), "OSTRZEŻENIE: nie można znaleźć pliku konfiguracyjnego dziennika: {0}" },
	{ NO_ROLE_GENERATOR_TYPE.toString(), "Brak typu generatora roli dla generatora roli ''{0}''. Musi istnieć właściwość konfiguracji ''{1}''." },
	{ OAUTH_INIT.toString(), "Nie można zainicjować fabryki gniazd TLS OAuth" },
	{ UNDEFINED_ROLE_GENERATOR.toString(), "Identyfikator generatora roli ''{0}'' nie jest niezdefiniowany. Odwołania we właściwości konfiguracji {1}={2}." },
	{ VERSION	.toString(), "{0} — wersja {1} skompilowana dnia {2} z wydania {3}" },
	{ VERSION2.toString(), "{0} w wersji {1} został skompilowany w dniu {2} z poprawki {3}. Wersja wstępna: {4}" }
  };

  /**
   * Must stay below PRIVATE_CONTENTS. Static fields initialize in textual order, so moving this
   * line up would pass null to the helper. It is computed once per class load and shared by all
   * instances.
   */
  private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(
      PRIVATE_CONTENTS, CommonStringsRsrc_pl.class.getName(), CommonStringsRsrc_pl.class.getClassLoader());

  @Override
  public Object[][] getContents()
  {
    // Returns a shallow copy, so callers can reorder or replace rows without altering CONTENTS.
    // The inner {key, value} arrays are still the shared ones.
    return CONTENTS.clone();
  }
}
