package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Sentinel report list value node.
 * <p>
 * The report list is a convenience container that provides a wrapper for
 * a list of <code>TemplateBase</code> objects to allow a single entity representation.
 * <p>
 * The class also provides JSON conversion methods.
 */
@XmlRootElement(name="sentinel-report-list")
@XmlAccessorType(XmlAccessType.NONE)
public class SentinelReportList implements JsonMarshaller
{
    private static final String LIST_TAG = "list";

    /**
     * With XmlAccessType.NONE only annotated members are bound, so this list is the only XML
     * content. Its element name matches the JSON key.
     */
    @XmlElement(name=LIST_TAG)
    private List<TemplateBase> m_list;
    
    
    /**
     * Default constructor
     */
    public SentinelReportList()
    {
        super();
    }

    /**
     * Constructor to set the report list
     * 
     * @param list The list of <code>TemplateBase</code> objects
     */
    public SentinelReportList(List<TemplateBase> list)
    {
        // The list is stored by reference without copying.
        m_list = list;
    }
    
    /**
     * Constructor to parse the <code>TemplateBase</code> list from JSON
     * 
     * @param json The JSON structure to parse
     */
    public SentinelReportList(JsonObject json)
    {
        fromJSON(json);
    }
    
    
    /*
     * JsonMarshaller interface implementation
     */
    public void toJSON(JSONBuilder builder) {
        // Exceptions are swallowed, so a failed write leaves the builder partly filled without
        // reporting an error.
        try {
            builder.startObject();
            builder.setObjectArrayField(LIST_TAG, m_list, false);
            builder.endObject();
        } catch (Exception e) {
            // errors while building are ignored
        }
    }

    @Override
    public void fromJSON(JsonObject jsonObj) {
            
    	m_list = JsonUtils.getObjectList(jsonObj, LIST_TAG, new TemplateBase(), true);
    }

    @Override
    public Object newInstance() {
        return new SentinelReportList();
    }

    /**
     * Retrieve the report list contained by this object
     * 
     * @return The list of <code>TemplateBase</code> objects contained in the report list
     */
    public List<TemplateBase> getTemplateList() {
        return m_list;
    }

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	@Override
	public Object getValue(JsonObject json) {
		fromJSON(json);
		// Returns the inner TemplateBase list rather than this wrapper, so callers of getValue
		// receive a List, not a SentinelReportList.
		return m_list;
	}
}
