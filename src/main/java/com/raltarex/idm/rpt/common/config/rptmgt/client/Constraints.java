/*
 * Holds a report's name, id and list of platform names, which JAXB maps to XML and the
 * JsonMarshaller methods map to JSON. getPlatforms replaces a null list, then adds "IDM" to an
 * empty one, and isSentinelReport checks the stored list for "Sentinel".
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name = "constraints")
@XmlAccessorType(XmlAccessType.NONE)
public class Constraints implements JsonMarshaller
{
    private static final String REPORT_NAME_TAG = "report-name";
    private static final String PLATFORMS_TAG = "platforms";
    private static final String REPORT_ID_TAG = "report-id";
    @DocumentationExample("Access_Requests_by_Recipient")
    @XmlElement(name=REPORT_NAME_TAG)
    private String m_reportName;
    @DocumentationExample("IDM")
    @XmlElement(name=PLATFORMS_TAG)
    private List<String> m_platforms;
    @DocumentationExample("28ffb85c-31dc-493b-b523-507e8aafb019")
    @XmlElement(name=REPORT_ID_TAG)
    private String m_reportId;


    public Constraints()
    {
    }

    /**
     * The caller's list is kept, not copied, so the "IDM" default that getPlatforms adds lands in
     * that same list. The report id stays null here.
     */
    public Constraints(String reportName, List<String> platforms)
    {
        m_platforms = platforms;
        m_reportName = reportName;
    }

    public Constraints(JsonObject json)
    {
        fromJSON(json);
    }

    public void toJSON(JSONBuilder builder)
    {
        try
        {
            builder.startObject();
            builder.setStringArrayField(PLATFORMS_TAG, m_platforms, true);
            builder.setStringField(REPORT_NAME_TAG, m_reportName);
            builder.setStringField(REPORT_ID_TAG, m_reportId);
            builder.endObject();
        }
        catch (Throwable throwable)
        {
        }
    }

    public void fromJSON(JsonObject json)
    {
        // json must be non-null, because getString is called on it directly. A missing name or id
        // becomes null.
        m_platforms = JsonUtils.getStringList(json, PLATFORMS_TAG, true);
        m_reportName = json.getString(REPORT_NAME_TAG, null);
        m_reportId = json.getString(REPORT_ID_TAG, null);

    }

    public Object newInstance()
    {
        return (new Constraints());
    }

    public String getJsonString()
    {
        JSONBuilder builder = new JSONBuilder();
        toJSON(builder);
        return (builder.build());
    }
    
    public String getReportName()
    {
        return m_reportName;
    }
    
    public void setReportID(String id)
    {
        m_reportId = id ;        
    }
    
    public String getReportID()
    {
        return m_reportId;
    }
    
    public boolean isSentinelReport()
    {
        // Reads the raw field, so an unset list gives false, and the "IDM" default is not applied.
        // The match is exact and case-sensitive.
        return m_platforms != null && m_platforms.contains("Sentinel"); 
    }
    
    public List<String> getPlatforms()
    {
    	// This getter changes state: a null list is replaced, and an empty one gets "IDM". After
    	// that, toJSON writes ["IDM"] as the platforms.
    	if (m_platforms == null)
    	{
    		m_platforms = new ArrayList<String>();
    	}
    	if (m_platforms.size() == 0)
    	{
    		m_platforms.add("IDM");
    	}
    	return m_platforms;
    }

    public Object getValue(JsonObject json)
    {
        fromJSON(json);
        return (this);
    }

}
