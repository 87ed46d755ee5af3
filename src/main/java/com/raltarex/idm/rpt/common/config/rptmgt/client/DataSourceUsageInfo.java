/*
 * Counts how many reports and how many schedules use a data source and carries those two counts as
 * XML or JSON. Counts can be given at construction, read from JSON, or built up one at a time with
 * the increment methods, starting from the zeros the no-argument constructor leaves.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="data-source-usage-info")
@XmlAccessorType(XmlAccessType.NONE)
public class DataSourceUsageInfo implements JsonMarshaller
{
    private static final String REPORTS_USING_TAG = "reports-using";
    private static final String SCHEDULES_USING_TAG = "schedules-using";
    
    @XmlElement(name=REPORTS_USING_TAG) private int m_reportsUsing;
    
    @XmlElement(name=SCHEDULES_USING_TAG) private int m_schedulesUsing;
    
    public DataSourceUsageInfo()
    {
    }

    public DataSourceUsageInfo(int reportsUsing, int schedulesUsing)
    {
        m_reportsUsing = reportsUsing;
        m_schedulesUsing = schedulesUsing;
    }

    /**
     * This is the JSON constructor
     * @param json
     */
    public DataSourceUsageInfo(JsonObject json)
    {   
        fromJSON(json);
    }
    
    @Override
    public void toJSON(JSONBuilder jsonBuilder)
    {
        try
        {
            jsonBuilder.startObject();
            // Counts of 0 or less are left out of the JSON; fromJSON reads an absent count as 0,
            // so a zero survives a round trip but a negative count, say -1, comes back as 0.
            if (m_reportsUsing > 0)
            {
                jsonBuilder.setIntField(REPORTS_USING_TAG, m_reportsUsing);
            }
            if (m_schedulesUsing > 0)
            {
                jsonBuilder.setIntField(SCHEDULES_USING_TAG, m_schedulesUsing);
            }
            jsonBuilder.endObject();
        }
        catch(Throwable t) {}
    }

    @Override
    public void fromJSON(JsonObject json)
    {
        m_reportsUsing = json.getInt(REPORTS_USING_TAG, 0);
        m_schedulesUsing = json.getInt(SCHEDULES_USING_TAG, 0);
    }

    @Override
    public Object newInstance()
    {
        return(new DataSourceUsageInfo());
    }

    @Override
    public String getJsonString()
    {
        JSONBuilder jsonBuilder = new JSONBuilder();
        toJSON(jsonBuilder);
        return jsonBuilder.build();
    }
    
    public int getReportsUsing()
    {
        return (m_reportsUsing);
    }

    public int getSchedulesUsing()
    {
        return (m_schedulesUsing);
    }

    /**
     * Adds one to the count, so a fresh instance given n calls reports n and writes the field once
     * n > 0.
     */
    public void incrReportsUsing() {
        m_reportsUsing++;
    }
    public void incrSchedulesUsing() {
        m_schedulesUsing++;
    }

    @Override
    public Object getValue(JsonObject json)
    {
        // Fills and returns this same object.
        fromJSON(json);
        return this;
    }
}
