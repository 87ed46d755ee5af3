package com.raltarex.idm.rpt.common.server.rolegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raltarex.idm.rpt.common.config.ConfigurationFile;
import com.raltarex.idm.rpt.common.config.rptmgt.client.RoleAuthSourceConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;

import standin.accessreview.AccessReviewServer;

public class RoleManagerRptTest {

    private static final String ROLE_CONFIG = "com.raltarex.rpt.role.config";
    private static final String AUTHSRC = "com.raltarex.rpt.role.authsrc.";
    private static final String GENERATOR = "com.raltarex.rpt.role.generator.";

    @Rule
    public ConfigurationFile m_config = new ConfigurationFile();

    /**
     * The auth_src_id attribute is left out when authSource is null, to test a user with no
     * authentication source.
     */
    private static Map<String, Collection<String>> user(String authSource, String... roles) {
        Map<String, Collection<String>> attributes = new HashMap<String, Collection<String>>();
        if (authSource != null) {
            attributes.put("auth_src_id", Collections.singletonList(authSource));
        }
        attributes.put("roles", Arrays.asList(roles));
        return attributes;
    }

    /**
     * A set, so role comparisons ignore order and duplicates.
     */
    private static Collection<String> roles(String... roles) {
        return new HashSet<String>(Arrays.asList(roles));
    }

    @Test
    public void ldapDnRolesAreMappedToReportingRoles() throws Exception {
        m_config.configure(ROLE_CONFIG, "{\"auth-sources\":[{\"auth-source-id\":\"corp\",\"role-generators\":[{\"type\":\"ldapdn\","
                + "\"role-map\":[{\"mapped-role\":\"cn=RptAdmins,ou=Groups,o=corp\",\"rpt-role\":\"reportadmin\"}]}]}]}");
        RoleManagerRpt manager = new RoleManagerRpt(null);

        // DN matching ignores case in both attribute names and values.
        assertEquals(roles("reportadmin"), manager.getUserRoles(user("corp", "CN=rptadmins,ou=groups,o=corp"), null));
        // Without a map entry, a DN whose cn names a reporting role (here in another case and
        // another ou) still yields that role.
        assertEquals(roles("reportadmin"), manager.getUserRoles(user("corp", "cn=ReportAdmin,ou=other,o=corp"), null));
        // Neither an unmatched DN nor a string that is not a DN yields a role, and neither throws.
        assertEquals(roles(), manager.getUserRoles(user("corp", "cn=staff,ou=groups,o=corp", "not a dn"), null));
    }

    @Test
    public void withoutConfigurationTheLdapDnGeneratorServesEveryAuthSource() throws Exception {
        // With no configuration at all, any authentication source gets the ldapdn generator; a
        // user without a source or roles gets none.
        m_config.configure();
        RoleManagerRpt manager = new RoleManagerRpt(null);
        assertEquals(roles("reportadmin"), manager.getUserRoles(user("any", "cn=reportadmin,o=corp"), null));
        assertEquals(roles(), manager.getUserRoles(user(null), null));
    }

    @Test
    public void propertiesFormReadsGeneratorsAndTheCombineFlag() throws Exception {
        m_config.configure(AUTHSRC + "corp.generators", "dn,review",
                AUTHSRC + "corp.combinegenerators", "true",
                AUTHSRC + "partner.combinegenerators", "false",
                AUTHSRC + "partner.generators", "dn,review",
                GENERATOR + "dn.type", "ldapdn",
                GENERATOR + "dn.map", "cn=Admins,o=Corp:reportadmin",
                GENERATOR + "review.type", "accessreview");
        RoleManagerRpt manager = new RoleManagerRpt(null);

        RoleAuthSourceConfig corp = manager.getRoleAuthSourceConfigMap().get("corp");
        RoleAuthSourceConfig partner = manager.getRoleAuthSourceConfigMap().get("partner");
        assertTrue(corp.isCombineGenerators());
        assertFalse(partner.isCombineGenerators());
        // Generators keep the order in which the generators property lists them.
        assertEquals("ldapdn", partner.getRoleGeneratorConfigs().get(0).getType());
        assertEquals("accessreview", partner.getRoleGeneratorConfigs().get(1).getType());
        // The map entry is "DN:role" and matches the user's DN regardless of case.
        assertEquals(roles("reportadmin"), manager.getUserRoles(user("partner", "cn=admins,o=corp"), null));
        assertEquals(roles(), manager.getUserRoles(user("corp", "cn=users,o=corp"), null));
    }

    @Test
    public void invalidTypesAndUndefinedGeneratorsAreSkippedWithTheBundlesWarning() throws Exception {
        // The warnings are compared as English text, so the default locale is switched for this
        // case and restored in the finally block.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
        final List<String> warnings = new ArrayList<String>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                warnings.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler collects the raw message text logged by RoleManagerRpt.
        Logger logger = Logger.getLogger(RoleManagerRpt.class.getName());
        logger.addHandler(handler);
        try {
            // bad has an unknown type, missing is never defined and untyped has no type, so only
            // dn survives in DEFAULT.
            m_config.configure(AUTHSRC + "DEFAULT.generators", "bad,missing,dn",
                    GENERATOR + "bad.type", "kerberos",
                    GENERATOR + "untyped.map", "a:reportadmin",
                    GENERATOR + "dn.type", "ldapdn");
            RoleManagerRpt manager = new RoleManagerRpt(null);
            assertEquals(1, manager.getRoleAuthSourceConfigMap().get("DEFAULT").getRoleGeneratorConfigs().size());
            // corp is not configured here, so it falls back to the DEFAULT authentication source.
            assertEquals(roles("reportadmin"), manager.getUserRoles(user("corp", "cn=reportadmin,o=corp"), null));
            assertTrue(warnings.contains("Invalid role generator type 'kerberos' specified in configuration property '"
                    + GENERATOR + "bad.type'."));
            assertTrue(warnings.contains("No role generator type specified for role generator 'untyped'. Must have a '"
                    + GENERATOR + "untyped.type' configuration property."));
            // The message is compared word for word with the text the code logs.
            assertTrue(warnings.contains("Role generator ID 'bad' is not undefined. Referenced in " + AUTHSRC
                    + "DEFAULT.generators=bad,missing,dn configuration property."));
            assertTrue(warnings.contains("Role generator ID 'missing' is not undefined. Referenced in " + AUTHSRC
                    + "DEFAULT.generators=bad,missing,dn configuration property."));

            // Cleared so the JSON form's warnings are checked on their own: it must log exactly
            // one.
            warnings.clear();
            String json = "{\"auth-sources\":[{\"auth-source-id\":\"corp\",\"role-generators\":[{\"type\":\"kerberos\"}]}]}";
            m_config.configure(ROLE_CONFIG, json);
            manager = new RoleManagerRpt(null);
            assertEquals(Arrays.asList("Invalid role generator type 'kerberos' specified for authentication source 'corp', "
                    + "ignoring. Configuration property: " + ROLE_CONFIG + "=" + json), warnings);
            // The source whose only generator was dropped yields no roles; it does not fall back
            // to ldapdn.
            assertEquals(roles(), manager.getUserRoles(user("corp", "cn=reportadmin,o=corp"), null));
        } finally {
            logger.removeHandler(handler);
            Locale.setDefault(locale);
        }
    }

    @Test
    public void accessReviewRolesComeFromTheWhoAmIOfTheToken() throws Exception {
        // Each token maps to a user name and an access review role that the test server reports
        // for it.
        Map<String, String[]> identities = new HashMap<String, String[]>();
        identities.put("token-adm", new String[] {"alice", "ADM"});
        identities.put("token-aud", new String[] {"bob", "AUDITOR"});
        AccessReviewServer server = new AccessReviewServer(0, identities);
        server.start();
        try {
            m_config.configure(ROLE_CONFIG, "{\"auth-sources\":[{\"auth-source-id\":\"idp\",\"role-generators\":[{\"type\":\"accessreview\","
                    + "\"role-map\":[{\"mapped-role\":\"ADM\",\"rpt-role\":\"reportadmin\"}]}]}]}",
                    "com.raltarex.rpt.access.review.url", "http://localhost:" + server.getPort() + "/access-review/");
            RoleManagerRpt manager = new RoleManagerRpt(null);
            // The user map holds no roles; they come only from the token passed in.
            assertEquals(roles("reportadmin"), manager.getUserRoles(user("idp"), "token-adm"));
            assertEquals(roles(), manager.getUserRoles(user("idp"), "token-aud"));
            // An unknown token yields no roles rather than an exception.
            assertEquals(roles(), manager.getUserRoles(user("idp"), "unknown"));
        } finally {
            server.stop();
        }
    }
}
