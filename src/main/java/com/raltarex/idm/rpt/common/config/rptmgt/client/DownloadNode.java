/*
 * Names a set of reports to download, together with an upload ID, and carries them as XML or JSON.
 * fromJSON rebuilds the report list from scratch, and getReportsString joins the names into one
 * comma-separated line.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="download")
@XmlAccessorType(XmlAccessType.NONE)
public class DownloadNode implements JsonMarshaller
{
    public static final String REPORTS_TAG = "reports";
    public static final String UPLOAD_ID_TAG = "uploadId";
    
    @XmlElement(name=REPORTS_TAG) private List<String> m_reports;
    
    @XmlElement(name=UPLOAD_ID_TAG) private String m_uploadId;
    
    public DownloadNode()
    {        
    }

    public DownloadNode(List<String> reports)
    {
        m_reports = reports;
    }
    
    /***
     * Constructor for building an object from the given JSON
     * @param json
     */
    public DownloadNode(JsonObject json)
    {
        fromJSON(json);
    }
    
    
    @Override
    public void toJSON(JSONBuilder jsonBuilder)
    {
        try
        {
            jsonBuilder.startObject();
            
            jsonBuilder.setStringArrayField(REPORTS_TAG, m_reports, true);
            jsonBuilder.setStringField(UPLOAD_ID_TAG, m_uploadId);
            
            jsonBuilder.endObject();
        }
        catch(Throwable t) {}
    }

    @Override
    public void fromJSON(JsonObject json)
    {
        // A fresh list is made on every call, so a missing reports field yields an empty list
        // rather than null and any earlier list is dropped.
        m_reports = new ArrayList<String>();
        
        if (json.fieldExists(REPORTS_TAG))
        {
            JsonArray jsonArray = json.getJsonArray(REPORTS_TAG);
            for (int i = 0; i < jsonArray.size(); i++)
            {
                String report = jsonArray.getString(i);
                // Null entries in the JSON array are skipped, so the list can be shorter than the
                // array.
                if (report != null)
                {
                    m_reports.add(report);
                }
            }
        }
        
        m_uploadId = json.getString(UPLOAD_ID_TAG, null);
    }

    @Override
    public DownloadNode newInstance()
    {
        return(new DownloadNode());
    }

    @Override
    public String getJsonString()
    {
        JSONBuilder jsonBuilder = new JSONBuilder();
        toJSON(jsonBuilder);
        return jsonBuilder.build();
    }
    
    public List<String> getReports()
    {
        return (m_reports);        
    }
    
    /**
     * Stores the given list itself; unlike fromJSON this can leave the field null, which
     * getReportsString treats as no reports.
     */
    public void setReports(List<String> reports)
    {
        m_reports = reports;
    }
    
    public String getUploadId()
    {
        return (m_uploadId);        
    }
    
    public void setUploadId(String uploadId)
    {
        m_uploadId = uploadId;
    }

    /**
     * Joins the names with ", ": ["a", "b"] gives "a, b" and a null list gives "". The separator
     * is added only once the text so far is non-empty, so leading empty names add nothing: ["",
     * "b"] gives "b". A null entry set through setReports is appended as the text null.
     */
    public String getReportsString()
    {
        String reports = "";
        if (m_reports == null)
        {
            return (reports);
        }
        for (String report : m_reports)
        {
            if (reports.length() != 0)
            {
                reports += ", ";
            }
            reports += report;
        }
        return (reports);
    }

    @Override
    public Object getValue(JsonObject json)
    {
        fromJSON(json);
        // Returns this object after filling it from the JSON.
        return this;
    }
}
