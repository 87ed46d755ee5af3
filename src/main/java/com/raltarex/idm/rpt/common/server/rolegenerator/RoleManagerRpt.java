package com.raltarex.idm.rpt.common.server.rolegenerator;

import com.raltarex.idm.rpt.common.CommonStringsRsrc;
import com.raltarex.idm.rpt.common.config.RptConfigurationFactory;
import com.raltarex.idm.rpt.common.config.rptmgt.JsonObjectWrapperImpl;
import com.raltarex.idm.rpt.common.config.rptmgt.client.RoleAuthSourceConfig;
import com.raltarex.idm.rpt.common.config.rptmgt.client.RoleGeneratorConfig;
import com.raltarex.ism.config.IConfiguration;
import com.raltarex.logging.ILogger;
import com.raltarex.logging.LogManager;

import internal.atlaslite.jcce.util.CollectionUtil;
import internal.atlaslite.jcce.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Resolves a user's reporting roles from per-auth-source role generator configs. Configs come
 * either from the JSON property com.raltarex.rpt.role.config or, when that is unset or empty, from
 * the prefixed properties; the two are never merged.
 */
public class RoleManagerRpt {
    private static ILogger g_logger = LogManager.getLoggerFactory().getLogger(RoleManagerRpt.class) ;
    
    // Config property prefix to get config for the auth source role generators.
    private static final String AUTH_SRC_PREFIX = "com.raltarex.rpt.role.authsrc.";
    
    // Config property prefix to get config for the role generators.
    private static final String GENERATOR_PREFIX = "com.raltarex.rpt.role.generator.";
    
    // Config property suffix to get the combine_generators flag for the auth source role generator.
    private static final String COMBINE_SUFFIX = ".combinegenerators";
    
    // Config property suffix to get list of role generators that correspond to the role map.
    private static final String GENERATORS_SUFFIX = ".generators";
    
    // Config property suffix to get the group to role mapping for the role generator.
    private static final String MAP_SUFFIX = ".map";
    
    // Config property suffix to get the type of the role generator.
    private static final String TYPE_SUFFIX = ".type";
    
    // The only valid RPT role at the moment.
    public static final String REPORT_ADMIN_ROLE = "reportadmin";
    
    /**
     * Holds lowercase names only; getUserRoles lowercases roles before checking against it.
     */
    private static List<String> g_validRoles = new ArrayList<String>();
    
    // Map from auth source (or 'DEFAULT') to role auth source config.
    private Map<String, RoleAuthSourceConfig> m_roleAuthSourceConfigMap;

    private SSLSocketFactory m_sslSocketFactory;
    
    static {
        g_validRoles.add(REPORT_ADMIN_ROLE.toLowerCase());
    }
    
    /**
     * Initializes the role authorization source config from the json role config,
     * or from the individual properties if no json role config is set.
     */
    public RoleManagerRpt(SSLSocketFactory sslSocketFactory) {
        m_sslSocketFactory = sslSocketFactory;
        
        // Try to get the json-formatted role config.
        String roleConfig = RptConfigurationFactory.getInstance().getString("com.raltarex.rpt.role.config");
        // A JSON config that fails to parse yields an empty map, not a fallback to the properties,
        // so every user then gets the default LDAP_DN generator.
        if (roleConfig != null && roleConfig.length() != 0) {
            try {
                JSONObject json = new JSONObject(roleConfig);
                m_roleAuthSourceConfigMap = RoleAuthSourceConfig.getAuthSourceConfigs(new JsonObjectWrapperImpl(json));
            } catch (JSONException e) {
                e.printStackTrace();
                m_roleAuthSourceConfigMap = new HashMap<String, RoleAuthSourceConfig>();
            }
            
            // Validate the role generator types
            for (RoleAuthSourceConfig roleAuthSourceConfig : m_roleAuthSourceConfigMap.values()) {
                List<RoleGeneratorConfig> roleGeneratorConfigs = roleAuthSourceConfig.getRoleGeneratorConfigs();
                if (roleGeneratorConfigs != null && roleGeneratorConfigs.size() > 0) {
                    for (RoleGeneratorConfig roleGeneratorConfig : roleGeneratorConfigs) {
                        if (!roleGeneratorConfig.isValidType()) {
                            g_logger.warn(CommonStringsRsrc.BUNDLE_ID, CommonStringsRsrc.INVALID_ROLE_GENERATOR,
                                    roleGeneratorConfig.getType(), roleAuthSourceConfig.getAuthSourceId(),
                                    "com.raltarex.rpt.role.config", roleConfig);
                        }
                    }
                }
            }
        } else {
            // No json config was found. So get the config from multiple properties.
            m_roleAuthSourceConfigMap = getRoleAuthSourceConfigFromProperties();
        }
        
        // The properties path returns null when there are no auth source keys; an empty map keeps
        // later lookups free of null checks.
        if (m_roleAuthSourceConfigMap == null) {
            m_roleAuthSourceConfigMap = new HashMap<String, RoleAuthSourceConfig>();
        }
    }
    
    /**
     * Returns the list of all valid roles.
     */
    public static List<String> getValidRoles() {
        // Returns the shared list itself, so a caller's changes to it also change what
        // isValidRptRole accepts.
        return g_validRoles;
    }
    
    public Map<String, RoleAuthSourceConfig> getRoleAuthSourceConfigMap() {
        return m_roleAuthSourceConfigMap;
    }
    
    /**
     * Returns a map of all the role authorization source config specified in the properties file.
     * A RoleAuthSourceConfig for each authorization source (or 'DEFAULT').
     * @see RoleAuthSourceConfig
     */
    private Map<String, RoleAuthSourceConfig> getRoleAuthSourceConfigFromProperties() {
        IConfiguration config = RptConfigurationFactory.getInstance();
        
        // A key under prefix AUTH_SRC_PREFIX matches either the combinegenerators or role generators patterns.
        // So we'll first get them all...
        Iterator<String> authSourceKeys = config.getKeys(AUTH_SRC_PREFIX);
        // Without any auth source key no generator keys are read either, since generators are only
        // reachable through an auth source's ".generators" list.
        if (authSourceKeys == null) {
            return null;
        }

        // Discover all role generators specified by the properties with the prefix GENERATOR_PREFIX.
        // They have two different key patterns:
        //     - A key ".map" specifying the group to role mapping of the role generator.
        //     - A key ".type" specifying the type of the role generator.
        // ...we'll iterate through the role generators first and build each role generator config. Later, when we iterate through the role 
        // authorization source keys we'll use the id's to find the corresponding RoleGeneratorConfig for the role authorization source.
        Map<String, RoleGeneratorConfig> roleGeneratorConfigMap = new HashMap<String, RoleGeneratorConfig>();
        Iterator<String> generatorKeys = config.getKeys(GENERATOR_PREFIX);
        if (generatorKeys != null) {
            while (generatorKeys.hasNext()) {
                String key = generatorKeys.next();
                
                // For example "com.raltarex.rpt.role.generator.g1.map" gives id "g1". Keys under
                // the prefix that end in neither ".map" nor ".type" are ignored.
                String generatorId = getId(key, GENERATOR_PREFIX, MAP_SUFFIX);
                if (generatorId != null) {
                    RoleGeneratorConfig roleGeneratorConfig = roleGeneratorConfigMap.get(generatorId);
                    if (roleGeneratorConfig == null) {
                        roleGeneratorConfig = new RoleGeneratorConfig();
                        roleGeneratorConfigMap.put(generatorId, roleGeneratorConfig);
                    }
                    // The type decides whether the map is case-sensitive, so it is set before the map is parsed.
                    roleGeneratorConfig.setType(config.getString(GENERATOR_PREFIX + generatorId + TYPE_SUFFIX));
                    roleGeneratorConfig.setRoleMap(config.getString(key));
                } else {
                    generatorId = getId(key, GENERATOR_PREFIX, TYPE_SUFFIX);
                    if (generatorId != null) {
                        RoleGeneratorConfig roleGeneratorConfig = roleGeneratorConfigMap.get(generatorId);
                        if (roleGeneratorConfig == null) {
                            roleGeneratorConfig = new RoleGeneratorConfig();
                            roleGeneratorConfigMap.put(generatorId, roleGeneratorConfig);
                        }
                        roleGeneratorConfig.setType(config.getString(key));
                        if (!roleGeneratorConfig.isValidType()) {
                            g_logger.warn(CommonStringsRsrc.BUNDLE_ID, CommonStringsRsrc.INVALID_ROLE_GENERATOR_TYPE,
                                    roleGeneratorConfig.getType(), key);
                            roleGeneratorConfigMap.remove(generatorId);
                        }
                    }
                }
            }
        }
        
        // Check to make sure each role generator has a type specified. Role generators without a type in their config can be ignored.
        List<String> generatorsToRemove = new ArrayList<String>();
        // An entry created only from a ".map" key whose ".type" property is missing ends up here
        // with a null type.
        for (Map.Entry<String, RoleGeneratorConfig> entry : roleGeneratorConfigMap.entrySet()) {
            if (entry.getValue().getType() == null) {
                g_logger.warn(CommonStringsRsrc.BUNDLE_ID, CommonStringsRsrc.NO_ROLE_GENERATOR_TYPE,
                        entry.getKey(), GENERATOR_PREFIX + entry.getKey() + TYPE_SUFFIX);
                generatorsToRemove.add(entry.getKey());
            }
        }
        // Removal is done after the loop because removing from the map while iterating its entry
        // set would throw ConcurrentModificationException.
        for (String generatorId : generatorsToRemove) {
            roleGeneratorConfigMap.remove(generatorId);
        }
        
        // Discover all role authorization sources specified by the properties with the prefix AUTH_SRC_PREFIX.
        // They have two different key patterns:
        //     - A key ".combinegenerators" specifying the Boolean value of the combine_generators flag.
        //     - A key ".generators" specifying the comma separated list of role generators, e.g. 'generator1,generator2'.
        // ...the role generator ids can be mapped to the role generator configs from the previously built map of 
        // role generator configs.
        Map<String, RoleAuthSourceConfig> roleAuthSourceConfigMap = new HashMap<String, RoleAuthSourceConfig>();
        while (authSourceKeys.hasNext()) {
            String key = authSourceKeys.next();
            
            String authSrcId = getId(key, AUTH_SRC_PREFIX, COMBINE_SUFFIX);
            if (authSrcId != null) {
                RoleAuthSourceConfig roleAuthSourceConfig = roleAuthSourceConfigMap.get(authSrcId);
                if (roleAuthSourceConfig == null) {
                    roleAuthSourceConfig = new RoleAuthSourceConfig();
                    roleAuthSourceConfig.setAuthSourceId(authSrcId);
                    // New auth sources default to combining generators; the ".combinegenerators"
                    // value below then overrides that.
                    roleAuthSourceConfig.setCombineGenerators(true);
                    roleAuthSourceConfigMap.put(authSrcId, roleAuthSourceConfig);
                }
                // Boolean.parseBoolean is true only for "true" in any case, so any other value,
                // e.g. "yes", turns combining off.
                roleAuthSourceConfig.setCombineGenerators(Boolean.parseBoolean(config.getString(key).trim()));
            } else {
                authSrcId = getId(key, AUTH_SRC_PREFIX, GENERATORS_SUFFIX);
                if (authSrcId != null) {
                    RoleAuthSourceConfig roleAuthSourceConfig = roleAuthSourceConfigMap.get(authSrcId);
                    if (roleAuthSourceConfig == null) {
                        roleAuthSourceConfig = new RoleAuthSourceConfig();
                        roleAuthSourceConfig.setAuthSourceId(authSrcId);
                        // Defaults to combining so an auth source with only a ".generators" key
                        // combines its generators.
                        roleAuthSourceConfig.setCombineGenerators(true);
                        roleAuthSourceConfigMap.put(authSrcId, roleAuthSourceConfig);
                    }

                    List<RoleGeneratorConfig> roleGenerators = new ArrayList<RoleGeneratorConfig>();
                    String roleGeneratorsList = config.getString(key);
                    if (roleGeneratorsList != null && roleGeneratorsList.length() > 0) {
                        // Ids are not trimmed: "g1, g2" looks up " g2", which is not found and is
                        // logged. A repeated id adds the same config twice. Unknown ids are
                        // dropped, so the list may end up empty.
                        String[] generatorIds = roleGeneratorsList.split(",");
                        for (String generatorId : generatorIds) {
                            RoleGeneratorConfig roleGeneratorConfig = roleGeneratorConfigMap.get(generatorId);
                            if (roleGeneratorConfig != null) {
                                roleGenerators.add(roleGeneratorConfig);
                            } else {
                                g_logger.warn(CommonStringsRsrc.BUNDLE_ID, CommonStringsRsrc.UNDEFINED_ROLE_GENERATOR,
                                        generatorId, key, roleGeneratorsList);
                            }
                        }
                    }
                    // An empty list is still set; getUserRoles replaces it with the default
                    // LDAP_DN generator.
                    roleAuthSourceConfig.setRoleGeneratorConfigs(roleGenerators);
                }
            }
        }

        return roleAuthSourceConfigMap;
    }
    
    /**
     * Gets the role/generator identifier from a property key by removing the prefix and suffix.
     * @return Returns null if the suffix is not found or the identifier would be empty.
     */
    private String getId(String key, String prefix, String suffix) {
        // The prefix is not checked, only skipped by length, so callers must pass keys taken from
        // getKeys with the same prefix. The startPos < endPos test also guards substring:
        // "com.raltarex.rpt.role.generator.map" ends with ".map" but leaves no id, giving null.
        if (key.endsWith(suffix)) {
            int startPos = prefix.length();
            int endPos = key.length() - suffix.length();
            return startPos < endPos ? key.substring(startPos, endPos) : null;
        }
        return null;
    }
    
    /**
     * Gets the list of user roles by invoking the appropriate role generator(s).
     * Roles are filtered to only return valid RPT roles from the generator(s).
     */
    public Collection<? extends String> getUserRoles(Map<? extends String, ? extends Collection<? extends String>> userAttributes, String accessToken)
    {
        Collection<String> roles = new HashSet<String>();

        // Only the first value of "auth_src_id" is used. An undefined id, or one with no config,
        // falls back to the "DEFAULT" entry; if that is also absent, roleAuthSource stays null.
        String authSourceId = (String) CollectionUtil.getFirst(userAttributes.get("auth_src_id"));
        RoleAuthSourceConfig roleAuthSource = null;
        if (StringUtil.isDefined(authSourceId)) {
            roleAuthSource = m_roleAuthSourceConfigMap.get(authSourceId);
        }
        if (roleAuthSource == null) {
            roleAuthSource = m_roleAuthSourceConfigMap.get("DEFAULT");
        }
        
        // Use a generator of type LDAP_DN if there is no generator specified. 
        List<RoleGeneratorConfig> roleGeneratorConfigs = roleAuthSource == null ? null : roleAuthSource.getRoleGeneratorConfigs();
        // An empty list is treated the same as no list, so an auth source with no usable
        // generators still yields LDAP_DN roles.
        if (CollectionUtil.isEmpty(roleGeneratorConfigs)) { // Default to LdapRoleGenerator
            RoleGeneratorConfig roleGeneratorConfig = new RoleGeneratorConfig();
            roleGeneratorConfig.setType(RoleGeneratorConfig.LDAP_DN_TYPE);
            roleGeneratorConfigs = new ArrayList<RoleGeneratorConfig>(1);
            roleGeneratorConfigs.add(roleGeneratorConfig);
        }
        
        // If no auth source is specified then use the combine generator flag is true by default. If more than 
        // one role generator is configured then roles from multiple role generators will be combined by default.
        boolean combineGenerators = roleAuthSource == null ? true : roleAuthSource.isCombineGenerators();
        // Generators run in configured order; that order matters only when combining is off.
        for (RoleGeneratorConfig roleGeneratorConfig : roleGeneratorConfigs) {
            String type = roleGeneratorConfig.getType();
            RoleGenerator roleGenerator = null; 

            if (RoleGeneratorConfig.LDAP_DN_TYPE.equalsIgnoreCase(type)) {
                roleGenerator = new LdapRoleGenerator();
            } else if (RoleGeneratorConfig.ACCESS_REVIEW_TYPE.equalsIgnoreCase(type)) {
                roleGenerator = new AccessReviewRoleGenerator(accessToken, m_sslSocketFactory);
            }
            
            // Unknown or null types are skipped, so an auth source whose generators all have
            // unknown types gives no roles rather than the LDAP_DN default.
            if (roleGenerator == null) {
                continue;
            }
            
            Collection<? extends String> foundRoles = roleGenerator.getUserRoles(userAttributes, roleGeneratorConfig);
            if (CollectionUtil.isEmpty(foundRoles)) {
                continue;
            }
            
            for (String role : foundRoles) {
                // Filter out roles that are not valid roles for the reporting server and build a set with only lowercase roles, e.g. 'reportadmin'.
                role = role.toLowerCase();
                if (isValidRptRole(role)) {
                    roles.add(role);
                }
            }
            
            // If not combining generators then stop after the first role generator that returned roles.
            if (!combineGenerators && roles.size() > 0) {
                break;
            }
        }

        // Returns an empty set, never null, when no valid role is found.
        return roles;
    }
    
    /**
     * Determines whether the given role is a valid reporting role.
     */
    public static final boolean isValidRptRole(String role) {
        return g_validRoles.contains(role);
    }
}
