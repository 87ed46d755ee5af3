package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name="data-source")
@XmlAccessorType(XmlAccessType.NONE)
public class DataSource extends ConnectionInfo implements JsonMarshaller
{
    public static final String  DATA_SOURCE_ID_TAG = "data-source-id";
    public static final String  DATA_SOURCE_NAME_TAG = "data-source-name";
    private static final String DATABASE_NAME_TAG = "database-name";
    private static final String PLATFORM_ID_TAG = "platform-id";
    private static final String USAGE_INFO_TAG = "usage-info";
    private static final String DELETABLE_TAG = "deletable";
    public static final String  SENTINEL_SOURCE_NAME = "[[--SENTINEL-SOURCE--]]";
    
    @DocumentationExample("xxxx-xxxx-xxxx-xxxx")
    @XmlElement(name=DATA_SOURCE_ID_TAG) private String m_dataSourceId;
    
    @DocumentationExample("Access Review Database")
    @XmlElement(name=DATA_SOURCE_NAME_TAG) private String m_dataSourceName;
    
    @DocumentationExample("iacops")
    @XmlElement(name=DATABASE_NAME_TAG) private String m_databaseName;

    @DocumentationExample("postgresql")
    @XmlElement(name=PLATFORM_ID_TAG) private String m_platformID;
    
    @XmlElement(name=USAGE_INFO_TAG) private DataSourceUsageInfo m_usageInfo;

    @DocumentationExample("true")    
    @XmlElement(name=DELETABLE_TAG) private boolean m_deletable;
    
    
    public DataSource()
    {
    }

    public DataSource(String dataSourceId, String dataSourceName,
                      String host, int port, 
                      String user, String password,
                      String databaseName, boolean useSSL)
    {
        super(host, port, user, password, useSSL);
        m_dataSourceId = dataSourceId;
        m_dataSourceName = dataSourceName;
        m_databaseName = databaseName;
        m_deletable = true;
    }

    /**
     * This is the JSON constructor
     * @param json
     */
    public DataSource(JsonObject json)
    {   
        fromJSON(json);
    }
    
    @Override
    public void toJSON(JSONBuilder jsonBuilder)
    {
        try
        {
            jsonBuilder.startObject();

            super.toJSON(jsonBuilder, true);
            
            jsonBuilder.setStringField(DATA_SOURCE_ID_TAG, m_dataSourceId);
            jsonBuilder.setStringField(DATA_SOURCE_NAME_TAG, m_dataSourceName);            
            jsonBuilder.setStringField(DATABASE_NAME_TAG, m_databaseName);
            jsonBuilder.setStringField(PLATFORM_ID_TAG, m_platformID);
            jsonBuilder.setObjectField(USAGE_INFO_TAG, m_usageInfo);
            jsonBuilder.setBooleanField(DELETABLE_TAG, m_deletable);
            
            jsonBuilder.endObject();
        }
        catch(Throwable t) {}
    }

    @Override
    public void fromJSON(JsonObject json)
    {
        super.fromJSON(json);  
        
        m_dataSourceId = json.getString(DATA_SOURCE_ID_TAG, null);
        m_dataSourceName = json.getString(DATA_SOURCE_NAME_TAG, null);        
        m_databaseName = json.getString(DATABASE_NAME_TAG, null);
        m_platformID = json.getString(PLATFORM_ID_TAG, null);
        m_usageInfo = JsonUtils.getObject(json, USAGE_INFO_TAG, 
                                          new DataSourceUsageInfo());
        m_deletable = json.getBoolean(DELETABLE_TAG, true);
    }

    @Override
    public DataSource newInstance()
    {
        return(new DataSource());
    }

    @Override
    public String getJsonString()
    {
        JSONBuilder jsonBuilder = new JSONBuilder();
        toJSON(jsonBuilder);
        return jsonBuilder.build();
    }

    public String getDataSourceId()
    {
        return m_dataSourceId;
    }

    public void setDataSourceId(String dataSourceId)
    {
        m_dataSourceId = dataSourceId;
    }
    
    public String getDataSourceName()
    {
        return m_dataSourceName;
    }

    public void setDataSourceName(String dataSourceName)
    {
        m_dataSourceName = dataSourceName;
    }

    public String getDatabaseName()
    {
        return m_databaseName;
    }
    
    public String getDBPlatformID()
    {
        return m_platformID;
    }

    public void setDBPlatformID(String platformID)
    {
        m_platformID = platformID;
    }
    
    public void setUsageInfo(DataSourceUsageInfo usageInfo)
    {
        m_usageInfo = usageInfo;
    }
    
    public DataSourceUsageInfo getUsageInfo()
    {
        return (m_usageInfo);
    }

    public boolean isJNDI()
    {
        return (m_databaseName == null || m_databaseName.length() == 0);
    }
   
    public boolean isSentinel()
    {
        return(SENTINEL_SOURCE_NAME.equals(m_databaseName));
    }
    
    public boolean isJDBC()
    {
        return(!SENTINEL_SOURCE_NAME.equals(m_databaseName));
    }
    
    public boolean isDeletable()
    {
        return(m_deletable);
    }
    
    public void setDeletable(boolean deletable)
    {
        m_deletable = deletable;
    }

    @Override
    public Object getValue(JsonObject json)
    {
        fromJSON(json);
        return this;
    }
}
