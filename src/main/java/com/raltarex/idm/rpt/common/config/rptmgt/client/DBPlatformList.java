/*
 * Wraps a list of DBPlatform entries so the whole set can travel as one XML document, with each
 * entry in a repeated list element, or as one JSON object whose list field holds an array of
 * platform objects.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="db-platform-list")
@XmlAccessorType(XmlAccessType.NONE)
public class DBPlatformList implements JsonMarshaller
{
    private static final String LIST_TAG = "list";
    
    @XmlElement(name=LIST_TAG) private List<DBPlatform> m_list;
    
    public DBPlatformList()
    {        
    }

    public DBPlatformList(List<DBPlatform> dbPlatformList)
    {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up in the
        // output.
        m_list = dbPlatformList;
    }
    
    /**
     * This is the JSON constructor
     * @param jsonObj
     */
    public DBPlatformList(JsonObject jsonObj)
    {   
         fromJSON(jsonObj);
    }
    
    @Override
    public void toJSON(JSONBuilder jsonBuilder)
    {
        try
        {
            jsonBuilder.startObject();

            jsonBuilder.setObjectArrayField(LIST_TAG, m_list, false);

            jsonBuilder.endObject();
        }
        catch(Exception e) {}
    }

    @Override
    public void fromJSON(JsonObject jsonObj)
    {
        // Replaces the held list with the one JsonUtils builds from the list field, handing it a
        // new DBPlatform for the elements.
        m_list = JsonUtils.getObjectList(jsonObj, LIST_TAG, new DBPlatform(), true);
    }

    @Override
    public Object newInstance()
    {
        return new DBPlatformList();
    }
    
    public List<DBPlatform> getDBPlatformList()
    {
        return m_list;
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
        // Returns the list rather than this wrapper.
        fromJSON(json);
        return m_list;
    }
}
