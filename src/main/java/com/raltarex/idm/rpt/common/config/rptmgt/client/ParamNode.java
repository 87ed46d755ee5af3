/*
 * Carries one report parameter between a ParameterBean, JSON and XML. The bean constructor copies
 * the bean's fields in. toJSON and fromJSON use the same ten tags, so a node written by one reads
 * back field for field through the other. JAXB takes the same names from the field annotations.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * One parameter value of a report instance or a schedule.
 */
@XmlRootElement(name = "Parameter")
@XmlAccessorType(XmlAccessType.NONE)
public class ParamNode implements JsonMarshaller
{

	/**
	 * Each tag is both the XML element name and the JSON key of its field, so renaming one changes
	 * both formats.
	 */
	private static final String INTERNAL_NAME_TAG = "InternalName";
	private static final String DISPLAY_NAME_TAG = "DisplayName";
	private static final String TYPE_TAG = "Type";
	private static final String VALUE_TAG = "Value";
	private static final String DISPLAY_VALUE_TAG = "DisplayValue";
	private static final String IS_FOR_PROMPTING_TAG = "IsForPrompting";
	private static final String DESCRIPTION_TAG = "Description";
	private static final String REQUIRED_TAG = "Required";
	private static final String OPTION_MULTI_VALUE_TAG = "OptionMultivalue";
	private static final String OPTION_MULTI_VALUE_DELIMITER_TAG = "OptionMultivalueDelimiter";

	@DocumentationExample(value = "REPORT_LOCALE")
	@XmlElement(name = INTERNAL_NAME_TAG)
	private String m_internalName;

	@DocumentationExample(value = "Language")
	@XmlElement(name = DISPLAY_NAME_TAG)
	private String m_displayName;

	@DocumentationExample(value = "String")
	@XmlElement(name = TYPE_TAG)
	private String m_type;

	@DocumentationExample(value = "en")
	@XmlElement(name = VALUE_TAG)
	private String m_value;

	@DocumentationExample(value = "English")
	@XmlElement(name = DISPLAY_VALUE_TAG)
	private String m_displayValue;

	@DocumentationExample(value = "true")
	@XmlElement(name = IS_FOR_PROMPTING_TAG)
	private boolean m_prompting;

	@DocumentationExample(value = "Select the language for the report.")
	@XmlElement(name = DESCRIPTION_TAG)
	private String m_description;

	@DocumentationExample(value = "false")
	@XmlElement(name = REQUIRED_TAG)
	private boolean m_required;

	@DocumentationExample(value = "false")
	@XmlElement(name = OPTION_MULTI_VALUE_TAG)
	private boolean m_multivalued;

	@DocumentationExample(value = ",")
	@XmlElement(name = OPTION_MULTI_VALUE_DELIMITER_TAG)
	private String m_delimiter;

	public ParamNode()
	{
	}

	/**
	 * The bean must not be null, since its getters are called directly; the node's value is taken
	 * from the bean's default value.
	 */
	public ParamNode(ParameterBean bean)
	{
		m_internalName = bean.getInternalName();
		m_displayName = bean.getDisplayName();
		m_type = bean.getType();
		m_value = bean.getDefaultValue();
		m_displayValue = bean.getDisplayValue();
		// Only the exact text "1" marks prompting; "0", "true" and null all give false.
		m_prompting = "1".equals(bean.getIsForPrompting());
		m_description = bean.getDescription();
		m_required = bean.isRequired();
		m_multivalued = bean.isMultivalue();
		m_delimiter = bean.getOptionMultivalueDelimiter();
	}

	public String getInternalName()
	{
		return m_internalName;
	}

	public String getDisplayName()
	{
		return m_displayName;
	}

	public String getType()
	{
		return m_type;
	}

	public String getValue()
	{
		return m_value;
	}

	public String getDisplayValue()
	{
		return m_displayValue;
	}

	public boolean isPrompting()
	{
		return m_prompting;
	}

	public String getDescription()
	{
		return m_description;
	}

	public boolean isRequired()
	{
		return m_required;
	}

	public boolean isMultivalued()
	{
		return m_multivalued;
	}

	public String getDelimiter()
	{
		return m_delimiter;
	}

	@Override
	public void toJSON(JSONBuilder builder)
	{
		// Fields go out in this fixed order, text through setStringField and flags through
		// setBooleanField. An exception from the builder is caught here and not rethrown, so
		// callers see none.
		try
		{
			builder.startObject();
			builder.setStringField(INTERNAL_NAME_TAG, m_internalName);
			builder.setStringField(DISPLAY_NAME_TAG, m_displayName);
			builder.setStringField(TYPE_TAG, m_type);
			builder.setStringField(VALUE_TAG, m_value);
			builder.setStringField(DISPLAY_VALUE_TAG, m_displayValue);
			builder.setBooleanField(IS_FOR_PROMPTING_TAG, m_prompting);
			builder.setStringField(DESCRIPTION_TAG, m_description);
			builder.setBooleanField(REQUIRED_TAG, m_required);
			builder.setBooleanField(OPTION_MULTI_VALUE_TAG, m_multivalued);
			builder.setStringField(OPTION_MULTI_VALUE_DELIMITER_TAG, m_delimiter);
			builder.endObject();
		}
		catch(Exception e)
		{
		}
	}

	@Override
	public void fromJSON(JsonObject jsonObj)
	{
		// Every field is overwritten: a missing text key gives null and a missing flag gives
		// false, so reading into a used node keeps nothing of its old state.
		m_internalName = jsonObj.getString(INTERNAL_NAME_TAG, null);
		m_displayName = jsonObj.getString(DISPLAY_NAME_TAG, null);
		m_type = jsonObj.getString(TYPE_TAG, null);
		m_value = jsonObj.getString(VALUE_TAG, null);
		m_displayValue = jsonObj.getString(DISPLAY_VALUE_TAG, null);
		// Flags go through getBoolean, so "TRUE" reads as true and any other present text, "1"
		// included, as false, unlike the bean constructor.
		m_prompting = jsonObj.getBoolean(IS_FOR_PROMPTING_TAG, false);
		m_description = jsonObj.getString(DESCRIPTION_TAG, null);
		m_required = jsonObj.getBoolean(REQUIRED_TAG, false);
		m_multivalued = jsonObj.getBoolean(OPTION_MULTI_VALUE_TAG, false);
		m_delimiter = jsonObj.getString(OPTION_MULTI_VALUE_DELIMITER_TAG, null);
	}

	@Override
	public Object newInstance()
	{
		// Gives a blank node for JsonUtils.getObjectList, which calls newInstance on a prototype
		// and then fromJSON on the new node.
		return new ParamNode();
	}

	@Override
	public String getJsonString() {
		// A new builder each call, so repeated calls each give a separate string built from the
		// current fields.
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	@Override
	public Object getValue(JsonObject json) {
		// Fills this node in place and returns it, so the receiver and the result are the same
		// object.
		fromJSON(json);
		return this;
	}
}
