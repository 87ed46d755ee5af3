package com.raltarex.idm.rpt.common.config.rptmgt.client;

import com.novell.sentinel.base64.Base64Utils;
import com.novell.sentinel.uri.GenericURI;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name = "connection-info")
@XmlAccessorType(XmlAccessType.NONE)
public class ConnectionInfo implements JsonMarshaller
{
    public static final String HOST_TAG = "host";
    private static final String PORT_TAG = "port";
    private static final String USER_TAG = "user";
    private static final String PASSWORD_TAG = "password";
    private static final String SSL_TAG = "ssl";
    @DocumentationExample("203.0.113.42")
    @XmlElement(name = HOST_TAG)
    private String m_host;
    @DocumentationExample("5432")
    @XmlElement(name = PORT_TAG)
    private int m_port;
    @DocumentationExample("dbuser")
    @XmlElement(name = USER_TAG)
    private String m_user;
    @DocumentationExample("base64Encoded(password)")
    @XmlElement(name = PASSWORD_TAG)
    private String m_encodedPassword;
    @DocumentationExample("false")
    @XmlElement(name = SSL_TAG)
    private boolean m_ssl;
   
    public static ConnectionInfo createFromURL(String url, String user, String password, boolean defaultSsl)
    {
        GenericURI uri = new GenericURI(url);
        String scheme = uri.getScheme();
        boolean ssl;
        if ("https".equalsIgnoreCase(scheme))
        {
            ssl = true;
        }
        else if ("http".equalsIgnoreCase(scheme))
        {
            ssl = false;
        }
        else
        {
            ssl = defaultSsl;
        }
        return (new ConnectionInfo(uri.getHost(),uri.getPort(),user, password, ssl));
    }

    public ConnectionInfo()
    {
    }

    public ConnectionInfo(String host, int port, String user, String password, boolean ssl)
    {
        m_host = host;
        m_user = user;
        m_port = port;
        m_encodedPassword = encodePassword(password);
        m_ssl = ssl;
     }

    public ConnectionInfo(JsonObject json)
    {
        fromJSON(json);
    }

    public void toJSON(JSONBuilder builder)
    {
        toJSON(builder,false);
    }


    public void toJSON(JSONBuilder builder, boolean fromExtendedObject)
    {
        try
        {
            if (!fromExtendedObject)
            {
                builder.startObject();
            }
            builder.setStringField(HOST_TAG, m_host);
            builder.setIntField(PORT_TAG, m_port);
            builder.setStringField(USER_TAG, m_user);
            builder.setStringField(PASSWORD_TAG, m_encodedPassword);
            builder.setBooleanField(SSL_TAG, m_ssl);
            if (!fromExtendedObject)
            {
                builder.endObject();
            }
        }
        catch (Throwable throwable)
        {
        }
    }

    public void fromJSON(JsonObject json)
    {
        m_host = json.getString(HOST_TAG, null);
        m_port = json.getInt(PORT_TAG, 0);
        m_user = json.getString(USER_TAG, null);
        m_encodedPassword = json.getString(PASSWORD_TAG, null);
        m_ssl = json.getBoolean(SSL_TAG, false);
    }

    public Object newInstance()
    {
        return (new ConnectionInfo());
    }

    public String getJsonString()
    {
        JSONBuilder builder = new JSONBuilder();
        toJSON(builder);
        return (builder.build());
    }

    public String getHost()
    {
        return (m_host);
    }

    public int getPort()
    {
        return (m_port);
    }

    public String getUser()
    {
        return (m_user);
    }

    private String encodePassword(String password)
    {
        if (password == null || password.length() == 0)
        {
            return (null);
        }
        try
        {
            return (Base64Utils.encode(password.getBytes("UTF-8")));
        }
        catch (UnsupportedEncodingException ex)
        {
            return (null);
        }
    }

    public String getPassword()
    {
        return ((m_encodedPassword != null) ? (new String(Base64Utils.decode(m_encodedPassword), StandardCharsets.UTF_8)) : (null));
    }

    public String getEncodedPassword()
    {
        return (m_encodedPassword);
    }

    public boolean isSSL()
    {
        return (m_ssl);
    }
    
    public void clearPassword()
    {
        m_encodedPassword = null;
    }

    public String getBaseURL()
    {
        GenericURI uri = new GenericURI();
        uri.setScheme(m_ssl ? "https" : "http");
        uri.setHost(m_host);
        uri.setPort(m_port);
        return (uri.toString());
    }

    public Object getValue(JsonObject json)
    {
        fromJSON(json);
        return (this);
    }
  
 }
