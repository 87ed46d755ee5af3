package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * This class defines a plugin parameter.
 */
@XmlRootElement(name = "plugin-param-def")
@XmlAccessorType(XmlAccessType.NONE)
public class PluginParameterDefinition implements JsonMarshaller
{

	/**
	 * Each tag names both the XML element and the JSON field. The Integer flags hold 0 or 1, and
	 * null means the flag was never given. The boolean helpers treat only 1 as true.
	 */
	private static final String TYPE_TAG = "Type";
	private static final String DISPLAY_NAME_TAG = "DisplayName";
	private static final String DISPLAY_NAME_KEY_TAG = "DisplayNameKey";
	private static final String INTERNAL_NAME_TAG = "InternalName";
	private static final String DESCRIPTION_TAG = "Description";
	private static final String DESCRIPTION_KEY_TAG = "DescriptionKey";
	private static final String DEFAULT_VALUE_TAG = "DefaultValue";
	private static final String IS_FOR_PROMPTING_TAG = "IsForPrompting";
	private static final String REQUIRED_TAG = "Required";
	private static final String OPTION_QUERY_PARAM_TAG = "OptionQueryParam";
	private static final String OPTION_QUERY_TAG = "OptionQuery";
	private static final String PREVENT_DUPLICATES_TAG = "PreventDuplicates";
	private static final String OPTIONS_TAG = "Options";
	private static final String OPTION_MULTI_VALUE_TAG = "OptionMultivalue";
	private static final String ORDERED_TAG = "Ordered";
	private static final String SUB_TYPE_TAG = "SubType";
    private static final String OPTION_MULTI_VALUE_DELIMITER_TAG = "OptionMultivalueDelimiter";


    /** The internal name of the property. */
	@DocumentationExample(value = "REPORT_LOCALE")
	@XmlElement(name = INTERNAL_NAME_TAG, required = true)
	private String m_internalName;

	/** The type of the property. */
	@DocumentationExample(value = "String")
	@XmlElement(name = TYPE_TAG, required = true)
	private String m_type;

	/** The Display name of the property. */
	@DocumentationExample(value = "Language")
	@XmlElement(name = DISPLAY_NAME_TAG, required = true)
	private String m_displayName;

	/** The display name key. */
	@DocumentationExample(value = "%LANGUAGE")
	@XmlElement(name = DISPLAY_NAME_KEY_TAG)
	private String m_displayNameKey;

	/** The description of the property. */
	@DocumentationExample(value = "Select the language for the report.")
	@XmlElement(name = DESCRIPTION_TAG, required = true)
	private String m_description;

	/** The description key. */
	@DocumentationExample(value = "%LANGUAGE_DESC")
	@XmlElement(name = DESCRIPTION_KEY_TAG)
	private String m_descriptionKey;

	/** The default value of the property. */
	@DocumentationExample(value = "en")
	@XmlElement(name = DEFAULT_VALUE_TAG, required = true)
	private String m_defaultValue;

	/** The IsForPrompting flag name of the property. */
	@DocumentationExample(value = "1")
	@XmlElement(name = IS_FOR_PROMPTING_TAG, required = true)
	private String m_isForPrompting;

	/** The indicator whether the property is required (optional). */
	@DocumentationExample(value = "0")
	@XmlElement(name = REQUIRED_TAG, defaultValue = "0")
	private Integer m_required;

	/** The query parameter for optional options of the property (optional). */
	@DocumentationExample(value = "search_name")
	@XmlElement(name = OPTION_QUERY_PARAM_TAG)
	private String m_optionQueryParam;

	/** The query for optional options of the property (optional). */
	@DocumentationExample(value = "SELECT .... ")
	@XmlElement(name = OPTION_QUERY_TAG)
	private String m_optionQuery;

	/** The preventDuplicates flag (optional). */
	@DocumentationExample(value = "0")
	@XmlElement(name = PREVENT_DUPLICATES_TAG)
	private Integer m_preventDuplicates;

	/** The options for the property (optional). */
	@XmlElement(name = OPTIONS_TAG)
	private Options m_options;

	/** The multivalue flag (optional). */
	@DocumentationExample(value = "0")
	@XmlElement(name = OPTION_MULTI_VALUE_TAG)
	private Integer m_optionMultivalue;

	/** The ordered flag (optional). */
	@DocumentationExample(value = "0")
	@XmlElement(name = ORDERED_TAG)
	private Integer m_ordered;

	/** The sub type of the property (optional). */
	@DocumentationExample(value = "sqlwhere")
	@XmlElement(name = SUB_TYPE_TAG)
	private String m_subType;

	/** The option multivalue delimiter (optional). */
	@DocumentationExample(value = ",")
	@XmlElement(name = OPTION_MULTI_VALUE_DELIMITER_TAG)
	private String m_optionMultivalueDelimiter;

	/**
	 * Default Constructor.
	 */
	public PluginParameterDefinition()
	{
		// Leaves every field null, so every flag reads as not set.
		super();
	}

	/**
	 * Constructor that builds the parameter definition from a JSON structure.
	 *
	 * @param json The JSON structure that describes the parameter definition.
	 */
	public PluginParameterDefinition(JsonObject json)
	{
		// Fields absent from the JSON stay null, including the Integer flags.
		fromJSON(json);
	}

	/**
	 * Copy constructor.
	 *
	 * @param paramDef The parameter definition used to initiate the object.
	 */
	public PluginParameterDefinition(PluginParameterDefinition paramDef)
	{
		// A null source leaves every field null.
		if(paramDef != null)
		{
			m_type = paramDef.m_type;
			m_displayName = paramDef.m_displayName;
			m_displayNameKey = paramDef.m_displayNameKey;
			m_internalName = paramDef.m_internalName;
			m_description = paramDef.m_description;
			m_descriptionKey = paramDef.m_descriptionKey;
			m_defaultValue = paramDef.m_defaultValue;
			m_isForPrompting = paramDef.m_isForPrompting;
			m_required = paramDef.m_required;
			m_optionQueryParam = paramDef.m_optionQueryParam;
			m_optionQuery = paramDef.m_optionQuery;
			m_preventDuplicates = paramDef.m_preventDuplicates;
			// Options is copied so the two definitions do not share its property list. The other
			// fields are Strings and Integers, which cannot change, so sharing them is enough.
			m_options = (paramDef.m_options == null) ? null : new Options(paramDef.m_options);
			m_optionMultivalue = paramDef.m_optionMultivalue;
			m_ordered = paramDef.m_ordered;
			m_subType = paramDef.m_subType;
			m_optionMultivalueDelimiter = paramDef.m_optionMultivalueDelimiter;
		}
	}

	/**
	 * Gets the type of the property.
	 *
	 * @return the property type.
	 */
	public String getType()
	{
		return m_type;
	}

	/**
	 * Sets the type of the property.
	 *
	 * @param type The property type.
	 */
	public void setType(String type)
	{
		m_type = type;
	}

	/**
	 * Gets the display name of the property.
	 *
	 * @return the display name.
	 */
	public String getDisplayName()
	{
		return m_displayName;
	}

	/**
	 * Sets the display name of the property.
	 *
	 * @param displayName The display name.
	 */
	public void setDisplayName(String displayName)
	{
		m_displayName = displayName;
	}

	/**
	 * Gets the display name key of the property.
	 *
	 * @return the display name key.
	 */
	public String getDisplayNameKey()
	{
		return m_displayNameKey;
	}

	/**
	 * Sets the display name key of the property.
	 *
	 * @param displayNameKey The display name key.
	 */
	public void setDisplayNameKey(String displayNameKey)
	{
		m_displayNameKey = displayNameKey;
	}

	/**
	 * Gets the internal name of the property.
	 *
	 * @return the property internal name.
	 */
	public String getInternalName()
	{
		return m_internalName;
	}

	/**
	 * Sets the internal name of the property.
	 *
	 * @param internalName The property internal name.
	 */
	public void setInternalName(String internalName)
	{
		m_internalName = internalName;
	}

	/**
	 * Gets the description of the property.
	 *
	 * @return the description.
	 */
	public String getDescription()
	{
		return m_description;
	}

	/**
	 * Sets the description of the property.
	 *
	 * @param description The description.
	 */
	public void setDescription(String description)
	{
		m_description = description;
	}

	/**
	 * Gets the description key of the property.
	 *
	 * @return the description key.
	 */
	public String getDescriptionKey()
	{
		return m_descriptionKey;
	}

	/**
	 * Sets the description key of the property.
	 *
	 * @param descriptionKey The description key.
	 */
	public void setDescriptionKey(String descriptionKey)
	{
		m_descriptionKey = descriptionKey;
	}

	/**
	 * Gets the default value of the property.
	 *
	 * @return the default value.
	 */
	public String getDefaultValue()
	{
		return m_defaultValue;
	}

	/**
	 * Sets the default value of the property.
	 *
	 * @param defaultValue The default value.
	 */
	public void setDefaultValue(String defaultValue)
	{
		m_defaultValue = defaultValue;
	}

	/**
	 * Get indicator whether the parameter is used for prompting.
	 *
	 * @return the Is for prompting indicator.
	 */
	public String getIsForPrompting()
	{
		return m_isForPrompting;
	}

	/**
	 * Sets the indicator whether the parameter is used for prompting.
	 *
	 * @param isForPrompting The Is for prompting indicator (0, 1).
	 */
	public void setIsForPrompting(String isForPrompting)
	{
		m_isForPrompting = isForPrompting;
	}

	/**
	 * Gets the Required indicator value of the property.
	 *
	 * @return the Required indicator.
	 */
	public Integer getRequired()
	{
		// Returns the raw flag, which is null when it was never set or read. isRequired gives the
		// boolean view.
		return m_required;
	}

	/**
	 * Returns a flag that indicates whether the parameter is required.
	 * 
	 * @return the required flag
	 */
	public boolean isRequired() {
		// Only exactly 1 counts as required; null, 0 or 2 give false.
		return (m_required != null && (m_required.intValue() == 1));
	}

	/**
	 * Sets the Required indicator value of the property.
	 *
	 * @param required The Required indicator.
	 */
	public void setRequired(Integer required)
	{
		// Any Integer is accepted. Only 1 makes isRequired true, and null is written as 0.
		m_required = required;
	}

	/**
	 * Gets the OptionQueryParam of the property.
	 *
	 * @return the OptionQueryParam.
	 */
	public String getOptionQueryParam()
	{
		return m_optionQueryParam;
	}

	/**
	 * Sets the OptionQueryParam of the property.
	 *
	 * @param optionQueryParam The OptionQueryParam.
	 */
	public void setOptionQueryParam(String optionQueryParam)
	{
		m_optionQueryParam = optionQueryParam;
	}

	/**
	 * Gets the OptionQuery of the property.
	 *
	 * @return the OptionQuery.
	 */
	public String getOptionQuery()
	{
		return m_optionQuery;
	}

	/**
	 * Sets the OptionQuery of the property.
	 *
	 * @param optionQuery The OptionQuery.
	 */
	public void setOptionQuery(String optionQuery)
	{
		m_optionQuery = optionQuery;
	}

	/**
	 * Gets the PreventDuplicates indicator value of the property.
	 *
	 * @return the PreventDuplicates indicator.
	 */
	public Integer getPreventDuplicates()
	{
		// May be null; toJSON writes null as 0.
		return m_preventDuplicates;
	}

	/**
	 * Sets the PreventDuplicates indicator value of the property.
	 *
	 * @param preventDuplicates The PreventDuplicates indicator.
	 */
	public void setPreventDuplicates(Integer preventDuplicates)
	{
		m_preventDuplicates = preventDuplicates;
	}

	/**
	 * Gets the options for the property.
	 *
	 * @return the options.
	 */
	public Options getOptions()
	{
		return m_options;
	}

	/**
	 * Sets the options for the property.
	 *
	 * @param options The options.
	 */
	public void setOptions(Options options)
	{
		m_options = options;
	}

	/**
	 * Gets the OptionMultivalue indicator value of the property.
	 *
	 * @return the OptionMultivalue indicator.
	 */
	public Integer getOptionMultivalue()
	{
		// May be null; isMultivalue gives the boolean view.
		return m_optionMultivalue;
	}
	
	public boolean isMultivalue() {
		// Only exactly 1 counts; null or any other number gives false.
		return (m_optionMultivalue != null && m_optionMultivalue.intValue() == 1);
	}

	/**
	 * Sets the OptionMultivalue indicator value of the property.
	 *
	 * @param optionMultivalue The OptionMultivalue indicator.
	 */
	public void setOptionMultivalue(Integer optionMultivalue)
	{
		m_optionMultivalue = optionMultivalue;
	}

    /**
     * Gets the option multivalue delimiter for the property.
     *
     * @return the option multivalue delimiter.
     */
    public String getOptionMultivalueDelimiter()
    {
        return m_optionMultivalueDelimiter;
    }

    /**
     * Sets the option multivalue delimiter for the property.
     *
     * @param optionMultivalueDelimiter The option multivalue delimiter.
     */
    public void setOptionMultivalueDelimiter(String optionMultivalueDelimiter) {
        m_optionMultivalueDelimiter = optionMultivalueDelimiter;
    }

	/**
	 * Gets the Ordered indicator value of the property.
	 *
	 * @return the Ordered indicator.
	 */
	public boolean isOrdered()
	{
		// Only exactly 1 counts as ordered.
		return (m_ordered != null && m_ordered.intValue() == 1);
	}

	/**
	 * Sets the Ordered indicator value of the property.
	 *
	 * @param ordered The Ordered indicator.
	 */
	public void setOrdered(Integer ordered)
	{
		m_ordered = ordered;
	}

	/**
	 * Gets the sub type value of the property.
	 *
	 * @return the sub type.
	 */
	public String getSubType()
	{
		return m_subType;
	}

	/**
	 * Sets the sub type value of the property.
	 *
	 * @param subType The sub type.
	 */
	public void setSubType(String subType)
	{
		m_subType = subType;
	}

	@Override
	public void toJSON(JSONBuilder builder)
	{
		try
		{
			// Fields are written in this order, but fromJSON looks them up by name, so order does
			// not matter when reading.
			builder.startObject();

			builder.setStringField(TYPE_TAG, m_type);
			builder.setStringField(DISPLAY_NAME_TAG, m_displayName);
			builder.setStringField(DISPLAY_NAME_KEY_TAG, m_displayNameKey);
			builder.setStringField(INTERNAL_NAME_TAG, m_internalName);
			builder.setStringField(DESCRIPTION_TAG, m_description);
			builder.setStringField(DESCRIPTION_KEY_TAG, m_descriptionKey);
			builder.setStringField(DEFAULT_VALUE_TAG, m_defaultValue);
			builder.setStringField(IS_FOR_PROMPTING_TAG, m_isForPrompting);
			// A null flag is written as 0, so a round trip turns null into Integer 0. isRequired
			// gives false either way.
			builder.setIntField(REQUIRED_TAG, (m_required == null) ? 0 : m_required);
			builder.setStringField(OPTION_QUERY_PARAM_TAG, m_optionQueryParam);
			builder.setStringField(OPTION_QUERY_TAG, m_optionQuery);
			// Same as Required: null is written as 0.
			builder.setIntField(PREVENT_DUPLICATES_TAG, (m_preventDuplicates == null) ? 0 : m_preventDuplicates);
			builder.setObjectField(OPTIONS_TAG, m_options);
			builder.setIntField(OPTION_MULTI_VALUE_TAG, (m_optionMultivalue == null) ? 0 : m_optionMultivalue);
			builder.setIntField(ORDERED_TAG, (m_ordered == null) ? 0 : m_ordered);
			builder.setStringField(SUB_TYPE_TAG, m_subType);
            builder.setStringField(OPTION_MULTI_VALUE_DELIMITER_TAG, m_optionMultivalueDelimiter);

            builder.endObject();
		}
		catch(Exception e)
		{
		}

	}

	@Override
	public void fromJSON(JsonObject jsonObj)
	{
		// Every field is overwritten. Ones missing from the JSON become null, even if this
		// instance held values.
		m_type = jsonObj.getString(TYPE_TAG, null);
		m_displayName = jsonObj.getString(DISPLAY_NAME_TAG, null);
		m_displayNameKey = jsonObj.getString(DISPLAY_NAME_KEY_TAG, null);
		m_internalName = jsonObj.getString(INTERNAL_NAME_TAG, null);
		m_description = jsonObj.getString(DESCRIPTION_TAG, null);
		m_descriptionKey = jsonObj.getString(DESCRIPTION_KEY_TAG, null);
		m_defaultValue = jsonObj.getString(DEFAULT_VALUE_TAG, null);
		// Kept as text: a JSON number 1 becomes "1" and a JSON boolean true becomes "true".
		m_isForPrompting = jsonObj.getString(IS_FOR_PROMPTING_TAG, null);
		// With JsonObjectImpl, fieldExists is false for both a missing field and a JSON null, so
		// both give null. A present value that is not a whole int, such as 1.0 or true, gives 0.
		m_required = (jsonObj.fieldExists(REQUIRED_TAG)) ? jsonObj.getInt(REQUIRED_TAG, 0) : null;
		m_optionQueryParam = jsonObj.getString(OPTION_QUERY_PARAM_TAG, null);
		m_optionQuery = jsonObj.getString(OPTION_QUERY_TAG, null);
		m_preventDuplicates = (jsonObj.fieldExists(PREVENT_DUPLICATES_TAG)) ? jsonObj.getInt(PREVENT_DUPLICATES_TAG, 0) : null;
		// Null when the field is absent or not an object. Otherwise a new Options is filled from
		// it.
		m_options = JsonUtils.getObject(jsonObj, OPTIONS_TAG, new Options());
		// Same rule as Required: absent or null gives null, and an unparseable value gives 0.
		m_optionMultivalue = (jsonObj.fieldExists(OPTION_MULTI_VALUE_TAG)) ? jsonObj.getInt(OPTION_MULTI_VALUE_TAG, 0) : null;
		m_ordered = (jsonObj.fieldExists(ORDERED_TAG)) ? jsonObj.getInt(ORDERED_TAG, 0) : null;
		m_subType = jsonObj.getString(SUB_TYPE_TAG, null);
        m_optionMultivalueDelimiter = jsonObj.getString(OPTION_MULTI_VALUE_DELIMITER_TAG, null);
	}

	@Override
	public Object newInstance()
	{
		// Used as the factory when JsonUtils builds lists of definitions.
		return new PluginParameterDefinition();
	}

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	@Override
	public Object getValue(JsonObject json) {
		// Fills this instance and returns it; no new object is made.
		fromJSON(json);
		return this;
	}
}
