/*
 * Holds one role generator: a type, a map between mapped roles and report roles, and a flag for
 * whether map keys are matched by case. The flag follows the type, false only for ldapdn, unless
 * JSON sets it explicitly. When the flag is false, keys are lowercased as they are stored, and
 * getMappedRole lowercases its lookup to match. The map can be filled from JSON, from a delimited
 * string or directly, then cloned or written back to JSON.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleGeneratorConfig implements JsonMarshaller
{
    private static final String TYPE_TAG = "type";
    private static final String ROLE_MAP_TAG = "role-map";
    private static final String ROLE_MAP_CASE_SENSITIVE = "role-map-case-sensitive";
    private static final String RPT_ROLE_TAG = "rpt-role";
    private static final String MAPPED_ROLE_TAG = "mapped-role";
    
    /**
     * Types are held in lowercase and isValidType lowercases before checking, so LdapDN passes;
     * getValidTypes hands out this list itself, not a copy.
     */
    private static List<String> g_validTypes = new ArrayList<String>();
    static
    {
        g_validTypes.add("ldapdn");
        g_validTypes.add("accessreview");
    }
    final public static String LDAP_DN_TYPE = "ldapdn";
    final public static String ACCESS_REVIEW_TYPE = "accessreview";

    private String m_type;
    private Map<String, String> m_roleMap;
    /**
     * True until setType or fromJSON sets it; with a null type setType also leaves it true, since
     * equalsIgnoreCase(null) is false.
     */
    private boolean m_roleMapCaseSensitive = true;

    public RoleGeneratorConfig()
    {
    }

    /**
     * Copies entries into a new HashMap as they are, without re-lowercasing, and leaves the
     * clone's map null when the source map is empty or null.
     */
    public RoleGeneratorConfig cloneConfig()
    {
        RoleGeneratorConfig clone = new RoleGeneratorConfig();
        clone.m_type = m_type;
        clone.m_roleMapCaseSensitive = m_roleMapCaseSensitive;
        if (m_roleMap != null && m_roleMap.size() > 0)
        {
            Map<String, String> roleMap = new HashMap<String, String>();
            for (Map.Entry<String, String> entry : m_roleMap.entrySet())
            {
                roleMap.put(entry.getKey(), entry.getValue());
            }
            clone.m_roleMap = roleMap;
        }
        return clone;
    }
        
    public RoleGeneratorConfig(JsonObject json)
    {
        fromJSON(json);
    }

    public String getType()
    {
        return m_type;
    }

    public void setType(String type)
    {
        this.m_type = type;
        m_roleMapCaseSensitive = ! LDAP_DN_TYPE.equalsIgnoreCase(m_type);
    }
    
    /**
     * The argument is matched against the map keys, the mapped-role side that toJSON writes, and
     * the stored value is returned; a null map gives null.
     */
    public String getMappedRole(String rptRole)
    {
        if (m_roleMap == null)
        {
            return null;
        }
        return m_roleMapCaseSensitive ? m_roleMap.get(rptRole) : m_roleMap.get(rptRole.toLowerCase());
    }

    public Map<String, String> getRoleMap()
    {
        return m_roleMap;
    }

    /**
     * Keys are stored as given, so when the flag is false an uppercase key set here cannot be
     * found by getMappedRole.
     */
    public void setRoleMap(Map<String, String> roleMap)
    {
        this.m_roleMap = roleMap;
    }

    static public List<String> getValidTypes()
    {
        return g_validTypes;
    }
    
    /**
     * Parses pipe-separated key:value pairs split at the first colon. For
     * Admins:rpt-admin||x:|a:b:c the result is Admins to rpt-admin and a to b:c; the empty segment
     * is dropped, and x: is dropped as shorter than three characters. Call setType first, since
     * lowercasing is decided at parse time. An empty string gives an empty map, not null, and a
     * repeated key keeps the last pair.
     */
    public void setRoleMap(String roleMapStr)
    {
        m_roleMap = new HashMap<String, String>();
        int startPos = 0;
        while (startPos < roleMapStr.length())
        {
            String map = null;
            int delimPos = roleMapStr.indexOf('|', startPos);
            if (delimPos < 0)
            {
                map = roleMapStr.substring(startPos);
                startPos = roleMapStr.length();
            }
            else
            {
                if (delimPos > startPos)
                {
                    map = roleMapStr.substring(startPos, delimPos);
                }
                startPos = delimPos + 1;
            }
            if (map != null && map.length() >= 3)
            {
                int colonPos = map.indexOf(':');
                // A colon at the very start or end is rejected so that neither side is empty.
                if (colonPos > 0 && colonPos < map.length() - 1)
                {
                    String mappedRole = map.substring(0, colonPos);
                    String rptRole = map.substring(colonPos + 1);
                    if (m_roleMapCaseSensitive)
                    {
                        m_roleMap.put(mappedRole, rptRole);
                    }
                    else
                    {
                        m_roleMap.put(mappedRole.toLowerCase(), rptRole);
                    }
                }
            }
        }
    }

    public boolean isValidType()
    {
        return m_type != null && g_validTypes.contains(m_type.toLowerCase());
    }

    @Override
    public void toJSON(JSONBuilder builder)
    {
        try
        {
            builder.startObject();
            builder.setStringField(TYPE_TAG, m_type);
            builder.setBooleanField(ROLE_MAP_CASE_SENSITIVE, m_roleMapCaseSensitive);
            // An empty or null map writes no role-map field at all, which fromJSON reads back as a
            // null map.
            if (m_roleMap != null && m_roleMap.size() > 0)
            {
                builder.name(ROLE_MAP_TAG).startArray();
                for (Map.Entry<String, String> entry : m_roleMap.entrySet())
                {
                    builder.startObject();
                    builder.setStringField(MAPPED_ROLE_TAG, entry.getKey());
                    builder.setStringField(RPT_ROLE_TAG, entry.getValue());
                    builder.endObject();
                }
                builder.endArray();
            }
            builder.endObject();
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void fromJSON(JsonObject json)
    {
        m_type = json.getString(TYPE_TAG, null);
        // Because toJSON writes the flag and it is read back here, an explicit setting survives a
        // round trip; without the field, it falls back to the same rule setType uses.
        m_roleMapCaseSensitive = json.getBoolean(ROLE_MAP_CASE_SENSITIVE, !LDAP_DN_TYPE.equalsIgnoreCase(m_type));
        JsonArray arr = json.getJsonArray(ROLE_MAP_TAG);
        // Pairs missing either side, or with an empty side, are skipped, and a missing or empty
        // array sets the map to null.
        if (arr != null && arr.size() != 0)
        {
            m_roleMap = new HashMap<String, String>();
            for (int i = 0; i < arr.size(); i++)
            {
                JsonObject obj = arr.getJsonObject(i);
                String rptRole = obj.getString(RPT_ROLE_TAG, null);
                String mappedRole = obj.getString(MAPPED_ROLE_TAG, null);
                if (mappedRole != null && mappedRole.length() > 0 && rptRole != null && rptRole.length() > 0)
                {
                    if (m_roleMapCaseSensitive)
                    {
                        m_roleMap.put(mappedRole, rptRole);
                    }
                    else
                    {
                        m_roleMap.put(mappedRole.toLowerCase(), rptRole);
                    }
                }
            }
        }
        else
        {
            m_roleMap = null;
        }
    }

    @Override
    public Object newInstance()
    {
        return new RoleGeneratorConfig();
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
