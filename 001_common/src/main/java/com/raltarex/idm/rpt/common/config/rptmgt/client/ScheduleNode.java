package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * Schedule information for a report that allows it to run on a recurring basis.
 * <p>
 * The schedule includes two forms of representation: as a JAXB-enabled object
 * used to represent it in XML form, and as JSON.
 * The object contains a list of the expected execution dates.
 * <p>
 * The dates are represented in milliseconds.
 */
@XmlRootElement(name="Schedule")
@XmlAccessorType(XmlAccessType.NONE)
public class ScheduleNode implements JsonMarshaller
{
    private static final String SCHEDULE_ID_TAG = "ScheduleID";
    public static final String DISPLAY_NAME_TAG = "DisplayName";
    private static final String DESCRIPTION_TAG = "Description";
    private static final String DEFINITION_NAME_TAG = "DefinitionName";
    private static final String PLANNED_RUNS_TAG = "PlannedRuns";
    public static final String SCHEDULE_TAG = "Schedule";
    private static final String EMAIL_TAG = "Email";
    private static final String PARAMETERS_TAG = "Parameters";
    private static final String COMMENTS_TAG = "Comments";
    private static final String FORMAT_TAG = "Format";
    private static final String TAGS_TAG = "Tags";

    
    @XmlElement(name=SCHEDULE_ID_TAG)
    @DocumentationExample("354b404f-05df-4344-a7b6-3435c82034ac")
    private String m_scheduleId;

    @XmlElement(name=DISPLAY_NAME_TAG)
    @DocumentationExample("Authentication by Server - Weekly Schedule")
    private String m_displayName;

    @XmlElement(name=DESCRIPTION_TAG)
    @DocumentationExample("This report shows all authentication attempts...")
    private String m_description;
    
    private String m_category;

    @XmlElement(name=DEFINITION_NAME_TAG)
    @DocumentationExample("Authentication_by_Server")
    private String m_templateName;
    
    @XmlElement(name=PLANNED_RUNS_TAG)
    @DocumentationExample("1401408000000")
    private Long[] m_plannedRuns;

    @XmlElement(name=SCHEDULE_TAG)
    private SchedPattern m_pattern;

    @XmlElement(name=EMAIL_TAG)
    private Email m_email;

    @XmlElement(name=PARAMETERS_TAG)
    private List<ParamNode> m_params;
    
    @XmlElement(name=COMMENTS_TAG)
    @DocumentationExample("This is a comment, blah, blah, blah, ...")
    private String m_comment;

    @XmlElement(name=FORMAT_TAG)
    @DocumentationExample("PDF")
    private String m_format;

    private Integer m_maxRows;

    @XmlElement(name=TAGS_TAG)
    @DocumentationExample("Tag1")
    private String[] m_tags;
    
    /**
     * Default constructor
     */
    public ScheduleNode() {
        super();
    }
    
    /**
     * JSON constructor sets the schedule from a JSON object
     *
     * @param json The JSON object representing the schedule
     */
    public ScheduleNode(JsonObject json)
    {
        fromJSON(json);
    }
    
    /**
     * @return the schedule ID
     */
    public String getScheduleId()
    {
        return m_scheduleId;
    }

    /**
     * @param scheduleId the schedule ID to set
     */
    public void setScheduleId(String scheduleId)
    {
        m_scheduleId = scheduleId;
    }


    /**
     * @return the schedule display name
     */
    public String getDisplayName()
    {
        return m_displayName;
    }

    /**
     * @param displayName the schedule display name to set
     */
    public void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }


    /**
     * @return the report template definition name assigned to the schedule
     */
    public String getTemplateName()
    {
        return m_templateName;
    }

    /**
     * @param templateName the report template definition name assigned to the schedule
     */
    public void setTemplateName(String templateName)
    {
        m_templateName = templateName;
    }

    /**
     * @return the future run dates assigned to the schedule
     */
    public Long[] getPlannedRuns() {
        return m_plannedRuns;
    }

    /**
     * @param plannedRuns the future run dates assigned to the schedule
     */
    public void setPlannedRuns(Long[] plannedRuns) {
        m_plannedRuns = plannedRuns;
    }


    /**
     * @return the description assigned to the schedule
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * @param description the description assigned to the schedule
     */
    public void setDescription(String description)
    {
        m_description = description;
    }


    /**
     * @return the report template category assigned to the schedule
     */
    public String getCategory()
    {
        return m_category;
    }

    /**
     * @param category the report template category assigned to the schedule
     */
    public void setCategory(String category)
    {
        m_category = category;
    }


    /**
     * @return the optional run comment assigned to the schedule
     */
    public String getComment()
    {
        return m_comment;
    }

    /**
     * @param comment the optional run comment assigned to the schedule
     */
    public void setComment(String comment)
    {
        m_comment = comment;
    }

    /**
     * @return the format of the stored instances of the report
     */
    public String getFormat() {
        return m_format;
    }

    /**
     * @param format the format of the stored instances of the report
     */
    public void setFormat(String format) {
        m_format = format;
    }

    /**
     * @return the maximum number of report rows
     */
    public Integer getMaxRows() {
        return m_maxRows;
    }

    /**
     * @param maxRows the maximum number of report rows
     */
    public void setMaxRows(Integer maxRows) {
        m_maxRows = maxRows;
    }

    /**
     * @return the scheduling pattern assigned to the schedule
     */
    public SchedPattern getSchedPattern()
    {
        return m_pattern;
    }

    /**
     * @param pattern the scheduling pattern to set
     */
    public void setSchedPattern(SchedPattern pattern)
    {
        m_pattern = pattern;
    }
    

    /**
     * @return the email addresss assigned to the schedule
     */
    public Email getEmail()
    {
        return m_email;
    }

    /**
     * @param email the email addresss to set
     */
    public void setEmail(Email email)
    {
        m_email = email;
    }


    /**
     * @return the list of parameter nodes assigned to the schedule
     */
    public List<ParamNode> getParams()
    {
        return m_params;
    }

    /**
     * @param params the list of parameter nodes to set
     */
    public void setParams(List<ParamNode> params)
    {
        m_params = params;
    }

    
    /**
     * @param params the list of parameter beans to set
     */
    public void setParamsFromBeans(List<ParameterBean> params)
    {
        if (params == null || params.size() == 0) {
            m_params = null;
        }
        else {
            m_params = new ArrayList<ParamNode>(params.size());
            for (ParameterBean paramBean: params) {
                m_params.add(new ParamNode(paramBean));
            }
        }
    }
    
    
    /**
     * @return the TemplateDef tags associated the schedule
     */
    public String[] getTags()
    {
        return m_tags;
    }

    /**
     * @param tags the TemplateDef tags associated the schedule
     */
    public void setTags(String[] tags)
    {
        m_tags = tags;
    }


    /**
     * @param tags the list tags to set
     */
    public void setTags(List<String> tags)
    {
        if (tags == null || tags.size() == 0) {
            m_tags = null;
        }
        else {
            m_tags = new String[tags.size()];
            int i = 0;
            for (String tag: tags) {
                m_tags[i] = tag;
                i++;
            }
        }	
    }

    
	@Override
	public void toJSON(JSONBuilder builder) {
        try {
            builder.startObject();
            builder.setStringField(SCHEDULE_ID_TAG, m_scheduleId);
            builder.setStringField(DISPLAY_NAME_TAG, m_displayName);
            builder.setStringField(DESCRIPTION_TAG, m_description);
            builder.setStringField(DEFINITION_NAME_TAG, m_templateName);
            if (m_plannedRuns != null && m_plannedRuns.length > 0) {
                builder.name(PLANNED_RUNS_TAG).startArray();
                for (Long plannedRun: m_plannedRuns) {
                    builder.numberValue((plannedRun == null) ? "0" : String.valueOf(plannedRun));
                }
                builder.endArray(); 
            }
            builder.setObjectField(SCHEDULE_TAG, m_pattern);
            builder.setObjectField(EMAIL_TAG, m_email);
            builder.setObjectArrayField(PARAMETERS_TAG, m_params, false);
            builder.setStringField(COMMENTS_TAG, m_comment);
            builder.setStringField(FORMAT_TAG, m_format);
            builder.setStringArrayField(TAGS_TAG, m_tags, false);
            builder.endObject();
        } catch (Exception e) {
            // errors while building are ignored
        }
	}
	
	@Override
	public void fromJSON(JsonObject json) {            
		m_scheduleId = json.getString(SCHEDULE_ID_TAG, null);
	    m_displayName = json.getString(DISPLAY_NAME_TAG, null);
	    m_description = json.getString(DESCRIPTION_TAG, null);
	    m_templateName = json.getString(DEFINITION_NAME_TAG, null);

        JsonArray arr = json.getJsonArray(PLANNED_RUNS_TAG);
        if (arr == null || arr.size() == 0) {
            m_plannedRuns = null;
        }
        else {
            m_plannedRuns = new Long[arr.size()];
            for (int i = 0; i < arr.size(); i++) {
                m_plannedRuns[i] = arr.getLong(i);
            }
        }

	    m_pattern = JsonUtils.getObject(json, SCHEDULE_TAG, new SchedPattern());
	    m_email = JsonUtils.getObject(json, EMAIL_TAG, new Email());
	    m_params = JsonUtils.getObjectList(json, PARAMETERS_TAG, new ParamNode(), false);
	    m_comment = json.getString(COMMENTS_TAG, null);
	    m_format = json.getString(FORMAT_TAG, null);
        m_tags = JsonUtils.getStringArray(json, TAGS_TAG);
	}

	@Override
	public Object newInstance() {
		return new ScheduleNode();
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
		return this;
	}
}
