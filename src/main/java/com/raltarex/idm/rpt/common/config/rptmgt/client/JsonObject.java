package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.Date;
import java.util.Set;

/**
 * Json object interface
 */
public interface JsonObject {

	/**
	 * There is no null type, because getFieldType returns null for a missing field. TYPE_NUMBER
	 * covers values read by both getInt and getLong.
	 */
	public static enum FieldType {
		TYPE_OBJECT,
		TYPE_ARRAY,
		TYPE_STRING,
		TYPE_BOOLEAN,
		TYPE_NUMBER
	}
	
	/**
	 * Get string field
	 * @param fieldName Field name
	 * @param defaultValue Default value in case of field does not exist
	 * @return String value
	 */
	public String getString(String fieldName,String defaultValue);
	
	/**
	 * Get int field
	 * @param fieldName Field name
	 * @param defaultValue Default value in case of field does not exist or in case of invalid format
	 * @return Int value
	 */
	public int getInt(String fieldName,int defaultValue);
	
	/**
	 * Get long field
	 * @param fieldName Field name
	 * @param defaultValue Default value in case of field does not exist or in case of invalid format
	 * @return Long value
	 */
	public long getLong(String fieldName,long defaultValue);
	
	/**
	 * Get boolean field
	 * @param fieldName Field name
	 * @param defaultValue Default value in case of field does not exist
	 * @return Boolean value
	 */
	public boolean getBoolean(String fieldName,boolean defaultValue);

	/**
	 * Get date field
	 * @param fieldName Field name
	 * @param defaultValue Default value in case of field does not exist
	 * @return date value
	 */
	public Date getDate(String fieldName,Date defaultValue);
	
	/**
	 * Get json object field
	 * @param fieldName Field name
	 * @return JsonObject value, null value if field does not exists
	 */
	public JsonObject getJsonObject(String fieldName);
	
	/**
	 * Get json array field
	 * @param fieldName Field name
	 * @return JsonArray value, null value, if field does not exist
	 */
	public JsonArray getJsonArray(String fieldName);
	
	/**
	 * Field exists?
	 * @param fieldName Field name
	 * @return True, iff field exists
	 */
	public boolean fieldExists(String fieldName);
	
	/**
	 * Get all json fields
	 * @return Set of fields
	 */
	public Set<String> fields();
	
	/**
	 * Get field type
	 * @param fieldName Field name
	 * @return JsonObject type, returns null, if no such field exists
	 */
	public FieldType getFieldType(String fieldName);

	/**
	 * Writes this object and its fields into the builder.
	 */
	public void toJSON(JSONBuilder builder);
	
}
