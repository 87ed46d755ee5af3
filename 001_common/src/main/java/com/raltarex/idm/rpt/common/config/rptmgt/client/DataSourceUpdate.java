package com.raltarex.idm.rpt.common.config.rptmgt.client;

import com.novell.sentinel.base64.Base64Utils;

import java.io.UnsupportedEncodingException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name="data-source-update")
@XmlAccessorType(XmlAccessType.NONE)
public class DataSourceUpdate implements JsonMarshaller
{
    private static final String NEW_NAME_TAG = "new-name";
    private static final String NEW_PASSWORD_TAG = "new-password";
    
    @DocumentationExample("New Data Source Name")
    @XmlElement(name=NEW_NAME_TAG) private String m_newDataSourceName;
    
    @DocumentationExample("base64Encoded(newPassword)")
    @XmlElement(name=NEW_PASSWORD_TAG) private String m_newEncodedDataSourcePassword;
    
    public DataSourceUpdate()
    {
    }

    public DataSourceUpdate(String newName, String newPassword) 
    {
        m_newDataSourceName = newName;
        m_newEncodedDataSourcePassword = encodePassword(newPassword);
    }
    
    private String encodePassword(String password)
    {
        if ((password == null) || (password.length() == 0))
        {
            return(null);
        }
        
        try
        {
            return (Base64Utils.encode(password.getBytes("UTF-8")));
        }
        catch(UnsupportedEncodingException e)
        {
        }
        return (null);
    }
    /**
     * This is the JSON constructor
     * @param json
     */
    public DataSourceUpdate(JsonObject json)
    {   
        fromJSON(json);
    }
    
    public String getNewName()
    {
        return (m_newDataSourceName);
    }
    
    public String getNewPassword()
    {
        return (m_newEncodedDataSourcePassword != null 
                ? new String(Base64Utils.decode(m_newEncodedDataSourcePassword))
                : null);
    }
    
    public String getNewEncodedPassword()
    {
        return (m_newEncodedDataSourcePassword);
    }

    @Override
    public void toJSON(JSONBuilder jsonBuilder)
    {
        try
        {
            jsonBuilder.startObject();
            jsonBuilder.setStringField(NEW_NAME_TAG, m_newDataSourceName);
            jsonBuilder.setStringField(NEW_PASSWORD_TAG, m_newEncodedDataSourcePassword);
            jsonBuilder.endObject();
        }
        catch(Throwable t) {}
    }

    @Override
    public void fromJSON(JsonObject json)
    {
        m_newDataSourceName = json.getString(NEW_NAME_TAG, null);
        m_newEncodedDataSourcePassword = json.getString(NEW_PASSWORD_TAG, null);
    }

    @Override
    public Object newInstance()
    {
        return(new DataSourceUpdate());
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
