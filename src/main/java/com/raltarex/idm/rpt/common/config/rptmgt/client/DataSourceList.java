/*
 * Carries a list of DataSource entries as a single XML document or JSON object, with the entries
 * under the list element or list array field; it mirrors DBPlatformList apart from the element
 * type.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="data-source-list")
@XmlAccessorType(XmlAccessType.NONE)
public class DataSourceList implements JsonMarshaller
{
    private static final String LIST_TAG = "list";
    
    @XmlElement(name=LIST_TAG) private List<DataSource> m_list;
    
    public DataSourceList()
    {        
    }

    public DataSourceList(List<DataSource> dataSourceList)
    {
        // Holds the given list by reference; no copy is made.
        m_list = dataSourceList;
    }
    
    /**
     * This is the JSON constructor
     * @param jsonObj
     */
    public DataSourceList(JsonObject jsonObj)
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
        // Any earlier list is replaced by the one JsonUtils reads from the list field, using a new
        // DataSource for the elements.
        m_list = JsonUtils.getObjectList(jsonObj, LIST_TAG, new DataSource(), true);
    }

    @Override
    public Object newInstance()
    {
        return new DataSourceList();
    }
    
    public List<DataSource> getDataSourceList()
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
        // Callers receive the parsed list, not this wrapper, so getValue and getDataSourceList
        // give the same object after a parse.
        fromJSON(json);
        return m_list;
    }
}
