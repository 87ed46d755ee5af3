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
    private static final String REPORT_ID_TAG = "ReportID";
    final public static String DISPLAY_NAME_TAG = "DisplayName";
    final public static String DESCRIPTION_TAG = "Description";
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
    
    @DocumentationExample("61d42beb-d91f-400d-8d8f-a93bf0b75cf5")
    @XmlElement(name = REPORT_ID_TAG)
    private String m_reportID;

    @DocumentationExample("Access Requests by Recipient - 5/30/2014 8:21 AM")
    @XmlElement(name = DISPLAY_NAME_TAG)
    private String m_displayName;
    
    @DocumentationExample("This report displays....")
    @XmlElement(name = DESCRIPTION_TAG)
    private String m_description;
    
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
    
    @DocumentationExample("-1")
    @XmlElement(name = DS_PORT_TAG)
    private String m_dataSourcePort;
    
    @DocumentationExample("dbname")
    @XmlElement(name = DS_DB_NAME_TAG)
    private String m_dataSourceDbName;
    
    public ReportNode()
    {
    }

    public ReportNode(JsonObject json)
    {
        fromJSON(json);
    }
    
    public String getReportID()
    {
        return m_reportID;
    }
    
    public void setReportID(String reportID)
    {
        this.m_reportID = reportID;
    }
    
    public String getDisplayName()
    {
        return m_displayName;
    }
    
    public void setDisplayName(String displayName)
    {
        this.m_displayName = displayName;
    }
    
    public String getDescription()
    {
        return m_description;
    }
    
    public void setDescription(String description)
    {
        this.m_description = description;
    }

    public Long getRunDate()
    {
        return m_runDate;
    }

    public void setRunDate(Long runDate)
    {
        this.m_runDate = runDate;
    }

    public boolean inProgress()
    {
        return m_inProgress != null ? m_inProgress : false;
    }

    public void setInProgress(Boolean inProgress)
    {
        this.m_inProgress = inProgress;
    }

    public boolean failed()
    {
        return m_failed != null ? m_failed : false;
    }

    public void setFailed(Boolean failed)
    {
        this.m_failed = failed;
    }

    public String getFailureMessage()
    {
        return m_failureMessage;
    }

    public void setFailureMessage(String failureMessage)
    {
        this.m_failureMessage = failureMessage;
    }

    public Long getFinishDate()
    {
        return m_finishDate;
    }

    public void setFinishDate(Long finishDate)
    {
        this.m_finishDate = finishDate;
    }

    public String getComments()
    {
        return m_comments;
    }

    public void setComments(String comments)
    {
        this.m_comments = comments;
    }

    public RunByNode getRunBy()
    {
        return m_runBy;
    }

    public void setRunBy(RunByNode runByNode)
    {
        this.m_runBy = runByNode;
    }

    public List<ParamNode> getParams()
    {
        return m_params;
    }

    public void setParams(List<ParamNode> params)
    {
        this.m_params = params;
    }
    
    public Email getEmail()
    {
        return m_email;
    }

    public void setEmail(Email email)
    {
        this.m_email = email;
    }

    public String[] getTags()
    {
        return m_tags;
    }

    public void setTags(String[] tags)
    {
        this.m_tags = tags;
    }
    
    public String getDataSourceName()
    {
        return m_dataSourceName;
    }

    public void setDataSourceName(String dataSourceName)
    {
        this.m_dataSourceName = dataSourceName;
    }

    public String getDataSourceHostName()
    {
        return m_dataSourceHostName;
    }

    public void setDataSourceHostName(String dataSourceHostName)
    {
        this.m_dataSourceHostName = dataSourceHostName;
    }   

    public String getDataSourcePort()
    {
        return m_dataSourcePort;
    }

    public void setDataSourcePort(String dataSourcePort)
    {
        this.m_dataSourcePort = dataSourcePort;
    }

    public String getDataSourceDbName()
    {
        return m_dataSourceDbName;
    }

    public void setDataSourceDbName(String dataSourceDbName)
    {
        this.m_dataSourceDbName = dataSourceDbName;
    }
    
    @Override
    public void toJSON(JSONBuilder builder)
    {
        try
        {
            builder.startObject();
            builder.setStringField(REPORT_ID_TAG, m_reportID);
            builder.setStringField(DISPLAY_NAME_TAG, m_displayName);
            builder.setStringField(DESCRIPTION_TAG, m_description);
            if (m_runDate != null)
            {
                builder.setLongField(RUN_DATE_TAG, m_runDate);
            }
            if (m_inProgress != null)
            {
                builder.setBooleanField(IN_PROGRESS_TAG,  m_inProgress);
            }
            if (m_failed != null)
            {
                builder.setBooleanField(FAILED_TAG,  m_failed);
            }
            builder.setStringField(FAILURE_MESSAGE_TAG, m_failureMessage);
            if (m_finishDate != null)
            {
                builder.setLongField(FINISH_DATE_TAG,  m_finishDate);
            }
            builder.setStringField(COMMENTS_TAG, m_comments);
            builder.setObjectField(RUN_BY_TAG, m_runBy);
            builder.setObjectArrayField(PARAMETERS_TAG, m_params, false);
            builder.setObjectField(EMAIL_TAG, m_email);
            builder.setStringArrayField(TAGS_TAG, m_tags, false);
            builder.setStringField(DS_NAME_TAG, m_dataSourceName);
            builder.setStringField(DS_HOST_NAME_TAG, m_dataSourceHostName);
            builder.setStringField(DS_PORT_TAG, m_dataSourcePort);
            builder.setStringField(DS_DB_NAME_TAG, m_dataSourceDbName);
            builder.endObject();
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void fromJSON(JsonObject json)
    {
        m_reportID = json.getString(REPORT_ID_TAG, null);
        m_displayName = json.getString(DISPLAY_NAME_TAG, null);
        m_description = json.getString(DESCRIPTION_TAG, null);
        if (json.fieldExists(RUN_DATE_TAG))
        {
            m_runDate = json.getLong(RUN_DATE_TAG, 0L);
        }
        m_inProgress = json.getBoolean(IN_PROGRESS_TAG, false);
        m_failed = json.getBoolean(FAILED_TAG, false);
        m_failureMessage = json.getString(FAILURE_MESSAGE_TAG, null);
        if (json.fieldExists(FINISH_DATE_TAG))
        {
            m_finishDate = json.getLong(FINISH_DATE_TAG, 0L);
        }
        m_comments = json.getString(COMMENTS_TAG, null);
        m_runBy = JsonUtils.getObject(json, RUN_BY_TAG, new RunByNode());
        m_params = JsonUtils.getObjectList(json, PARAMETERS_TAG, new ParamNode(), false);
        m_email = JsonUtils.getObject(json, EMAIL_TAG, new Email());
        m_tags = JsonUtils.getStringArray(json, TAGS_TAG);
        m_dataSourceName = json.getString(DS_NAME_TAG, null);
        m_dataSourceHostName = json.getString(DS_HOST_NAME_TAG, null);
        m_dataSourcePort = json.getString(DS_PORT_TAG, null);
        m_dataSourceDbName = json.getString(DS_DB_NAME_TAG, null);
    }

    @Override
    public Object newInstance()
    {
        return new ReportNode();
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
