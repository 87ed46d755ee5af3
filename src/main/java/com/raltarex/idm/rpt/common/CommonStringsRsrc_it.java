/*
 * Provides the Italian message table for the common strings, keyed by the string form of constants
 * inherited from CommonStringsRsrc. The table is built in two stages during static initialization.
 * First the literal PRIVATE_CONTENTS rows are defined. Then they are passed with this class's name
 * and class loader to ResourceBundleHelper.mergeContentsArrays, and the result is stored in
 * CONTENTS. getContents returns a copy of CONTENTS.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * This class is an Italian translation of the resource bundle for the CommonStrings.
 */
public class CommonStringsRsrc_it extends CommonStringsRsrc {

    /**
     * Patterns use MessageFormat placeholders such as {0} and {1}, and '' for a literal
     * apostrophe; for example "l''elemento" renders as "l'elemento". Each translated value keeps
     * the same placeholder indexes as the other translations of that key, so the same argument
     * array formats correctly in any locale. The first row carries the locale code "it".
     */
    private static final Object [][] PRIVATE_CONTENTS = {

            {BUNDLE_LOCALE.toString(), "it"},

            {CONFIG_ERROR.toString(), "{0} non è stato configurato correttamente, messaggio di errore: {1}"},

            {FIELD_L10N_1.toString(),
                    "Localizzazione del campo: file di localizzazione personalizzato generato: {0}"},
            {FIELD_L10N_ERROR.toString(),
                    "Errore di localizzazione del campo durante l''elaborazione del file ''{0}'': l''elemento ''{1}'' verrà ignorato: la chiave non esiste nella traduzione di base. Questa voce verrà ignorata."},
            {FIELD_L10N_ERROR_2.toString(),
                    "Errore di localizzazione del campo durante l''elaborazione del file ''{0}'': il valore dell''elemento ''{1}'' fornito verrà ignorato, perché il numero di parametri non è corretto. Dovrebbe contenere {2} parametri, invece ne contiene {3}."},
            {INVALID_JSON_FOR_PARAMETER.toString(), "Valore JSON non valido per la proprietà di configurazione {0}: {1}."},
            {INVALID_ROLE_GENERATOR.toString(),
                    "Si è specificato il tipo di generatore di ruoli ''{0}'' non valido per l''origine di autenticazione ''{1}'' e verrà ignorato. Proprietà di configurazione: {2}={3}"},
            {INVALID_ROLE_GENERATOR_TYPE.toString(),
                    "Si è specificato il tipo di generatore di ruoli ''{0}'' non valido nella proprietà di configurazione ''{1}''."},
            {JSON_PARAMS.toString(), "Parametri di autorizzazione JSON non validi"},
            {LOGGING_INITIALIZED.toString(), "Accesso inizializzato correttamente da classe {0} da file di configurazione {1}. Verranno generati messaggi di registro in {2} (Impostazione internazionale: {3})."},
            {LOGGING_NOT_INITIALIZED.toString(), "Errore di inizializzazione della registrazione"},
            {LOG_CONF_FILE_NOT_FOUND.toString(), "AVVISO: impossibile trovare il file di configurazione del log: {0}."},
            {NO_ROLE_GENERATOR_TYPE.toString(),
                    "Nessun tipo specificato per il generatore di ruoli ''{0}''. Deve disporre di una proprietà di configurazione ''{1}''."},
            {OAUTH_INIT.toString(), "Impossibile inizializzare la socket factory OAuth TLS"},
            {UNDEFINED_ROLE_GENERATOR.toString(), "ID generatore di ruoli ''{0}'' non definito. Riferimento nella proprietà di configurazione {1}={2}."},
            {VERSION.toString(), "{0} versione {1} è stata realizzata su {2} dalla revisione {3}"},
            {VERSION2.toString(), "{0} versione {1} è stata creata il {2} dalla revisione {3}. Pre-release: {4}"},
    };

    /**
     * Declared after PRIVATE_CONTENTS because static initializers run top to bottom; swapping them
     * would hand null to the merge. Being static final, the merge result is computed once and
     * shared.
     */
    private static final Object [][] CONTENTS =
        ResourceBundleHelper.mergeContentsArrays(
                PRIVATE_CONTENTS, CommonStringsRsrc_it.class.getName(), CommonStringsRsrc_it.class.getClassLoader()
        );

    @Override
    public Object[][] getContents() {
        // The shallow clone gives each caller its own outer array while the row arrays stay shared
        // with CONTENTS.
        return CONTENTS.clone();
    }
}
