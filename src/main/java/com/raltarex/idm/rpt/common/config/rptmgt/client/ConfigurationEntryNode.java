/*
 * Holds one key/value string pair that can be written as XML through the JAXB field annotations or
 * as JSON through the JsonMarshaller methods, with the same "key" and "value" names in both forms.
 * toJSON writes both fields as one object, while fromJSON, the JsonObject constructor and getValue
 * read them back and overwrite both fields.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ConfigurationEntryNode")
@XmlAccessorType(XmlAccessType.NONE)
public class ConfigurationEntryNode implements JsonMarshaller {
	/**
	 * These tag names serve both the JAXB annotations and the JSON methods, so renaming one
	 * changes both formats.
	 */
	private static final String KEY_TAG = "key";

	private static final String VALUE_TAG = "value";

	@XmlElement(name = KEY_TAG)
	private String m_key;

	@XmlElement(name = VALUE_TAG)
	private String m_value;

	/**
	 * JAXB needs this no-argument constructor to build instances when reading XML.
	 */
	public ConfigurationEntryNode() {
	}

	public ConfigurationEntryNode(String key, String value) {
		m_key = key;
		m_value = value;
	}

	public String getKey() {
		return m_key;
	}

	public void setKey(String key) {
		this.m_key = key;
	}

	public String getValue() {
		return m_value;
	}

	public void setValue(String value) {
		this.m_value = value;
	}

	public ConfigurationEntryNode(JsonObject json) {
		fromJSON(json);
	}

	@Override
	public void toJSON(JSONBuilder builder) {
		try {
			builder.startObject();
			builder.setStringField(KEY_TAG, m_key);
			builder.setStringField(VALUE_TAG, m_value);
			builder.endObject();
		} catch (Exception ex) {
		}
	}

	@Override
	public void fromJSON(JsonObject jsonObj) {
		m_key = jsonObj.getString(KEY_TAG, null);
		m_value = jsonObj.getString(VALUE_TAG, null);
	}

	@Override
	public Object newInstance() {
		// Returns a fresh empty node, not a copy of this one's key and value.
		return new ConfigurationEntryNode();
	}

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	@Override
	public Object getValue(JsonObject json) {
		// Fills this same instance and returns it, so the caller's object is changed rather than a
		// new one built.
		this.fromJSON(json);
		return this;
	}
}
