package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * JNDI Data Source list
 * Example:
 * {
 *  "list" : [ 
 *     "IDMRPTCfgDataSource"
 *  ]
 * }
 */
@XmlRootElement(name = "jndi-data-source-list")
@XmlAccessorType(XmlAccessType.NONE)
public class JNDIDataSourceList implements JsonMarshaller {

	private static final String LIST_TAG = "list";
	
	/**
	 * JNDI datasource id
	 * Example: IDMRPTCfgDataSource
	 */
	@DocumentationExample("IDMRPTCfgDataSource")
	@XmlElement(name = LIST_TAG)
	private List<String> m_list;
	
	/**
	 * The list stays null until it is set by a constructor or fromJSON.
	 */
	public JNDIDataSourceList() {
	}
	
	/**
	 * The list is stored as given, and null is kept as null.
	 */
	public JNDIDataSourceList(List<String> list) {
		m_list = list;
	}
			
	public JNDIDataSourceList(JsonObject json) {
		fromJSON(json);
	}

	/**
	 * Serialize object to json format
	 * @param builder Json builder
	 */
	public void toJSON(JSONBuilder builder) {
		try {
			builder.startObject();
			builder.setStringArrayField(LIST_TAG, m_list, true);
			builder.endObject();
		}
		catch (Exception e) {
			// it should never happened
		}
	}

	/**
	 * Fill object from json field 
	 * @param jsonObj Source json object
	 */
	@Override
	public void fromJSON(JsonObject jsonObj) {
		// This replaces any list held before.
		m_list = JsonUtils.getStringList(jsonObj,LIST_TAG,true);
	}

	/**
	 * Create new instance of the object
	 * @return New instance
	 */
	public Object newInstance() {
		return new JNDIDataSourceList();
	}

	public List<String> getStringList() {
		return m_list;
	}

	/**
	 * Get json string representation
	 * @return Json string
	 */
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	/**
	 * Get proper marshaller class instance
	 * @param json Json object where marshaller instance is stored
	 * @return Marshaller object
	 */
	public Object getValue(JsonObject json) {
		fromJSON(json);
		// Returns the list itself rather than this object, unlike the other marshallers here.
		return m_list;
	}
	
}
