/*
 * Stores a parsed JSON array as a list of JsonValue entries, filled in order by addValue. The
 * typed getters read an entry's string form and convert it. They return null, 0 or false when the
 * index is out of range or the text does not parse, and they do not throw. toJSON rebuilds the
 * array text through the static writeValue, which JsonObject implementations can reuse, and
 * fieldType decides how each entry is classed. Each instance keeps a link to its enclosing
 * container through JsonContainer.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Json array implementation
 */
public class JsonArrayImpl extends JsonContainer implements JsonArray {

	private List<JsonParserHandler.JsonValue> m_array = new ArrayList<JsonParserHandler.JsonValue>();
	
	public JsonArrayImpl(JsonContainer parent) {
		super(parent);
	}
	
	public void addValue(JsonParserHandler.JsonValue value) {
		m_array.add(value);
	}

	/**
	 * Valid indexes run from 0 to size()-1; every getter checks this first, so a negative or
	 * too-large index never reaches List.get.
	 */
	private boolean indexValid(int index) {
		return index >= 0 && index < m_array.size();
	}

	@Override
	public int size() {
		return m_array.size();
	}

	@Override
	public String getString(int index) {
		if (indexValid(index)) {
			return m_array.get(index).getString();
		}
		return null;
	}

	@Override
	public int getInt(int index) {
		if (indexValid(index)) {
			JsonParserHandler.JsonValue val = m_array.get(index);
			if (val != null && val.getString() != null) {
				try {
					// Any text that is not a whole int gives 0, for example "12.5", "abc" or a
					// value beyond int range. A stored 0 looks the same to the caller.
					return Integer.parseInt(val.getString());
				}
				catch (NumberFormatException e) {
				}
			}
		}
		return 0;
	}

	@Override
	public long getLong(int index) {
		if (indexValid(index)) {
			JsonParserHandler.JsonValue val = m_array.get(index);
			if (val != null && val.getString() != null) {
				try {
					return Long.parseLong(val.getString());
				}
				catch (NumberFormatException e) {
				}
			}
		}
		return 0;
	}

	@Override
	public boolean getBoolean(int index) {
		if (indexValid(index)) {
			JsonParserHandler.JsonValue val = m_array.get(index);
			if (val != null && val.getString() != null) {
				// Only "true" in any letter case gives true; "1", "yes" and other text give false.
				return val.getString().equalsIgnoreCase("true");
			}
		}
		return false;
	}

	@Override
	public Date getDate(int index) {
		if (indexValid(index)) {
			JsonParserHandler.JsonValue val = m_array.get(index);
			if (val != null && val.getString() != null) {
				try {
					// The text is read as epoch milliseconds, matching setDateField; non-numeric
					// text gives null.
					return new Date(Long.parseLong(val.getString()));
				}
				catch (NumberFormatException nfe) {
				}
			}
		}
		return null;
	}

	@Override
	public JsonObject getJsonObject(int index) {
		if (indexValid(index)) {
			return m_array.get(index).getJsonObject();
		}
		return null;
	}

	@Override
	public JsonArray getJsonArray(int index) {
		if (indexValid(index)) {
			return m_array.get(index).getJsonArray();
		}
		return null;
	}

	@Override
	public JsonObject.FieldType getFieldType(int index) {
		if (!indexValid(index)) {
			return null;
		}
		return fieldType(m_array.get(index));
	}

	/**
	 * The checks run in a fixed order: array, object, number flag, boolean flag. Anything else is
	 * reported as a string.
	 */
	static JsonObject.FieldType fieldType(JsonParserHandler.JsonValue val) {
		if (val.getJsonArray() != null) {
			return JsonObject.FieldType.TYPE_ARRAY;
		}
		if (val.getJsonObject() != null) {
			return JsonObject.FieldType.TYPE_OBJECT;
		}
		if (val.isNumber()) {
			return JsonObject.FieldType.TYPE_NUMBER;
		}
		if (val.isBoolean()) {
			return JsonObject.FieldType.TYPE_BOOLEAN;
		}
		return JsonObject.FieldType.TYPE_STRING;
	}

	@Override
	public void toJSON(JSONBuilder builder) {
		// The exception handler also catches IOException, so toJSON declares none; the builder
		// then holds whatever was written before the failure.
		try {
			builder.startArray();
			if (m_array != null && m_array.size() > 0) {
				for (JsonParserHandler.JsonValue val : m_array) {
					writeValue(builder, val);
				}
			}
			builder.endArray();
		}
		catch (Exception e) {
			// it should never happened
		}
	}

	static void writeValue(JSONBuilder builder, JsonParserHandler.JsonValue val) throws IOException {
		JsonObject obj = val.getJsonObject();
		JsonArray arr = val.getJsonArray();
		if (obj != null) {
			obj.toJSON(builder);
		}
		else if (arr != null) {
			arr.toJSON(builder);
		}
		else {
			String str = val.getString();
			if (val.isBoolean()) {
				// Writes true for "true" in any letter case or for "1"; any other text is written
				// as false.
				builder.booleanValue("true".equalsIgnoreCase(str) || "1".equals(str));
			}
			else if (val.isNumber()) { 
				builder.numberValue(str);
			}
			else {
				builder.stringValue(str);
			}
		}
	}

	/**
	 * Get json string representation
	 * @return Json string
	 */
	public String toString() {
		// A fresh builder is used each time, so repeated calls do not mix their output.
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}
	
}
