/*
 * Holds the parameters attached to a report: comments, an email setting, an output format, tag and
 * category lists, and plugin parameter definitions. It carries them in both XML and JSON. JAXB
 * binds only the annotated fields. toJSON and fromJSON handle JSON by hand with the same tag
 * names, so each field keeps one name in both forms. getJsonString and getValue wrap those two
 * methods, and newInstance returns an empty object.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "report-params")  
@XmlAccessorType(XmlAccessType.NONE)
public class ReportParams implements JsonMarshaller
{
    /**
     * Each tag serves as both the XML element name and the JSON field name.
     */
    private static final String COMMENTS_TAG = "Comments";
    private static final String EMAIL_TAG = "Email";
    private static final String FORMAT_TAG = "Format";
    private static final String TAGS_TAG = "Tags";
    private static final String PLUGIN_PARAMETER_DEFINITIONS_TAG = "PluginParameterDefinitions";
    private static final String CATEGORIES_TAG = "Categories";

    @XmlElement(name = COMMENTS_TAG)
    private String m_comments;
    
    @XmlElement(name = EMAIL_TAG)
    private Email m_email;

    @XmlElement(name = FORMAT_TAG)
    private ReportFormat m_reportFormat;

    @XmlElement(name = TAGS_TAG)
    private List<String> m_tags;

    @XmlElement(name = PLUGIN_PARAMETER_DEFINITIONS_TAG)
    private List<PluginParameterDefinition> m_pluginParameterDefinitions;

    @XmlElement(name = CATEGORIES_TAG)
    private List<String> m_categories;

    
    /**
     * Only categories starts as an empty list here; the other fields stay null until they are set
     * or read from JSON, and fromJSON replaces this list as well.
     */
    public ReportParams()
    {
        m_categories = new ArrayList<String>();
    }
    
    public ReportParams(JsonObject json)
    {
        fromJSON(json);
    }

    @Override
    public void toJSON(JSONBuilder builder)
    {
        try
        {
            builder.startObject();
            builder.setStringField(COMMENTS_TAG, m_comments);
            builder.setObjectField(EMAIL_TAG, m_email);
            // The format is written only when set, and as its toString text, so a round trip needs
            // that text to be accepted by ReportFormat.valueOf in fromJSON.
            if (m_reportFormat != null)
            {
                builder.setStringField(FORMAT_TAG, m_reportFormat.toString());
            }
            builder.setStringArrayField(TAGS_TAG, m_tags, false);
            builder.setObjectArrayField(PLUGIN_PARAMETER_DEFINITIONS_TAG, m_pluginParameterDefinitions, false);
            builder.setStringArrayField(CATEGORIES_TAG, m_categories, false);
            builder.endObject();
        }
        catch (Throwable t)
        {
        }
    }

    @Override
    public void fromJSON(JsonObject jsonObj)
    {
        m_comments = jsonObj.getString(COMMENTS_TAG, null);
        m_email = JsonUtils.getObject(jsonObj, EMAIL_TAG, new Email());
        // A missing format clears any format held before, so reading JSON replaces the whole state
        // of the object rather than merging into it.
        String format = jsonObj.getString(FORMAT_TAG, null);
        if (format != null)
        {
            m_reportFormat = ReportFormat.valueOf(format);
        }
        else
        {
            m_reportFormat = null;
        }
        m_tags = JsonUtils.getStringList(jsonObj, TAGS_TAG, false);
        m_categories = JsonUtils.getStringList(jsonObj, CATEGORIES_TAG, false);
        m_pluginParameterDefinitions = JsonUtils.getObjectList(jsonObj, PLUGIN_PARAMETER_DEFINITIONS_TAG, new PluginParameterDefinition(), false);        
    }

    @Override
    public Object newInstance()
    {
        return new ReportParams();
    }

    /**
     * Each call serializes into a new builder, so the string reflects the fields as they are at
     * the moment of the call.
     */
    @Override
    public String getJsonString()
    {
        JSONBuilder jsonBuilder = new JSONBuilder();
        toJSON(jsonBuilder);
        return jsonBuilder.build();
    }

    /**
     * Overwrites this object's fields from the JSON and returns the same instance, not a new one.
     */
    @Override
    public Object getValue(JsonObject json)
    {
        fromJSON(json);
        return this;
    }

    public String getComments()
    {
        return m_comments;
    }

    public void setComments(String comments)
    {
        this.m_comments = comments;
    }

    public Email getEmail()
    {
        return m_email;
    }

    public void setEmail(Email email)
    {
        this.m_email = email;
    }

    public ReportFormat getReportFormat()
    {
        return m_reportFormat;
    }

    public void setReportFormat(ReportFormat reportFormat)
    {
        this.m_reportFormat = reportFormat;
    }

    public List<String> getTags()
    {
        return m_tags;
    }

    public void setTags(List<String> tags)
    {
        this.m_tags = tags;
    }

    public List<PluginParameterDefinition> getPluginParameterDefinitions()
    {
        return m_pluginParameterDefinitions;
    }

    public void setPluginParameterDefinitions(List<PluginParameterDefinition> pluginParameterDefinitions)
    {
        this.m_pluginParameterDefinitions = pluginParameterDefinitions;
    }

    public List<String> getCategories()
    {
        return m_categories;
    }

    public void setCategories(List<String> categories)
    {
        this.m_categories = categories;
    }
    
}
