package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.Date;

/**
 * Read access to a JSON array by zero-based index. getFieldType returns null for an index with no
 * element.
 */
public interface JsonArray {
	
	/**
	 * Get size of the array
	 * @return Size of array
	 */
	public int size();
	
	/**
	 * Get array element as string
	 * @param index Element index
	 * @return String value
	 */
	public String getString(int index);
	
	/**
	 * Get array element as integer
	 * @param index Element index
	 * @return Integer value
	 */
	public int getInt(int index);
	
	/**
	 * Get array element as long
	 * @param index Element index
	 * @return Long value
	 */
	public long getLong(int index);
	
	/**
	 * Get array element as boolean
	 * @param index Element index
	 * @return Boolean value
	 */
	public boolean getBoolean(int index);
	
	/**
	 * Get array element as date
	 * @param index Element index
	 * @return Date value
	 */
	public Date getDate(int index);
	
	/**
	 * Get array element as json object
	 * @param index Element index
	 * @return JsonObject value
	 */
	public JsonObject getJsonObject(int index);
	
	/**
	 * Get array element as json array
	 * @param index Element index
	 * @return JsonArray value
	 */
	public JsonArray getJsonArray(int index);
	
	/**
	 * Get array element type
	 * @param index Element index
	 * @return Element type, returns null, if no such element exists
	 */
	public JsonObject.FieldType getFieldType(int index);
	
	/**
	 * Writes this array into the builder.
	 */
	public void toJSON(JSONBuilder builder);
	
}
