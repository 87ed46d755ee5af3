/*
 * Supplies the French message table for the common strings. Each row pairs a key constant
 * inherited from CommonStringsRsrc, in its string form, with a French message pattern. The private
 * table is passed once, when the class is initialized, to ResourceBundleHelper.mergeContentsArrays
 * together with this class's name and class loader. The merged result is what getContents hands
 * out, as a fresh outer array on each call.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * This class is a French translation of the resource bundle for the CommonStrings.
 */
public class CommonStringsRsrc_fr extends CommonStringsRsrc {

    /**
     * Each row is {key, pattern}. The {n} placeholders and the doubled apostrophes follow
     * java.text.MessageFormat syntax, where '' prints one apostrophe. Indexes refer to arguments
     * by position, so a translation may move them around in the sentence but must keep the same
     * numbers. The BUNDLE_LOCALE row records this table's locale code.
     */
    private static final Object [][] PRIVATE_CONTENTS = {

            {BUNDLE_LOCALE.toString(), "fr"},

            {CONFIG_ERROR.toString(), "{0} n''est pas configuré correctement ; message d''erreur : {1}."},

            {FIELD_L10N_1.toString(),
                    "Localisation du champ : fichier de localisation personnalisé généré : {0}"},
            {FIELD_L10N_ERROR.toString(),
                    "Erreur de localisation du champ lors du traitement du fichier ''{0}'' : ''{1}'' ignoré : la clé n''existe pas dans la traduction de base. Cette entrée est ignorée."},
            {FIELD_L10N_ERROR_2.toString(),
                    "Erreur de localisation du champ lors du traitement du fichier ''{0}'' : la valeur de l''élément ''{1}'' fourni est ignorée, car elle comporte un nombre de paramètres incorrect. Elle doit contenir {2} paramètres, mais elle en contient {3}."},
            {INVALID_JSON_FOR_PARAMETER.toString(), "JSON non valide pour la propriété de configuration {0} : {1}."},
            {INVALID_ROLE_GENERATOR.toString(),
                    "Le type de générateur de rôle ''{0}'' spécifié pour la source d''authentification ''{1}'' n''est pas valide et sera ignoré. Configuration de la propriété : {2}={3}"},
            {INVALID_ROLE_GENERATOR_TYPE.toString(),
                    "Le type de générateur de rôle ''{0}'' spécifié pour la propriété de configuration ''{1}'' n''est pas valide."},
            {JSON_PARAMS.toString(), "Paramètres d'autorisation JSON non valides"},
            {LOGGING_INITIALIZED.toString(), "Consignation initialisée avec succès par la classe {0} à partir du fichier de configuration {1}. Les messages de consignation seront générés dans {2} (Paramètres régionaux : {3})."},
            {LOGGING_NOT_INITIALIZED.toString(), "Erreur lors de l'initialisation de la consignation"},
            {LOG_CONF_FILE_NOT_FOUND.toString(), "AVERTISSEMENT\u00a0: fichier de configuration du journal introuvable\u00a0: {0}"},
            {NO_ROLE_GENERATOR_TYPE.toString(),
                    "Aucun type de générateur de rôle n''a été spécifié pour le générateur de rôle ''{0}''. Il doit avoir une propriété de configuration ''{1}''."},
            {OAUTH_INIT.toString(), "Impossible d'initialiser la fabrique de sockets TLS OAuth"},
            {UNDEFINED_ROLE_GENERATOR.toString(), "L''ID du générateur de rôle ''{0}'' n''est pas défini. Référencé dans la propriété de configuration {1}={2}."},
            {VERSION.toString(), "{0} - La version {1} a été créée le {2} à partir de la révision {3}."},
            {VERSION2.toString(), "{0} - La version {1} a été créée le {2} à partir de la révision {3}. Version préliminaire : {4}"},
    };

    /**
     * Static fields initialize in textual order, so this field must stay below PRIVATE_CONTENTS;
     * declared above it, the merge call would receive null. The merge runs once per class load.
     */
    private static final Object [][] CONTENTS =
        ResourceBundleHelper.mergeContentsArrays(
                PRIVATE_CONTENTS, CommonStringsRsrc_fr.class.getName(), CommonStringsRsrc_fr.class.getClassLoader()
        );

    @Override
    public Object[][] getContents() {
        // clone copies only the outer array, so a caller cannot replace or reorder rows of the
        // shared table, though the inner row arrays remain the same objects.
        return CONTENTS.clone();
    }
}
