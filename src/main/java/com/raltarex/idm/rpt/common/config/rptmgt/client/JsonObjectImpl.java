/*
 * Holds one parsed JSON object as fields kept in insertion order. Each typed getter reads the
 * stored value's text and converts it, falling back to the caller's default when the field is
 * missing or the text won't convert. toJSON writes the fields back in the same order through
 * JsonArrayImpl.writeValue, and toString runs that into a fresh JSONBuilder.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Json object implementation
 */
public class JsonObjectImpl extends JsonContainer implements JsonObject {

	private Map<String, JsonParserHandler.JsonValue> m_fields = new LinkedHashMap<String, JsonParserHandler.JsonValue>();

	public JsonObjectImpl(JsonContainer parent) {
		super(parent);
	}

	public void setValue(String fieldName, JsonParserHandler.JsonValue value) {
		// A name already present gets the new value but keeps its first position, as LinkedHashMap
		// does on re-insertion.
		m_fields.put(fieldName, value);
	}

	private String getRawString(String fieldName) {
		JsonParserHandler.JsonValue val = m_fields.get(fieldName);
		return (val != null) ? val.getString() : null;
	}

	@Override
	public String getString(String fieldName, String defaultValue) {
		String str = getRawString(fieldName);
		return (str != null) ? str : defaultValue;
	}

	@Override
	public int getInt(String fieldName, int defaultValue) {
		String str = getRawString(fieldName);
		if (str != null) {
			try {
				// Text such as "12a", or "3000000000", which is past the int range, fails to parse
				// and gives the default.
				return Integer.parseInt(str);
			}
			catch (NumberFormatException e) {
			}
		}
		return defaultValue;
	}

	@Override
	public long getLong(String fieldName, long defaultValue) {
		String str = getRawString(fieldName);
		if (str != null) {
			try {
				return Long.parseLong(str);
			}
			catch (NumberFormatException e) {
			}
		}
		return defaultValue;
	}

	@Override
	public boolean getBoolean(String fieldName, boolean defaultValue) {
		String str = getRawString(fieldName);
		// Present text other than "true" in any case gives false, not the default: "yes" reads as
		// false, "TRUE" as true.
		return (str != null) ? str.equalsIgnoreCase("true") : defaultValue;
	}

	@Override
	public Date getDate(String fieldName, Date defaultValue) {
		String str = getRawString(fieldName);
		if (str != null) {
			try {
				// The text is read as milliseconds since the epoch, so "1000" is one second past
				// it.
				return new Date(Long.parseLong(str));
			}
			catch (NumberFormatException nfe) {
			}
		}
		return defaultValue;
	}

	@Override
	public JsonObject getJsonObject(String fieldName) {
		JsonParserHandler.JsonValue val = m_fields.get(fieldName);
		return (val != null) ? val.getJsonObject() : null;
	}

	@Override
	public JsonArray getJsonArray(String fieldName) {
		JsonParserHandler.JsonValue val = m_fields.get(fieldName);
		return (val != null) ? val.getJsonArray() : null;
	}

	@Override
	public boolean fieldExists(String fieldName) {
		// A name mapped to null counts as absent.
		return m_fields.get(fieldName) != null;
	}

	@Override
	public Set<String> fields() {
		// The key set is the map's live view: later setValue calls show in it, and removing a name
		// through it drops the field.
		return m_fields.keySet();
	}

	@Override
	public JsonObject.FieldType getFieldType(String fieldName) {
		JsonParserHandler.JsonValue val = m_fields.get(fieldName);
		return (val != null) ? JsonArrayImpl.fieldType(val) : null;
	}

	@Override
	public void toJSON(JSONBuilder builder) {
		try {
			builder.startObject();
			for (Map.Entry<String, JsonParserHandler.JsonValue> field : m_fields.entrySet()) {
				builder.name(field.getKey());
				// A null value is written as JSON null, so the name still appears in the output.
				if (field.getValue() == null) {
					builder.nullValue();
				}
				else {
					JsonArrayImpl.writeValue(builder, field.getValue());
				}
			}
			builder.endObject();
		}
		catch (Exception e) {
			// it should never happened
		}
	}

	/**
	 * Get json string representation
	 * @return Json string
	 */
	public String toString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

}
