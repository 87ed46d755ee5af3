/*
 * Defines the Dutch message table for the common strings. Each row maps the string form of a key
 * constant from CommonStringsRsrc to a Dutch pattern with positional placeholders. During class
 * initialization, those rows go to ResourceBundleHelper.mergeContentsArrays along with this
 * class's name and class loader. The merged array is kept in CONTENTS and copied out by
 * getContents.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * This class is a Dutch translation of the resource bundle for the CommonStrings.
 */
public class CommonStringsRsrc_nl extends CommonStringsRsrc {

    /**
     * In these MessageFormat-style patterns, '' yields a single apostrophe and {n} is replaced by
     * argument n. FIELD_L10N_ERROR_2, for instance, expects four arguments: file, item, expected
     * count and actual count. The BUNDLE_LOCALE row names the locale "nl".
     */
    private static final Object [][] PRIVATE_CONTENTS = {

            {BUNDLE_LOCALE.toString(), "nl"},

            {CONFIG_ERROR.toString(), "{0} is onjuist geconfigureerd, foutbericht: {1}"},

            {FIELD_L10N_1.toString(), "Veldlokalisatie: gegenereerd aangepast lokalisatiebestand: {0}"},
            {FIELD_L10N_ERROR.toString(),
                    "Fout met veldlokalisatie bij het verwerken van het bestand ''{0}'': ''{1}'' wordt genegeerd: de sleutel bestaat niet in de basisvertaling. Deze invoer wordt overgeslagen."},
            {FIELD_L10N_ERROR_2.toString(),
                    "Fout met veldlokalisatie bij het verwerken van het bestand ''{0}'': waarde voor opgegeven ''{1}'' wordt genegeerd vanwege een onjuist aantal parameters. Het moet {2} parameters bevatten, maar bevat er {3}."},
            {INVALID_JSON_FOR_PARAMETER.toString(), "Ongeldige JSON voor configuratie-eigendom {0}: {1}."},
            {INVALID_ROLE_GENERATOR.toString(),
                    "Ongeldig type rolgenerator ''{0}'' opgegeven voor verificatiebron ''{1}'', negeren. Configuratie-eigenschap: {2}={3}"},
            {INVALID_ROLE_GENERATOR_TYPE.toString(),
                    "Ongeldig type rolgenerator ''{0}'' opgegeven in configuratie-eigenschap ''{1}''."},
            {JSON_PARAMS.toString(), "Ongeldige JSON-autorisatieparameters"},
            {LOGGING_INITIALIZED.toString(),
                    "Logboek succesvol geïnitialiseerd door klasse {0} vanuit configuratiebestand {1}. Logboekberichten worden gegenereerd in {2} (Landinstelling: {3})."},
            {LOGGING_NOT_INITIALIZED.toString(), "Fout bij initialisatie in logbestand"},
            {LOG_CONF_FILE_NOT_FOUND.toString(), "WAARSCHUWING: kan configuratiebestand {0} van logboek niet vinden"},
            {NO_ROLE_GENERATOR_TYPE.toString(),
                    "Geen type rolgenerator opgegeven voor rolgenerator ''{0}''. Moet een ''{1}'' configuratie-eigenschap bevatten."},
            {OAUTH_INIT.toString(), "Kan OAuth TLS-socketfabriek niet initialiseren"},
            {UNDEFINED_ROLE_GENERATOR.toString(), "Rolgenerator-id ''{0}'' is niet-gedefinieerd. Wordt naar verwezen in configuratie-eigenschap {1}={2}."},
            {VERSION.toString(), "{0}-versie {1} is gemaakt op {2} van revisie {3}"},
            {VERSION2.toString(), "{0} versie {1} is gemaakt op {2} op basis van revisie {3}. Pre-release: {4}"},
    };

    /**
     * Static initialization runs in declaration order, so PRIVATE_CONTENTS must already be set
     * when this merge call executes. That is why it appears above. The merge happens once per
     * class load.
     */
    private static final Object [][] CONTENTS =
        ResourceBundleHelper.mergeContentsArrays(
                PRIVATE_CONTENTS, CommonStringsRsrc_nl.class.getName(), CommonStringsRsrc_nl.class.getClassLoader()
        );

    @Override
    public Object[][] getContents() {
        // Returning a clone means callers get a separate outer array and cannot swap rows in
        // CONTENTS, though the inner row arrays are shared.
        return CONTENTS.clone();
    }
}
