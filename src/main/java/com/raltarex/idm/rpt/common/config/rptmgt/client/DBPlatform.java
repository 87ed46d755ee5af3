/*
 * Describes one database platform: its display name and ID, the product name and major/minor
 * version found on a live database, and the range of versions the platform supports. The same
 * fields travel as XML through the JAXB annotations and as JSON through the JsonMarshaller
 * methods, with one set of tag names for both. A caller fills the range with setSupportedVersions
 * and the found version with setDBVersion, in either order, and then asks isSupportedVersion
 * whether the version falls inside the range.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name="db-platform")
@XmlAccessorType(XmlAccessType.NONE)
public class DBPlatform implements JsonMarshaller
{
    private static final String NAME_TAG = "name";
    private static final String ID_TAG = "id";
    private static final String MIN_MAJOR_TAG = "min-major";
    private static final String MIN_MINOR_TAG = "min-minor";
    private static final String MAX_MAJOR_TAG = "max-major";
    private static final String MAX_MINOR_TAG = "max-minor";
    private static final String MAJOR_VER_TAG = "major-ver";
    private static final String MINOR_VER_TAG = "minor-ver";
    private static final String PRODUCT_TAG = "product";    
    public static final String  DBPLATFORM = "DBPlatform";
    public static final String  DISPLAY_NAME = "DisplayName";
    public static final String ID_ATTR = "id";
    public static final String VERSION_ERROR = "Version Error:";
    
    @DocumentationExample("PostgreSQL")
    @XmlElement(name=NAME_TAG) private String m_displayName;
    
    @DocumentationExample("postgresql")
    @XmlElement(name=ID_TAG) private String m_platformID;
    
    @DocumentationExample("PostgreSQL")
    @XmlElement(name=PRODUCT_TAG) private String m_productName;
    
    @DocumentationExample("8")
    @XmlElement(name=MIN_MAJOR_TAG) private int m_minMajorVer;
    
    @DocumentationExample("3")
    @XmlElement(name=MIN_MINOR_TAG) private int m_minMinorVer;
    
    @DocumentationExample("9")
    @XmlElement(name=MAX_MAJOR_TAG) private int m_maxMajorVer;
    
    /**
     * The example value is Integer.MAX_VALUE, so no minor version can exceed it and every minor
     * release of the maximum major version is accepted.
     */
    @DocumentationExample("2147483647")
    @XmlElement(name=MAX_MINOR_TAG) private int m_maxMinorVer;
    
    @DocumentationExample("9")
    @XmlElement(name=MAJOR_VER_TAG) private int m_majorVer;
    
    @DocumentationExample("2")
    @XmlElement(name=MINOR_VER_TAG) private int m_minorVer;

    
    /**
     * JAXB and newInstance rely on this constructor; it leaves the versions at 0 and the strings
     * null, so isSupportedVersion returns false until a version is set.
     */
    public DBPlatform()
    {
    }

    /**
     * This is the JSON constructor
     * @param json
     */
    public DBPlatform(JsonObject json)
    {   
         fromJSON(json);
    }
    
    @Override
    public void toJSON(JSONBuilder jsonBuilder)
    {
        try
        {
            jsonBuilder.startObject();
            
            jsonBuilder.setStringField(NAME_TAG, m_displayName);
            jsonBuilder.setStringField(ID_TAG, m_platformID);
            jsonBuilder.setIntField(MIN_MAJOR_TAG, m_minMajorVer);
            jsonBuilder.setIntField(MIN_MINOR_TAG, m_minMinorVer);
            jsonBuilder.setIntField(MAX_MAJOR_TAG, m_maxMajorVer);
            jsonBuilder.setIntField(MAX_MINOR_TAG, m_maxMinorVer);
            jsonBuilder.setIntField(MAJOR_VER_TAG, m_majorVer);
            jsonBuilder.setIntField(MINOR_VER_TAG, m_minorVer);
            jsonBuilder.setStringField(PRODUCT_TAG, m_productName);
            
            jsonBuilder.endObject();
        }
        catch(Throwable t) {}
    }

    @Override
    public void fromJSON(JsonObject json)
    {
        // Absent keys fall back to null or 0; a JSON object lacking max-major therefore sets the
        // upper bound to 0, and any found major version above 0 then fails isSupportedVersion.
        m_displayName = json.getString(NAME_TAG, null);
        m_platformID = json.getString(ID_TAG, null);
        m_minMajorVer = json.getInt(MIN_MAJOR_TAG, 0);
        m_minMinorVer = json.getInt(MIN_MINOR_TAG, 0);
        m_maxMajorVer = json.getInt(MAX_MAJOR_TAG, 0);
        m_maxMinorVer = json.getInt(MAX_MINOR_TAG, 0);
        m_majorVer = json.getInt(MAJOR_VER_TAG, 0);
        m_minorVer = json.getInt(MINOR_VER_TAG, 0);
        m_productName = json.getString(PRODUCT_TAG, null);
    }

    @Override
    public DBPlatform newInstance()
    {
        return (new DBPlatform());
    }

    @Override
    public String getJsonString()
    {
        JSONBuilder jsonBuilder = new JSONBuilder();
        toJSON(jsonBuilder);
        return jsonBuilder.build();
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    public void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }

    public String getPlatformID()
    {
        return m_platformID;
    }

    public void setPlatformID(String platformID)
    {
        m_platformID = platformID;
    }
    
    /**
     * Records what was found on the database; the supported range is set separately through
     * setSupportedVersions.
     */
    public void setDBVersion(String productName, int majorVersion, int minorVersion)
    {
        m_productName = productName;
        m_majorVer = majorVersion;
        m_minorVer = minorVersion;
    }

    @Override
    public Object getValue(JsonObject jsonObject)
    {
        // Fills this object from the JSON and returns it, whereas the list classes return their
        // inner list instead.
        fromJSON(jsonObject);
        return this;
    }
    
    public boolean isSupportedVersion()
    {
        // A major version of 0 or a missing product name counts as unknown and is rejected. The
        // minor version only matters at the edges: with a range of 8.3 to 9.2147483647, version
        // 8.1 fails because its major equals the minimum and 1 < 3, 8.9 and 9.2 pass, and 10.0
        // fails because 10 > 9.
        if (m_majorVer == 0 || 
            emptyString(m_productName) ||
            m_majorVer < m_minMajorVer ||
            m_majorVer > m_maxMajorVer ||
            (m_majorVer == m_minMajorVer && m_minorVer < m_minMinorVer) ||
            (m_majorVer == m_maxMajorVer && m_minorVer > m_maxMinorVer))
        {
            return (false);
        }
        return (true);
    }
    
    public void setSupportedVersions(int minMajorVer, int minMinorVer,
                                     int maxMajorVer, int maxMinorVer)
    {
        m_minMajorVer = minMajorVer;
        m_minMinorVer = minMinorVer;
        m_maxMajorVer = maxMajorVer;
        m_maxMinorVer = maxMinorVer;
    }
    
    public int getMajorVersion()
    {
        return (m_majorVer);
    }
    
    public int getMinorVersion()
    {
        return (m_minorVer);
    }
    
    public String getProductName()
    {
        return (m_productName);
    }

    public int getMinSupportedMajorVersion()
    {
        return m_minMajorVer;
    }
    
    public int getMinSupportedMinorVersion()
    {
        return m_minMinorVer;
    }

    public int getMaxSupportedMajorVersion()
    {
        return m_maxMajorVer;
    }

    public int getMaxSupportedMinorVersion()
    {
        return m_maxMinorVer;
    }
    
    /**
     * True for null as well as for a string of length 0.
     */
    protected boolean emptyString(String val)
    {
        if ((val == null) || (val.length() == 0))
        {
            return (true);
        }
        return (false);
    }
}
