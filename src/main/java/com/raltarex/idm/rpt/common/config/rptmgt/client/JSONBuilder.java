/*
 * Collects serialized JSON text in memory: the write overrides append to m_builder, build returns
 * everything appended so far, and reset empties the buffer so the builder can be reused. The
 * set*Field helpers pair a field name with a typed value. Several of them skip the field entirely
 * when the value is null. Nested objects and arrays are written by passing this same builder to
 * their own toJSON, so all output ends up in one buffer.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Custom JSON serializer
 */
public class JSONBuilder extends JSONSerializerBase {

	StringBuilder m_builder = new StringBuilder();
	
	public JSONHandler setStringField(String fieldName, String value) throws IOException {
		// A null string writes neither the name nor a value, so the field is absent instead of
		// being null.
		if (value != null) {
			name(fieldName).stringValue(value);
		}
		return this;
	}
	
	public JSONHandler setBooleanField(String fieldName, boolean value) throws IOException {
		name(fieldName).booleanValue(value);
		return this;
	}
	
	public JSONHandler setIntField(String fieldName, int value) throws IOException {
		// The int is written as an unquoted number literal, so 42 becomes 42, not "42".
		name(fieldName).numberValue(String.valueOf(value));
		return this;
	}
	
	public JSONHandler setLongField(String fieldName, long value) throws IOException {
		name(fieldName).numberValue(String.valueOf(value));
		return this;
	}

	public JSONHandler setDateField(String fieldName, Date value) throws IOException {
		if (value != null) {
			// A date is stored as epoch milliseconds; JsonArrayImpl.getDate reads it back with the
			// same Long value.
			setLongField(fieldName,value.getTime());
		}
		return this;
	}
	
	public <T extends JsonMarshaller> JSONHandler setObjectField(String fieldName,T obj) throws IOException {
		if (obj != null) {
			// The name must be written before the object serializes itself, so that its
			// startObject follows the field name.
			name(fieldName);
			obj.toJSON(this);
		}
		return this;
	}
	
	public JSONHandler setJsonObjectField(String fieldName, JsonObject obj) throws IOException {
		if (obj != null) {
			name(fieldName);
			obj.toJSON(this);
		}
		return this;
	}
	
	public JSONHandler setJsonArrayField(String fieldName, JsonArray arr) throws IOException {
		if (arr != null) {
			name(fieldName);
			arr.toJSON(this);
		}
		return this;
	}
	
	public <T extends JsonMarshaller> JSONHandler setObjectArrayField(String fieldName,List<T> list,boolean createEmptyArray) throws IOException {
		// A null list never writes anything. An empty list writes [] only when createEmptyArray is
		// true.
		if (list != null && (list.size() > 0 || createEmptyArray)) {
			name(fieldName).startArray();
			if (list.size() > 0) {
				for (T obj : list) {
					obj.toJSON(this);
				}
			}
			endArray();
		}
		return this;
	}

	public JSONHandler setStringArrayField(String fieldName,Collection<? extends String> list,boolean createEmptyArray) throws IOException {
		// Unlike the object-list and array overloads, createEmptyArray true writes [] even for a
		// null collection.
		if ((list != null && !list.isEmpty()) || createEmptyArray) {
			name(fieldName).startArray();
			if (list != null && !list.isEmpty()) {
				for (String val : list) {
					stringValue(val);
				}
			}
			endArray();
		}
		return this;
	}
	
	public JSONHandler setStringArrayField(String fieldName,String[] arr,boolean createEmptyArray) throws IOException {
		// A null array is skipped even when createEmptyArray is true; only a non-null empty array
		// can produce [].
		if (arr != null && (arr.length > 0 || createEmptyArray)) {
			name(fieldName).startArray();
			if (arr.length > 0) {
				for (String val : arr) {
					stringValue(val);
				}
			}
			endArray();
		}
		return this;
	}
	
	public String build() {
		return m_builder.toString();
	}
	
	public void reset() {
		// Clears the text without replacing the buffer, so one builder can serialize several
		// values in turn.
		m_builder.setLength(0);
	}
	
	protected void write(String value) throws IOException {
		m_builder.append(value);
	}
	
	protected void write(char value) throws IOException {
		m_builder.append(value);
	}

}
