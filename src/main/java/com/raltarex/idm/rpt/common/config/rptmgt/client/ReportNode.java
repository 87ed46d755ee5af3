package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name = "Report")
@XmlAccessorType(XmlAccessType.NONE)
public class ReportNode implements JsonMarshaller
{
	// JSON tags
	private static final String REPORT_ID_TAG = "ReportID";
	/**
	 * These two tags are public, so other classes can refer to these key names. The other tags are
	 * private to this class.
	 */
	public static final String DISPLAY_NAME_TAG = "DisplayName";
	public static final String DESCRIPTION_TAG = "Description";
	private static final String RUN_DATE_TAG = "RunDate";
	private static final String IN_PROGRESS_TAG = "InProgress";
	private static final String FAILED_TAG = "Failed";
	private static final String FAILURE_MESSAGE_TAG = "FailureMessage";
	private static final String FINISH_DATE_TAG = "FinishDate";
	private static final String COMMENTS_TAG = "Comments";
	private static final String RUN_BY_TAG = "RunBy";
	private static final String PARAMETERS_TAG = "Parameters";
	private static final String EMAIL_TAG = "Email";
	private static final String TAGS_TAG = "Tags";
	private static final String DS_NAME_TAG = "ds-name";
	private static final String DS_HOST_NAME_TAG = "ds-host-name";
	private static final String DS_PORT_TAG = "ds-port";
	private static final String DS_DB_NAME_TAG = "ds-db-name";
	private static final String DS_SCHEMA_NAME_TAG = "ds-schema-name";

	@DocumentationExample("61d42beb-d91f-400d-8d8f-a93bf0b75cf5")
	@XmlElement(name = REPORT_ID_TAG)
	private String m_reportID;
	@DocumentationExample("Access Requests by Recipient - 5/30/2014 8:21 AM")
	@XmlElement(name = DISPLAY_NAME_TAG)
	private String m_displayName;
	@DocumentationExample("This report displays....")
	@XmlElement(name = DESCRIPTION_TAG)
	private String m_description;
	/**
	 * This is an example value only. Together with the FinishDate example, it gives 1401459928253
	 * - 1401459666009 = 262244, the gap between run and finish.
	 */
	@DocumentationExample("1401459666009")
	@XmlElement(name = RUN_DATE_TAG)
	private Long m_runDate;
	@DocumentationExample("true")
	@XmlElement(name = IN_PROGRESS_TAG)
	private Boolean m_inProgress;
	@DocumentationExample("true")
	@XmlElement(name = FAILED_TAG)
	private Boolean m_failed;
	@DocumentationExample("An error was detected....")
	@XmlElement(name = FAILURE_MESSAGE_TAG)
	private String m_failureMessage;
	@DocumentationExample("1401459928253")
	@XmlElement(name = FINISH_DATE_TAG)
	private Long m_finishDate;
	@DocumentationExample("Comments from report execution...")
	@XmlElement(name = COMMENTS_TAG)
	private String m_comments;
	@XmlElement(name = RUN_BY_TAG)
	private RunByNode m_runBy;
	@XmlElement(name = PARAMETERS_TAG)
	private List<ParamNode> m_params;
	@DocumentationExample("user@company.com")
	@XmlElement(name = EMAIL_TAG)
	private Email m_email;
	@DocumentationExample("Access Review, Authentication")
	@XmlElement(name = TAGS_TAG)
	private String[] m_tags;
	@DocumentationExample("Installed Database")
	@XmlElement(name = DS_NAME_TAG)
	private String m_dataSourceName;
	@DocumentationExample("IDMRPTCfgDataSource")
	@XmlElement(name = DS_HOST_NAME_TAG)
	private String m_dataSourceHostName;
	/**
	 * The port is kept as a String, not a number, and is passed through unchanged in both toJSON
	 * and fromJSON.
	 */
	@DocumentationExample("-1")
	@XmlElement(name = DS_PORT_TAG)
	private String m_dataSourcePort;
	@DocumentationExample("dbname")
	@XmlElement(name = DS_DB_NAME_TAG)
	private String m_dataSourceDbName;
	@DocumentationExample("public")
	@XmlElement(name = DS_SCHEMA_NAME_TAG)
	private String m_dataSourceSchemaName;

	/**
	 * Zero argument constructor.
	 */
	public ReportNode()
	{
		// Zero argument constructor
	}

	/**
	 * Constructor taking a JSON object
	 */
	public ReportNode(JsonObject json)
	{
		// All fields are filled from the JSON object. A null argument throws a
		// NullPointerException at the first json.getString call.
		fromJSON(json);
	}

	/**
	 * Fetch the report identifier (uuid string) of the report instance.
	 * @return report identifier
	 */
	public String getReportID()
	{
		return m_reportID;
	}

	/**
	 * Set the report identifier (uuid string).
	 * @param reportID report identifier
	 */
	public void setReportID(String reportID)
	{
		m_reportID = reportID;
	}

	/**
	 * Fetch the display name for the report instance.
	 * @return report display name
	 */
	public String getDisplayName()
	{
		return m_displayName;
	}

	/**
	 * Set the display name for the report instance.
	 * @param displayName report display name
	 */
	public void setDisplayName(String displayName)
	{
		m_displayName = displayName;
	}

	/**
	 * Fetch the description for the report instance.
	 * @return description
	 */
	public String getDescription()
	{
		return m_description;
	}

	/**
	 * Set the description for the report instance.
	 * @param description description
	 */
	public void setDescription(String description)
	{
		m_description = description;
	}

	/**
	 * Fetch the date on which the report instance was run/generated.
	 * @return run date
	 */
	public Long getRunDate()
	{
		return m_runDate;
	}

	/**
	 * Set the date on which the report instance was run/generated.
	 * @param runDate run date
	 */
	public void setRunDate(Long runDate)
	{
		m_runDate = runDate;
	}

	/**
	 * If true, report generation is in progress and contents are likely invalid.
	 * @return in-progress flag
	 */
	public boolean inProgress()
	{
		// A null flag, meaning never set or never read, counts as false.
		return (m_inProgress == null) ? false : m_inProgress.booleanValue();
	}

	/**
	 * If true, report generation is in progress and contents are likely invalid.
	 * @param inProgress in-progress flag
	 */
	public void setInProgress(Boolean inProgress)
	{
		m_inProgress = inProgress;
	}

	/**
	 * If true, report generation failed and contents are likely invalid.
	 * @return failed flag
	 */
	public boolean failed()
	{
		// A null flag counts as false, the same as inProgress().
		return (m_failed == null) ? false : m_failed.booleanValue();
	}

	/**
	 * If true, report generation failed and contents are likely invalid.
	 * @param failed
	 */
	public void setFailed(Boolean failed)
	{
		m_failed = failed;
	}

	/**
	 * If the failed flag is set, then this field contains a failure description message.
	 * @return failure message
	 */
	public String getFailureMessage()
	{
		return m_failureMessage;
	}

	/**
	 * If the failed flag is set, then this field contains a failure description message.
	 * @param failureMessage failure message
	 */
	public void setFailureMessage(String failureMessage)
	{
		m_failureMessage = failureMessage;
	}

	/**
	 * Fetch the date on which the report instance completed running/generation.
	 * @return finish date
	 */
	public Long getFinishDate()
	{
		return m_finishDate;
	}

	/**
	 * Set the date on which the report instance completed running/generation.
	 * @param finishDate finish date
	 */
	public void setFinishDate(Long finishDate)
	{
		m_finishDate = finishDate;
	}

	/**
	 * Fetch the comments added by the report runner.
	 * @return comments
	 */
	public String getComments()
	{
		return m_comments;
	}

	/**
	 * Set the comments added by the report runner (used by the UI).
	 * @param comments comments
	 */
	public void setComments(String comments)
	{
		m_comments = comments;
	}

	/**
	 * Fetch the user who ran the report (if authenticated and running interactively).
	 * @return runner
	 */
	public RunByNode getRunBy()
	{
		return m_runBy;
	}

	/**
	 * Set the user who ran the report (if authenticated and running interactively).
	 * @param runBy runner
	 */
	public void setRunBy(RunByNode runBy)
	{
		m_runBy = runBy;
	}

	/**
	 * Fetch the list of parameters/attributes used to create the report instance.
	 * @return list of report parameters
	 */
	public List<ParamNode> getParams()
	{
		// This returns the stored list itself, so changes made by the caller show up in this node
		// and in later toJSON output.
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
	 * Fetch the tags used to group reports appearing in the user interface.
	 * @return ui grouping tags
	 */
	public String[] getTags()
	{
		// This returns the stored array, not a copy.
		return m_tags;
	}

	/**
	 * Set the tags used to group reports appearing in the user interface.
	 * @param tags grouping tags
	 */
	public void setTags(String[] tags)
	{
		m_tags = tags;
	}

	/**
	 * Fetch the DS name of the reporting data source.
	 * @return data source name
	 */
	public String getDataSourceName()
	{
		return m_dataSourceName;
	}

	/**
	 * Set the DS name of the reporting data source.
	 * @param dataSourceName data source name
	 */
	public void setDataSourceName(String dataSourceName)
	{
		m_dataSourceName = dataSourceName;
	}

	/**
	 * Fetch the host name of the reporting data source.
	 * @return host name
	 */
	public String getDataSourceHostName()
	{
		return m_dataSourceHostName;
	}

	/**
	 * Set the host name of the reporting data source.
	 * @param dataSourceHostName host name
	 */
	public void setDataSourceHostName(String dataSourceHostName)
	{
		m_dataSourceHostName = dataSourceHostName;
	}

	/**
	 * Fetch the port string of the reporting data source.
	 * @return port string
	 */
	public String getDataSourcePort()
	{
		return m_dataSourcePort;
	}

	/**
	 * Set the port string of the reporting data source.
	 * @param dataSourcePort port string
	 */
	public void setDataSourcePort(String dataSourcePort)
	{
		m_dataSourcePort = dataSourcePort;
	}

	/**
	 * Fetch the database name of the reporting data source.
	 * @return database name
	 */
	public String getDataSourceDbName()
	{
		return m_dataSourceDbName;
	}

	/**
	 * Set the database name of the reporting data source.
	 * @param dataSourceDbName database name (may be null)
	 */
	public void setDataSourceDbName(String dataSourceDbName)
	{
		m_dataSourceDbName = dataSourceDbName;
	}

	/**
	 * Fetch the schema (Postgres) / database name (MySQL/MSSQL) of the reporting data source.
	 * @return schema name
	 */
	public String getDataSourceSchemaName()
	{
		return m_dataSourceSchemaName;
	}

	/**
	 * Set the schema (Postgres) / database name (MySQL/MSSQL) of the reporting data source.
	 * @param dataSourceSchemaName schema name
	 */
	public void setDataSourceSchemaName( String dataSourceSchemaName )
	{
		m_dataSourceSchemaName = dataSourceSchemaName;
	}
	
	//------------------- JsonMarshaller methods ------------------------------------------------

	@Override
	public void toJSON(JSONBuilder builder)
	{
		try
		{
			builder.startObject();
			builder.setStringField(REPORT_ID_TAG, m_reportID);
			builder.setStringField(DISPLAY_NAME_TAG, m_displayName);
			builder.setStringField(DESCRIPTION_TAG, m_description);
			// The Long and Boolean fields are written only when non-null, so an unset date or flag
			// is left out of the output. The string and object fields are always passed to the
			// builder, even when null.
			if (m_runDate != null)
				builder.setLongField(RUN_DATE_TAG, m_runDate);
			if (m_inProgress != null)
				builder.setBooleanField(IN_PROGRESS_TAG, m_inProgress);
			if (m_failed != null)
				builder.setBooleanField(FAILED_TAG, m_failed);
			builder.setStringField(FAILURE_MESSAGE_TAG, m_failureMessage);
			if (m_finishDate != null)
				builder.setLongField(FINISH_DATE_TAG, m_finishDate);
			builder.setStringField(COMMENTS_TAG, m_comments);
			builder.setObjectField(RUN_BY_TAG, m_runBy);
			builder.setObjectArrayField(PARAMETERS_TAG, m_params, false);
			builder.setObjectField(EMAIL_TAG, m_email);
			builder.setStringArrayField(TAGS_TAG, m_tags, false);
			builder.setStringField(DS_NAME_TAG, m_dataSourceName);
			builder.setStringField(DS_HOST_NAME_TAG, m_dataSourceHostName);
			builder.setStringField(DS_PORT_TAG, m_dataSourcePort);
			builder.setStringField(DS_DB_NAME_TAG, m_dataSourceDbName);
			builder.setStringField(DS_SCHEMA_NAME_TAG, m_dataSourceSchemaName);
			builder.endObject();
		}
		catch (Exception e) {
		}
	}

	@Override
	public void fromJSON(JsonObject json)
	{
		m_reportID = json.getString(REPORT_ID_TAG, null);
		m_displayName = json.getString(DISPLAY_NAME_TAG, null);
		m_description = json.getString(DESCRIPTION_TAG, null);
		// Only assign when the field is present. This keeps m_runDate null so toJSON leaves
		// RunDate out instead of writing 0. When the field is absent, the earlier value is left
		// unchanged, so calling this on a reused instance keeps any date already stored.
		if (json.fieldExists(RUN_DATE_TAG))
			m_runDate = json.getLong(RUN_DATE_TAG, 0L);
		// After this call m_inProgress and m_failed are never null, because a missing field
		// becomes false. A later toJSON therefore always writes InProgress and Failed, even if the
		// input JSON had neither.
		m_inProgress = json.getBoolean(IN_PROGRESS_TAG, false);
		m_failed = json.getBoolean(FAILED_TAG, false);
		m_failureMessage = json.getString(FAILURE_MESSAGE_TAG, null);
		// The same presence check as RunDate. An absent FinishDate keeps the current value and is
		// not turned into 0.
		if (json.fieldExists(FINISH_DATE_TAG))
			m_finishDate = json.getLong(FINISH_DATE_TAG, 0L);
		m_comments = json.getString(COMMENTS_TAG, null);
		m_runBy = JsonUtils.getObject(json, RUN_BY_TAG, new RunByNode());
		m_params = JsonUtils.getObjectList(json, PARAMETERS_TAG, new ParamNode(), false);
		m_email = JsonUtils.getObject(json, EMAIL_TAG, new Email());
		m_tags = JsonUtils.getStringArray(json, TAGS_TAG);
		m_dataSourceName = json.getString(DS_NAME_TAG, null);
		m_dataSourceHostName = json.getString(DS_HOST_NAME_TAG, null);
		m_dataSourcePort = json.getString(DS_PORT_TAG, null);
		m_dataSourceDbName = json.getString(DS_DB_NAME_TAG, null);
		m_dataSourceSchemaName = json.getString(DS_SCHEMA_NAME_TAG, null);
	}

	@Override
	public Object newInstance()
	{
		// This returns an empty node. All fields are null, so inProgress() and failed() return
		// false until something is set.
		return new ReportNode();
	}

	/**
	 * Each call uses a new builder, so the returned string reflects the fields at the time of the
	 * call.
	 */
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
		// This fills this instance from the JSON and returns it; it does not create a new node.
		// Use newInstance when a fresh object is needed.
		fromJSON(json);
		return this;
	}
}
