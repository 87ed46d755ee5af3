/*
 * Describes one authentication source for role assignment: its id, whether its role generators are
 * combined, and the list of RoleGeneratorConfig entries that produce roles. It converts to and
 * from JSON and deep-copies itself through cloneConfig. getAuthSourceConfigs turns an auth-sources
 * JSON array into a map keyed by source id. Each generator in the list is serialized, parsed and
 * cloned through RoleGeneratorConfig's own methods.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleAuthSourceConfig implements JsonMarshaller
{
    final public static String AUTH_SOURCES_TAG = "auth-sources";
    private static final String AUTH_SOURCE_ID_TAG = "auth-source-id";
    private static final String COMBINE_GENERATORS_TAG = "combine-generators";
    private static final String ROLE_GENERATORS_TAG = "role-generators";

    private String m_authSourceId;
    private boolean m_combineGenerators;
    private List<RoleGeneratorConfig> m_roleGenerators;
    
    public RoleAuthSourceConfig()
    {
    }

    /**
     * Each generator is copied through its own cloneConfig, so changing a generator in the clone
     * leaves the source untouched; an empty generator list is not copied, so the clone's list is
     * null rather than empty.
     */
    public RoleAuthSourceConfig cloneConfig()
    {
        RoleAuthSourceConfig clone = new RoleAuthSourceConfig();
        clone.m_authSourceId = m_authSourceId;
        clone.m_combineGenerators = m_combineGenerators;
        if (m_roleGenerators != null && m_roleGenerators.size() > 0)
        {
            List<RoleGeneratorConfig> roleGenerators = new ArrayList<RoleGeneratorConfig>(m_roleGenerators.size());
            for (RoleGeneratorConfig roleGeneratorConfig : m_roleGenerators)
            {
                roleGenerators.add(roleGeneratorConfig.cloneConfig());
            }
            clone.m_roleGenerators = roleGenerators;
        }
        return clone;
    }
        
    public RoleAuthSourceConfig(JsonObject json)
    {
        fromJSON(json);
    }

    public String getAuthSourceId()
    {
        return m_authSourceId;
    }

    public void setAuthSourceId(String authSourceId)
    {
        this.m_authSourceId = authSourceId;
    }
    
    public boolean isCombineGenerators()
    {
        return m_combineGenerators;
    }

    public void setCombineGenerators(boolean combineGenerators)
    {
        this.m_combineGenerators = combineGenerators;
    }

    public List<RoleGeneratorConfig> getRoleGeneratorConfigs()
    {
        return m_roleGenerators;
    }

    public void setRoleGeneratorConfigs(List<RoleGeneratorConfig> roleGeneratorConfigs)
    {
        this.m_roleGenerators = roleGeneratorConfigs;
    }

    /**
     * Entries without an auth-source-id are dropped, and a repeated id keeps the later entry, so
     * ids a, b, a give a map of two whose a is the third element; a missing or empty array yields
     * an empty map, never null.
     */
    static public Map<String, RoleAuthSourceConfig> getAuthSourceConfigs(JsonObject json)
    {
        Map<String, RoleAuthSourceConfig> authSourcesMap = new HashMap<String, RoleAuthSourceConfig>();
        JsonArray arr = json.getJsonArray(AUTH_SOURCES_TAG);
        if (arr != null && arr.size() > 0)
        {
            for (int i = 0; i < arr.size(); i++)
            {
                RoleAuthSourceConfig authSource = new RoleAuthSourceConfig(arr.getJsonObject(i));
                if (authSource.getAuthSourceId() != null)
                {
                    authSourcesMap.put(authSource.getAuthSourceId(), authSource);
                }
            }
        }
        return authSourcesMap;
    }
    
    @Override
    public void toJSON(JSONBuilder builder)
    {
        try
        {
            builder.startObject();
            builder.setStringField(AUTH_SOURCE_ID_TAG, m_authSourceId);
            builder.setBooleanField(COMBINE_GENERATORS_TAG, m_combineGenerators);
            // Generators are written as an array of RoleGeneratorConfig objects under the same tag
            // that fromJSON reads them back from.
            builder.setObjectArrayField(ROLE_GENERATORS_TAG, m_roleGenerators, false);
            builder.endObject();
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void fromJSON(JsonObject json)
    {
        m_authSourceId = json.getString(AUTH_SOURCE_ID_TAG, null);
        // A missing combine-generators field reads as false, matching the field's default.
        m_combineGenerators = json.getBoolean(COMBINE_GENERATORS_TAG, false);
        m_roleGenerators = JsonUtils.getObjectList(json, ROLE_GENERATORS_TAG, new RoleGeneratorConfig(), false);
    }

    @Override
    public Object newInstance()
    {
        return new RoleAuthSourceConfig();
    }

    @Override
    public String getJsonString()
    {
        JSONBuilder jsonBuilder = new JSONBuilder();
        toJSON(jsonBuilder);
        return jsonBuilder.build();
    }

    @Override
    public Object getValue(JsonObject json)
    {
        fromJSON(json);
        return this;
    }

}
