package com.raltarex.idm.rpt.common.config.rptmgt.client;

/**
 * Json marshaling/unmarshaling interface
 */
public interface JsonMarshaller {
	/**
	 * Serialize object to json format
	 * @param builder Json builder
	 */
	public void toJSON(JSONBuilder builder);
	
	/**
	 * Fill object from json field 
	 * @param jsonObj Source json object
	 */
	public void fromJSON(JsonObject jsonObj);
	
	/**
	 * Create new instance of the object
	 * @return New instance
	 */
	public Object newInstance();
	
	/**
	 * Get json string representation
	 * @return Json string
	 */
	public String getJsonString();
	
	/**
	 * Get proper marshaller class instance
	 * @param json Json object where marshaller instance is stored
	 * @return Marshaller object
	 */
	public Object getValue(JsonObject json);
	
}
