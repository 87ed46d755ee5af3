package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * This class defines a parameter property.
 */
@XmlRootElement(name = "param-property")
@XmlAccessorType(XmlAccessType.NONE)
public class Property implements JsonMarshaller
{

	/**
	 * Each tag is both the XML element name and the JSON field name, so renaming one changes both
	 * formats.
	 */
	private static final String VALUE_TAG = "Value";
	private static final String NAME_TAG = "Name";
	private static final String DISPLAY_NAME_TAG = "DisplayName";

	/** The value of the property. */
	@DocumentationExample(value = "D")
	@XmlElement(name = VALUE_TAG, required = true)
	private String m_value;

	/** The property name. */
	@DocumentationExample(value = "%CURRENT_DAY")
	@XmlElement(name = NAME_TAG, required = true)
	private String m_name;

	/** The property display name. */
	@DocumentationExample(value = "Current Day")
	@XmlElement(name = DISPLAY_NAME_TAG, required = true)
	private String m_displayName;

	/**
	 * Default Constructor.
	 */
	public Property()
	{
		super();
	}

	/**
	 * Copy constructor.
	 *
	 * @param property The property used to initiate the object.
	 */
	public Property(Property property)
	{
		// A null source leaves all three fields null, the same as the default constructor.
		if(property != null)
		{
			m_value = property.m_value;
			m_name = property.m_name;
			m_displayName = property.m_displayName;
		}
	}

	/**
	 * Gets the property value.
	 *
	 * @return the value.
	 */
	public String getValue()
	{
		return m_value;
	}

	/**
	 * Sets the property value.
	 *
	 * @param value The value.
	 */
	public void setValue(String value)
	{
		m_value = value;
	}

	/**
	 * Gets the property name.
	 *
	 * @return the property name.
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * Sets the property name.
	 *
	 * @param name The property name.
	 */
	public void setName(String name)
	{
		m_name = name;
	}

	/**
	 * Gets the property display name.
	 *
	 * @return the property display name.
	 */
	public String getDisplayName() {
		return m_displayName;
	}

	/**
	 * Sets the property display name.
	 *
	 * @param displayName The property display name.
	 */
	public void setDisplayName(String displayName) {
		m_displayName = displayName;
	}

	@Override
	public void toJSON(JSONBuilder builder)
	{
		try
		{
			builder.startObject();
			builder.setStringField(NAME_TAG, m_name);
			builder.setStringField(VALUE_TAG, m_value);

			// DisplayName is written only when set; Name and Value go to the builder either way.
			if (null != m_displayName)
			{
				builder.setStringField(DISPLAY_NAME_TAG, m_displayName);
			}

			builder.endObject();
		}
		catch(Exception e)
		{

		}
	}

	@Override
	public void fromJSON(JsonObject jsonObj)
	{
		// Any tag missing from the JSON resets its field to null, so a reused instance keeps
		// nothing from before.
		m_name = jsonObj.getString(NAME_TAG, null);
		m_value = jsonObj.getString(VALUE_TAG, null);
		m_displayName = jsonObj.getString(DISPLAY_NAME_TAG, null);
	}

	@Override
	public Object newInstance()
	{
		return new Property();
	}

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	/**
	 * Fills this instance in place and returns it; use newInstance for a separate object.
	 */
	@Override
	public Object getValue(JsonObject json) {
		fromJSON(json);
		return this;
	}
}
