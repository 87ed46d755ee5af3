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
@XmlRootElement(name = "Schedule")
@XmlAccessorType(XmlAccessType.NONE)
public class ScheduleNode implements JsonMarshaller
{
	// JSON tags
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
	private static final String DATASOURCE_ID_TAG = "DataSourceID";

	@DocumentationExample("354b404f-05df-4344-a7b6-3435c82034ac")
	@XmlElement(name = SCHEDULE_ID_TAG)
	private String m_scheduleId;
	@DocumentationExample("Authentication by Server - Weekly Schedule")
	@XmlElement(name = DISPLAY_NAME_TAG)
	private String m_displayName;
	@DocumentationExample("This report shows all authentication attempts...")
	@XmlElement(name = DESCRIPTION_TAG)
	private String m_description;
	private String m_category;
	@DocumentationExample("Authentication_by_Server")
	@XmlElement(name = DEFINITION_NAME_TAG)
	private String m_templateName;
	@DocumentationExample("1401408000000")
	@XmlElement(name = PLANNED_RUNS_TAG)
	private Long[] m_plannedRuns;
	@XmlElement(name = SCHEDULE_TAG)
	private SchedPattern m_pattern;
	@XmlElement(name = EMAIL_TAG)
	private Email m_email;
	@XmlElement(name = PARAMETERS_TAG)
	private List<ParamNode> m_params;
	@DocumentationExample("This is a comment, blah, blah, blah, ...")
	@XmlElement(name = COMMENTS_TAG)
	private String m_comment;
	@DocumentationExample("PDF")
	@XmlElement(name = FORMAT_TAG)
	private String m_format;
	/**
	 * Like the category, this is bound to neither XML nor JSON.
	 */
	private Integer m_maxRows;
	@DocumentationExample("Tag1")
	@XmlElement(name = TAGS_TAG)
	private String[] m_tags;
	@DocumentationExample("15c82661-d36e-4cfc-8f26-e0e01b8d1ab8")
	@XmlElement(name = DATASOURCE_ID_TAG)
	private String m_dataSourceId;

	/**
	 * Zero argument constructor.
	 */
	public ScheduleNode()
	{
		// Zero argument constructor
	}

	/**
	 * Constructor taking a JSON object
	 */
	public ScheduleNode(JsonObject json)
	{
		fromJSON(json);
	}

	/**
	 * Fetch the schedule identifier (uuid string) for the schedule.
	 * @return schedule identifier
	 */
	public String getScheduleId()
	{
		return m_scheduleId;
	}

	/**
	 * Set the schedule identifier (uuid string) for the schedule.
	 * @param scheduleId schedule identifier
	 */
	public void setScheduleId(String scheduleId)
	{
		m_scheduleId = scheduleId;
	}

	/**
	 * Fetch the display name for the schedule.
	 * @return schedule display name
	 */
	public String getDisplayName()
	{
		return m_displayName;
	}

	/**
	 * Set the display name for the schedule.
	 * @param displayName schedule display name
	 */
	public void setDisplayName(String displayName)
	{
		m_displayName = displayName;
	}

	/**
	 * Fetch the template identifier from which the schedule is derived.
	 * @return template identifier
	 */
	public String getTemplateName()
	{
		return m_templateName;
	}

	/**
	 * Set the template identifier from which the schedule is derived.
	 * @param templateName template identifier
	 */
	public void setTemplateName(String templateName)
	{
		m_templateName = templateName;
	}

	/**
	 * Fetch the dates on which the scheduled report is planned to run.
	 * @return planned run dates
	 */
	public Long[] getPlannedRuns()
	{
		// This returns the internal array, not a copy, so changes made through it affect this
		// node.
		return m_plannedRuns;
	}

	/**
	 * Set the dates on which the scheduled report is planned to run.
	 * @param plannedRuns planned run dates
	 */
	public void setPlannedRuns(Long[] plannedRuns)
	{
		// The caller's array is stored as is.
		m_plannedRuns = plannedRuns;
	}

	/**
	 * Fetch the description for the schedule.
	 * @return description
	 */
	public String getDescription()
	{
		return m_description;
	}

	/**
	 * Set the description for the schedule.
	 * @param description description
	 */
	public void setDescription(String description)
	{
		m_description = description;
	}

	/**
	 * Fetch the category for the schedule. This value is not written to or read from JSON.
	 * @return category
	 */
	public String getCategory()
	{
		return m_category;
	}

	/**
	 * Set the category for the schedule. This value is not written to or read from JSON.
	 * @param category category
	 */
	public void setCategory(String category)
	{
		m_category = category;
	}

	/**
	 * Fetch the contents of the comment field submitted as part of the form.
	 * @return comment
	 */
	public String getComment()
	{
		return m_comment;
	}

	/**
	 * Set the contents of the comment field submitted as part of the form.
	 * @param comment comment
	 */
	public void setComment(String comment)
	{
		m_comment = comment;
	}

	/**
	 * Fetch the contents of the format field submitted as part of the form.
	 * @return format
	 */
	public String getFormat()
	{
		return m_format;
	}

	/**
	 * Set the contents of the format field submitted as part of the form.
	 * @param format format
	 */
	public void setFormat(String format)
	{
		m_format = format;
	}

	/**
	 * Fetch the maximum number of displayable rows for the report.
	 * @return maximume number of displayable rows
	 */
	public Integer getMaxRows()
	{
		return m_maxRows;
	}

	/**
	 * Set the maximum number of displayable rows for the report.
	 * @param maxRows maximum number of displayable rows
	 */
	public void setMaxRows(Integer maxRows)
	{
		m_maxRows = maxRows;
	}

	/**
	 * Fetch the scheduling pattern.
	 * @return schedule pattern
	 */
	public SchedPattern getSchedPattern()
	{
		return m_pattern;
	}

	/**
	 * Set the scheduling pattern.
	 * @param pattern schedule pattern
	 */
	public void setSchedPattern(SchedPattern pattern)
	{
		m_pattern = pattern;
	}

	/**
	 * Fetch the email information used to send the report instance via email.
	 * @return email information
	 */
	public Email getEmail()
	{
		return m_email;
	}

	/**
	 * Set the email information used to send the report instance via email.
	 * @param email information
	 */
	public void setEmail(Email email)
	{
		m_email = email;
	}

	/**
	 * Fetch the list of parameters/attributes used to create the report instance.
	 * @return list of report parameters
	 */
	public List<ParamNode> getParams()
	{
		return m_params;
	}

	/**
	 * Set the parameters used to create the report instance.
	 * @param params list of report parameters
	 */
	public void setParams(List<ParamNode> params)
	{
		m_params = params;
	}

	/**
	 * Set the parameters used to create the report instance.
	 * @param paramBeans list of report parameters
	 */
	public void setParamsFromBeans(List<ParameterBean> paramBeans)
	{
		// A null or empty list is stored as null, so getParams can return null rather than an
		// empty list.
		if ((paramBeans == null) || (paramBeans.size() == 0))
			m_params = null;
		else
		{
			m_params = new ArrayList<ParamNode>(paramBeans.size());
			for (ParameterBean paramBean : paramBeans)
			{
				// Each bean is wrapped in a new ParamNode. Later additions to or removals from the
				// given list do not affect this node.
				m_params.add(new ParamNode(paramBean));
			}
		}
	}

	/**
	 * Fetch the tags used to group reports appearing in the user interface.
	 * @return ui grouping tags
	 */
	public String[] getTags()
	{
		return m_tags;
	}

	/**
	 * Set the tags used to group reports appearing in the user interface.
	 * @param tags grouping tags
	 */
	public void setTags(String[] tags)
	{
		// The caller's array is stored as is.
		m_tags = tags;
	}

	/**
	 * Set the tags used to group reports appearing in the user interface.
	 * @param tags grouping tags
	 */
	public void setTags(List<String> tags)
	{
		// The tags are copied into a new array in iteration order. A null or empty list leaves the
		// tags null.
		if ((tags == null) || (tags.size() == 0))
			m_tags = null;
		else
		{
			int i = 0;
			m_tags = new String[tags.size()];
			for (String tag : tags)
			{
				m_tags[i] = tag;
				i++;
			}
		}
	}

	/**
	 * Fetch the data source ID for which the scheduled report is configured.
	 * @return data source id
	 */
	public String getDataSourceId()
	{
		return m_dataSourceId;
	}

	/**
	 * Set the data source ID for which the scheduled report is configured.
	 * @param dataSourceId data source id
	 */
	public void setDataSourceId( String dataSourceId )
	{
		m_dataSourceId = dataSourceId;
	}

	//------------------- JsonMarshaller methods ------------------------------------------------

	@Override
	public void toJSON(JSONBuilder builder)
	{
		try
		{
			builder.startObject();
			builder.setStringField(SCHEDULE_ID_TAG, m_scheduleId);
			builder.setStringField(DISPLAY_NAME_TAG, m_displayName);
			builder.setStringField(DESCRIPTION_TAG, m_description);
			builder.setStringField(DEFINITION_NAME_TAG, m_templateName);
			// A null or empty array leaves the field out. fromJSON reads that back as null, so an
			// empty array does not survive a round trip.
			if ((m_plannedRuns != null) && (m_plannedRuns.length > 0))
			{
				builder.name(PLANNED_RUNS_TAG).startArray();
				for (Long plannedRun : m_plannedRuns)
				{
					// A null entry is written as 0, the epoch, so the array keeps its length and
					// positions.
					builder.numberValue((plannedRun == null) ? "0" : String.valueOf(plannedRun.longValue()));
				}
				builder.endArray();
			}
			builder.setObjectField(SCHEDULE_TAG, m_pattern);
			builder.setObjectField(EMAIL_TAG, m_email);
			builder.setObjectArrayField(PARAMETERS_TAG, m_params, false);
			builder.setStringField(COMMENTS_TAG, m_comment);
			builder.setStringField(FORMAT_TAG, m_format);
			builder.setStringArrayField(TAGS_TAG, m_tags, false);
			builder.setStringField(DATASOURCE_ID_TAG, m_dataSourceId);
			builder.endObject();
		}
		catch (Exception e) {
		}
	}

	@Override
	public void fromJSON(JsonObject json)
	{
		// Every field read here is overwritten, so one absent from the JSON clears any value set
		// earlier. Category and max rows are left as they were.
		m_scheduleId = json.getString(SCHEDULE_ID_TAG, null);
		m_displayName = json.getString(DISPLAY_NAME_TAG, null);
		m_description = json.getString(DESCRIPTION_TAG, null);
		m_templateName = json.getString(DEFINITION_NAME_TAG, null);
		JsonArray arr = json.getJsonArray(PLANNED_RUNS_TAG);
		// An absent array and an empty array both give null.
		if ((arr == null) || (arr.size() == 0))
			m_plannedRuns = null;
		else
		{
			m_plannedRuns = new Long[arr.size()];
			for (int i = 0; i < arr.size(); i++)
			{
				m_plannedRuns[i] = arr.getLong(i);
			}
		}
		m_pattern = JsonUtils.getObject(json, SCHEDULE_TAG, new SchedPattern());
		m_email = JsonUtils.getObject(json, EMAIL_TAG, new Email());
		m_params = JsonUtils.getObjectList(json, PARAMETERS_TAG, new ParamNode(), false);
		m_comment = json.getString(COMMENTS_TAG, null);
		m_format = json.getString(FORMAT_TAG, null);
		m_tags = JsonUtils.getStringArray(json, TAGS_TAG);
		m_dataSourceId = json.getString(DATASOURCE_ID_TAG, null);
	}

	@Override
	public Object newInstance()
	{
		return new ScheduleNode();
	}
	
	@Override
	public String getJsonString()
	{
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	@Override
	public Object getValue(JsonObject json)
	{
		// This fills this instance and returns it instead of a new object.
		fromJSON(json);
		return this;
	}
}
