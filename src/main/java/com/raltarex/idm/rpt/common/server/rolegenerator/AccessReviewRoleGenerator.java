/*
 * Builds a user's role set from authorities granted by a remote service. It calls the whoami
 * endpoint on the host of the configured access review URL with a bearer token, parses the JSON
 * reply, and maps each granted authority through the role generator config. The user attributes
 * passed in are not read; the token and optional SSL socket factory given at construction drive
 * the call. A missing URL, a non-200 reply or any exception yields no remote roles, so the result
 * is then an empty set.
 */
package com.raltarex.idm.rpt.common.server.rolegenerator;

import com.raltarex.idm.rpt.common.config.RptConfigurationFactory;
import com.raltarex.idm.rpt.common.config.rptmgt.JsonObjectWrapperImpl;
import com.raltarex.idm.rpt.common.config.rptmgt.client.QuartzWhoAmI;
import com.raltarex.idm.rpt.common.config.rptmgt.client.RoleGeneratorConfig;
import com.raltarex.ism.config.IConfiguration;

import internal.atlaslite.jcce.uri.GenericURI;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.codehaus.jettison.json.JSONObject;

/**
 *
 * Generates a role list from the Quartz service mapped to system roles assigned by the admin
 *
 */
public class AccessReviewRoleGenerator implements RoleGenerator {

    /**
     * Each remote role is replaced by its mapped name when the config has one and kept as it is
     * otherwise. The set drops duplicates, so two roles mapping to the same name appear once.
     */
    @Override
    public Collection<? extends String> getUserRoles(Map<? extends String, ? extends Collection<? extends String>> userAttributes,
                                                     RoleGeneratorConfig roleGeneratorConfig) {

        Set<String> roles = new HashSet<>();
        List<String> quartzRoles = getQuartzRoles();

        // Null covers every failure path of getQuartzRoles; both null and an empty list lead to an
        // empty set being returned, never null.
        if (quartzRoles != null && quartzRoles.size() > 0) {
            for (String quartzRole : quartzRoles) {
                String mappedRole = roleGeneratorConfig.getMappedRole(quartzRole);

                if (mappedRole != null) {
                    roles.add(mappedRole);
                } else {
                    roles.add(quartzRole);
                }
            }
        }

        return roles;
    }

    private String m_accessToken;
    private SSLSocketFactory m_sslSocketFactory;

    public AccessReviewRoleGenerator(String accessToken, SSLSocketFactory sslSocketFactory) {
        m_accessToken = accessToken;
        m_sslSocketFactory = sslSocketFactory;
    }

    private List<String> getQuartzRoles() {
        HttpURLConnection conn = null;
        IConfiguration config = RptConfigurationFactory.getInstance();

        String accessReviewUrl = config.getString("com.raltarex.rpt.access.review.url", null);
        if (accessReviewUrl == null) {
            return null;
        }

        try {

            // Only scheme, host and port are kept from the configured URL. Its path and query are
            // dropped and replaced by the components api and whoami, so a review URL on port 8443
            // with any path is queried at api/whoami on the same host and port.
            GenericURI uri = new GenericURI(accessReviewUrl);
            GenericURI quartzServerUri = new GenericURI();
            quartzServerUri.setScheme(uri.getScheme());
            quartzServerUri.setHost(uri.getHost());
            quartzServerUri.setPort(uri.getPort());
            quartzServerUri.appendPathComponent("api");
            quartzServerUri.appendPathComponent("whoami");

            URL url = new URL(quartzServerUri.toString());
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Accept-Charset", "UTF-8");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Authorization", "Bearer " + m_accessToken);
            // Connecting and reading may each take at most 60000 ms, that is 60 seconds.
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(60000);

            // The supplied socket factory is applied only to HTTPS connections and only when one
            // was given; otherwise the connection keeps its default factory.
            if (conn instanceof HttpsURLConnection) {
                if (m_sslSocketFactory != null) {
                    ((HttpsURLConnection) conn).setSSLSocketFactory(m_sslSocketFactory);
                }
            }

            conn.setRequestMethod("GET");
            conn.connect();
            int ret = conn.getResponseCode();

            // Any status other than 200 returns null, which the caller treats as no roles.
            if (ret != HttpURLConnection.HTTP_OK) {
                return null;
            }

            // The body is decoded as UTF-8 and joined line by line without the line breaks, which
            // JSON parsing tolerates because whitespace between tokens carries no meaning.
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), Charset.forName("UTF-8")));
            StringBuilder entityBuilder = new StringBuilder();
            String line = br.readLine();

            while (line != null) {
                entityBuilder.append(line);
                line = br.readLine();
            }

            String entity = entityBuilder.toString();
            JSONObject payload = new JSONObject(entity);
            // The Jettison object is wrapped so that QuartzWhoAmI can read the granted authorities
            // through the project's JSON interface.
            QuartzWhoAmI whoami = new QuartzWhoAmI(new JsonObjectWrapperImpl(payload));

            return whoami.getGrantedAuthorities();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early null return for a non-200 status, so the
            // connection is always released.
            if (conn != null) {
                conn.disconnect();
            }
        }

        // Reached only after an exception has been caught and printed.
        return null;
    }

}
