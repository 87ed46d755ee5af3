/*
 * Holds a parameter's option list as Property entries. They are marshalled under the one name
 * Property, as repeated XML elements through JAXB field access and as a JSON array field. fromJSON
 * replaces the whole list, and getValue fills this instance and returns it rather than a new one.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This class defines the options of a parameter.
 */
@XmlRootElement(name = "Options")
@XmlAccessorType(XmlAccessType.NONE)
public class Options implements JsonMarshaller
{

	private static final String PROPERTY_TAG = "Property";

	/** The option properties. */
	@XmlElement(name = PROPERTY_TAG)
	private List<Property> m_properties = new ArrayList<Property>();

	/**
	 * Default Constructor.
	 */
	public Options()
	{
		super();
	}

	/**
	 * Copy constructor.
	 *
	 * @param options The options used to initiate the object.
	 */
	public Options(Options options)
	{
		// A null source, or one whose list is null, leaves this list empty; otherwise each entry
		// is copied through new Property(p), so the two lists hold different Property objects.
		if(options != null && options.m_properties != null)
		{
			for(Property p : options.m_properties)
			{
				m_properties.add(new Property(p));
			}
		}
	}

	/**
	 * Gets the option properties.
	 *
	 * @return the properties.
	 */
	public List<Property> getProperties()
	{
		return m_properties;
	}

	@Override
	public void toJSON(JSONBuilder builder)
	{
		try
		{
			builder.startObject();
			builder.setObjectArrayField(PROPERTY_TAG, m_properties, false);
			builder.endObject();
		}
		catch(Exception e)
		{
		}
	}

	@Override
	public void fromJSON(JsonObject jsonObj)
	{
		// A missing Property field gives an empty list, and array elements that aren't objects are
		// dropped.
		m_properties = JsonUtils.getObjectList(jsonObj, PROPERTY_TAG, new Property(), true);
	}

	@Override
	public Object newInstance()
	{
		return new Options();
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
