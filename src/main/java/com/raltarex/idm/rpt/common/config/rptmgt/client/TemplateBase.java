/*
 * Describes a report template: its id, display text and localization keys, report file,
 * categories, tags, plugin parameter definitions, data source, comments, email, output format,
 * version, release date, links, supported platforms and supported report types. The same data maps
 * to XML through the annotated fields and to JSON through toJSON and fromJSON, and both use the
 * same tag constants, so a field carries one name in both forms. fromJSON assigns every field, so
 * no value from before the call survives. Several getters hand out the live lists, so a caller's
 * edits change the template itself.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlAccessorType(XmlAccessType.NONE)
public class TemplateBase
  implements JsonMarshaller
{
  /**
   * Each constant is both the XML element name and the JSON key for one field. DISPLAY_NAME_TAG,
   * DESCRIPTION_TAG and TAGS_TAG are public so other code can refer to those names.
   */
  private static final String ID_TAG = "id";
  public static final String DISPLAY_NAME_TAG = "DisplayName";
  private static final String DISPLAY_NAME_KEY_TAG = "DisplayNameKey";
  public static final String DESCRIPTION_TAG = "Description";
  private static final String DESCRIPTION_KEY_TAG = "DescriptionKey";
  private static final String REPORT_FILE_TAG = "ReportFile";
  private static final String CATEGORIES_TAG = "Categories";
  public static final String TAGS_TAG = "Tags";
  private static final String PLUGIN_PARAMETER_DEFINITIONS_TAG = "PluginParameterDefinitions";
  private static final String DATA_SOURCE_ID_TAG = "data-source-id";
  private static final String DATA_SOURCE_NAME_TAG = "data-source-name";
  private static final String COMMENTS_TAG = "Comments";
  private static final String EMAIL_TAG = "Email";
  private static final String FORMAT_TAG = "Format";
  private static final String VERSION_TAG = "Version";
  private static final String RELEASE_DATE_TAG = "ReleaseDate";
  private static final String LINKS_TAG = "Links";
  private static final String SUPPORTED_PLATFORMS_TAG = "SupportedSentinelPlatforms";
  private static final String SUPPORTED_REPORT_TYPES_TAG = "SupportedReportTypes";

  @DocumentationExample("Access_Requests_by_Recipient")
  @XmlElement(name=ID_TAG)
  private String m_uuid;

  @DocumentationExample("Access Requests by Recipient")
  @XmlElement(name=DISPLAY_NAME_TAG)
  private String m_displayName;

  @DocumentationExample("RPT_NAME")
  @XmlElement(name=DISPLAY_NAME_KEY_TAG)
  private String m_displayNameKey;

  @DocumentationExample("This report displays resource assignment workflow process grouped by recipient(s). Intended for Identity Manager Advanced Edition only.")
  @XmlElement(name=DESCRIPTION_TAG)
  private String m_description;

  @DocumentationExample("DESC1")
  @XmlElement(name=DESCRIPTION_KEY_TAG)
  private String m_descriptionKey;

  @DocumentationExample("TemplateReport.jrxml")
  @XmlElement(name=REPORT_FILE_TAG)
  private String m_reportFile;

  /**
   * The list fields start as empty ArrayLists so the add and clear methods can work on a new
   * instance. setCategories and setSupportedReportTypes store whatever list they are given,
   * including null, and the add and clear methods need a non-null list.
   */
  @XmlElement(name=CATEGORIES_TAG)
  private List<String> m_categories = new ArrayList<>();

  @XmlElement(name=TAGS_TAG)
  private List<String> m_tags = new ArrayList<>();

  @XmlElement(name=PLUGIN_PARAMETER_DEFINITIONS_TAG)
  private List<PluginParameterDefinition> m_pluginParameterDefinitions = new ArrayList<>();

  @DocumentationExample("xxxx-xxxx-xxxx-xxxx")
  @XmlElement(name=DATA_SOURCE_ID_TAG)
  private String m_dataSourceId = null;

  @DocumentationExample("Installed Database")
  @XmlElement(name=DATA_SOURCE_NAME_TAG)
  private String m_dataSourceName = null;

  @DocumentationExample("This report blah blah blah ...")
  @XmlElement(name=COMMENTS_TAG)
  private String m_comments;

  @XmlElement(name=EMAIL_TAG)
  private Email m_email;

  /**
   * PDF is the default both for a new instance and for a JSON object that has no Format key.
   */
  @XmlElement(name=FORMAT_TAG)
  @DocumentationExample("PDF")
  private ReportFormat m_reportFormat = ReportFormat.PDF;

  /**
   * Version and release date default to an empty string rather than null, and fromJSON keeps that
   * default when the key is missing.
   */
  @DocumentationExample("4.5.0.0")
  @XmlElement(name=VERSION_TAG)
  private String m_version = "";

  @DocumentationExample("1401770700000")
  @XmlElement(name=RELEASE_DATE_TAG)
  private String m_releaseDate = "";

  /**
   * Rebuilt from the id whenever setUuid is called.
   */
  @XmlElement(name=LINKS_TAG)
  private TemplateLink m_templateLink;

  @XmlElement(name=SUPPORTED_PLATFORMS_TAG)
  private List<SupportedPlatform> m_supportedPlatforms = new ArrayList<>();

  @XmlElement(name=SUPPORTED_REPORT_TYPES_TAG)
  private List<String> m_supportedReportTypes = new ArrayList<>();

  /**
   * Writes every field in a fixed order under its tag. Lists and nested objects go through the
   * builder's array and object helpers, each with the same false flag for lists.
   */
  public void toJSON(JSONBuilder builder)
  {
    try
    {
      builder.startObject();

      builder.setStringField(ID_TAG, this.m_uuid);
      builder.setStringField(DISPLAY_NAME_TAG, this.m_displayName);
      builder.setStringField(DISPLAY_NAME_KEY_TAG, this.m_displayNameKey);
      builder.setStringField(DESCRIPTION_TAG, this.m_description);
      builder.setStringField(DESCRIPTION_KEY_TAG, this.m_descriptionKey);
      builder.setStringField(REPORT_FILE_TAG, this.m_reportFile);
      builder.setStringArrayField(CATEGORIES_TAG, this.m_categories, false);
      builder.setStringArrayField(TAGS_TAG, this.m_tags, false);
      builder.setObjectArrayField(PLUGIN_PARAMETER_DEFINITIONS_TAG, this.m_pluginParameterDefinitions, false);
      builder.setStringField(DATA_SOURCE_ID_TAG, this.m_dataSourceId);
      builder.setStringField(DATA_SOURCE_NAME_TAG, this.m_dataSourceName);
      builder.setStringField(COMMENTS_TAG, this.m_comments);
      builder.setObjectField(EMAIL_TAG, this.m_email);
      // A null format leaves the Format key out. Reading that output back with fromJSON gives PDF,
      // so a null format does not survive a round trip.
      if (this.m_reportFormat != null) {
        builder.setStringField(FORMAT_TAG, this.m_reportFormat.toString());
      }
      builder.setStringField(VERSION_TAG, this.m_version);
      builder.setStringField(RELEASE_DATE_TAG, this.m_releaseDate);
      builder.setObjectField(LINKS_TAG, this.m_templateLink);
      builder.setObjectArrayField(SUPPORTED_PLATFORMS_TAG, this.m_supportedPlatforms, false);
      builder.setStringArrayField(SUPPORTED_REPORT_TYPES_TAG, this.m_supportedReportTypes, false);

      builder.endObject();
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Each missing string key becomes null, except Version and ReleaseDate, which become an empty
   * string. Lists and nested objects are built by JsonUtils from the same tags that toJSON wrote.
   */
  public void fromJSON(JsonObject jsonObj)
  {
    this.m_uuid = jsonObj.getString(ID_TAG, null);
    this.m_displayName = jsonObj.getString(DISPLAY_NAME_TAG, null);
    this.m_displayNameKey = jsonObj.getString(DISPLAY_NAME_KEY_TAG, null);
    this.m_description = jsonObj.getString(DESCRIPTION_TAG, null);
    this.m_descriptionKey = jsonObj.getString(DESCRIPTION_KEY_TAG, null);
    this.m_reportFile = jsonObj.getString(REPORT_FILE_TAG, null);
    this.m_categories = JsonUtils.getStringList(jsonObj, CATEGORIES_TAG, true);
    this.m_tags = JsonUtils.getStringList(jsonObj, TAGS_TAG, true);
    this.m_pluginParameterDefinitions = JsonUtils.getObjectList(jsonObj, PLUGIN_PARAMETER_DEFINITIONS_TAG, new PluginParameterDefinition(), true);
    this.m_dataSourceId = jsonObj.getString(DATA_SOURCE_ID_TAG, null);
    this.m_dataSourceName = jsonObj.getString(DATA_SOURCE_NAME_TAG, null);
    this.m_comments = jsonObj.getString(COMMENTS_TAG, null);
    this.m_email = JsonUtils.getObject(jsonObj, EMAIL_TAG, new Email());

    String format = jsonObj.getString(FORMAT_TAG, null);
    // Reads back the name that toJSON wrote with toString. If the key is absent, the format is
    // reset to PDF.
    if (format != null) {
      this.m_reportFormat = ReportFormat.valueOf(format);
    } else {
      this.m_reportFormat = ReportFormat.PDF;
    }
    this.m_version = jsonObj.getString(VERSION_TAG, "");
    this.m_releaseDate = jsonObj.getString(RELEASE_DATE_TAG, "");
    this.m_templateLink = JsonUtils.getObject(jsonObj, LINKS_TAG, new TemplateLink());

    this.m_supportedPlatforms = JsonUtils.getObjectList(jsonObj, SUPPORTED_PLATFORMS_TAG, new SupportedPlatform(), true);
    // A single platform may be stored as a plain object instead of an array.
    if ((this.m_supportedPlatforms == null) || (this.m_supportedPlatforms.isEmpty()))
    {
      // For example, {"SupportedSentinelPlatforms": {"PlatformName": "IDM"}} yields a one-element
      // list holding a platform named IDM. If the key is neither a non-empty array nor an object,
      // the list stays as getObjectList returned it.
      JsonObject platformObj = jsonObj.getJsonObject(SUPPORTED_PLATFORMS_TAG);
      if (platformObj != null)
      {
        // A new list is needed here because the list returned above may be null.
        this.m_supportedPlatforms = new ArrayList<>();
        SupportedPlatform platform = new SupportedPlatform();
        platform.fromJSON(platformObj);
        this.m_supportedPlatforms.add(platform);
      }
    }

    this.m_supportedReportTypes = JsonUtils.getStringList(jsonObj, SUPPORTED_REPORT_TYPES_TAG, true);
  }

  public Object newInstance()
  {
    return new TemplateBase();
  }

  /**
   * A fresh builder means the returned text holds only this template's object.
   */
  public String getJsonString()
  {
    JSONBuilder builder = new JSONBuilder();
    toJSON(builder);

    return builder.build();
  }

  /**
   * Fills this same instance and returns it rather than a copy. newInstance is the way to get a
   * blank template.
   */
  public Object getValue(JsonObject json)
  {
    fromJSON(json);
    return this;
  }

  public String getUuid()
  {
    return this.m_uuid;
  }

  /**
   * Also replaces the link with one built from the new id, so the id and the link stay paired.
   * fromJSON does not do this, because it reads Links on its own.
   */
  public void setUuid(String uuid)
  {
    this.m_uuid = uuid;
    this.m_templateLink = new TemplateLink(uuid);
  }

  public List<String> getCategories()
  {
    return this.m_categories;
  }

  public void setCategories(List<String> categories)
  {
    this.m_categories = categories;
  }

  public String getComments()
  {
    return this.m_comments;
  }

  public void setComments(String comments)
  {
    this.m_comments = comments;
  }

  public String getDescription()
  {
    return this.m_description;
  }

  public void setDescription(String description)
  {
    this.m_description = description;
  }

  public String getDescriptionKey()
  {
    return this.m_descriptionKey;
  }

  public void setDescriptionKey(String descriptionKey)
  {
    this.m_descriptionKey = descriptionKey;
  }

  public String getDisplayName()
  {
    return this.m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    this.m_displayName = displayName;
  }

  public String getDisplayNameKey()
  {
    return this.m_displayNameKey;
  }

  public void setDisplayNameKey(String displayNameKey)
  {
    this.m_displayNameKey = displayNameKey;
  }

  public Email getEmail()
  {
    return this.m_email;
  }

  public void setEmail(Email email)
  {
    this.m_email = email;
  }

  /**
   * A null tag list is replaced by an empty one, so callers always get a list. That list is the
   * live field.
   */
  public List<String> getTags()
  {
    if (this.m_tags == null) {
      this.m_tags = new ArrayList<>();
    }
    return this.m_tags;
  }

  /**
   * Copies the caller's list, so later changes to it do not reach this template, and sorts the
   * copy in natural order. For example, ["b", "a"] is stored as ["a", "b"], and null or empty
   * input gives an empty list.
   */
  public void setTags(List<String> tags)
  {
    if ((tags == null) || (tags.size() == 0))
      this.m_tags = new ArrayList<>();
    else {
      this.m_tags = new ArrayList<>(tags);
    }
    if (this.m_tags.size() > 1)
      Collections.sort(this.m_tags);
  }

  /**
   * A null tag is ignored. Duplicates are kept, unlike in addCategory, and the list is sorted
   * again after each add. This works on the field directly, so it needs a non-null list.
   */
  public void addTag(String tag)
  {
    if (tag != null) {
      this.m_tags.add(tag);
      if (this.m_tags.size() > 1)
        Collections.sort(this.m_tags);
    }
  }

  public ReportFormat getReportFormat()
  {
    return this.m_reportFormat;
  }

  public void setReportFormat(ReportFormat reportFormat)
  {
    this.m_reportFormat = reportFormat;
  }

  /**
   * A category equal to one already present is skipped. Categories keep their insertion order and
   * are not sorted.
   */
  public void addCategory(String category)
  {
    if (!this.m_categories.contains(category))
      this.m_categories.add(category);
  }

  public List<PluginParameterDefinition> getPluginParameterDefinitions()
  {
    return this.m_pluginParameterDefinitions;
  }

  /**
   * Copies each definition through its copy constructor, so the template owns its own definition
   * objects. Null or empty input gives an empty list.
   */
  public void setPluginParameterDefinitions(List<PluginParameterDefinition> paramDefs)
  {
    if ((paramDefs == null) || (paramDefs.size() == 0))
      this.m_pluginParameterDefinitions = new ArrayList<>();
    else {
      this.m_pluginParameterDefinitions = new ArrayList<>(paramDefs.size());
      for (PluginParameterDefinition paramDef : paramDefs) {
        this.m_pluginParameterDefinitions.add(new PluginParameterDefinition(paramDef));
      }
    }
  }

  /**
   * Stores the caller's object itself, not a copy as setPluginParameterDefinitions does.
   */
  public void addPluginParameterDefinition(PluginParameterDefinition pluginParameterDefinition)
  {
    this.m_pluginParameterDefinitions.add(pluginParameterDefinition);
  }

  public String getReportFile()
  {
    return this.m_reportFile;
  }

  public void setReportFile(String reportFile)
  {
    this.m_reportFile = reportFile;
  }

  public String getVersion()
  {
    return this.m_version;
  }

  public void setVersion(String version)
  {
    this.m_version = version;
  }

  public String getReleaseDate()
  {
    return this.m_releaseDate;
  }

  public void setReleaseDate(String releaseDate)
  {
    this.m_releaseDate = releaseDate;
  }

  public List<SupportedPlatform> getSupportedPlatforms()
  {
    return this.m_supportedPlatforms;
  }

  public void addSupportedPlatform(SupportedPlatform supportedPlatform) {
    this.m_supportedPlatforms.add(supportedPlatform);
  }

  public void clearSupportedPlatforms()
  {
    this.m_supportedPlatforms.clear();
  }

  public String getDataSourceId()
  {
    return this.m_dataSourceId;
  }

  public void setDataSourceId(String dataSourceId)
  {
    this.m_dataSourceId = dataSourceId;
  }

  public String getDataSourceName()
  {
    return this.m_dataSourceName;
  }

  public void setDataSourceName(String dataSourceName)
  {
    this.m_dataSourceName = dataSourceName;
  }

  /**
   * Builds a new list on each call, with one ParameterBean per definition in the same order. A
   * null definition list gives an empty result.
   */
  public List<ParameterBean> getParameterBeans()
  {
    List<ParameterBean> beans = new ArrayList<>();
    if (this.m_pluginParameterDefinitions != null) {
      for (PluginParameterDefinition def : this.m_pluginParameterDefinitions) {
        beans.add(new ParameterBean(def));
      }
    }
    return beans;
  }

  public void clearSupportedReportTypes() {
    this.m_supportedReportTypes.clear();
  }

  public List<String> getSupportedReportTypes() {
    return this.m_supportedReportTypes;
  }

  /**
   * Stores the given list as is, with no copy and no sorting, unlike setTags.
   */
  public void setSupportedReportTypes(List<String> supportedReportTypes) {
    this.m_supportedReportTypes = supportedReportTypes;
  }

  public void addSupportedReportType(String supportedReportType) {
    this.m_supportedReportTypes.add(supportedReportType);
  }
}
