/*
 * Tracks the progress of a batch install: a total count, a completed count, the names that
 * succeeded or failed, and a canceled flag. Callers record outcomes through addSuccess and
 * addFailed, and each of these also advances the completed count. toJSON writes the state to a
 * JSONBuilder, and fromJSON replaces every field from a parsed JsonObject, so an instance can be
 * sent as JSON and rebuilt. isEqual compares two instances by their counts, their flag and the
 * joined text of both lists.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlAccessorType(XmlAccessType.NONE)
public class InstallStatus implements JsonMarshaller {

	//
	// JSON tags
	//
	private static final String TOTAL_TAG = "total";
	private static final String COMPLETED_TAG = "completed";
	private static final String SUCCESS_TAG = "success";
	private static final String FAILED_TAG = "failed";
	private static final String CANCELED_TAG = "canceled";
	
	/**
	 * successfully installed reports
	 * Example: Access Requests by Recipient.rpz
	 */
	@DocumentationExample("Access Requests by Recipient.rpz")
	@XmlElement(name = SUCCESS_TAG)
	private List<String> m_success = new ArrayList<String>();
	
	/**
	 * failed reports
	 * Example: Access Requests by Requestor.rpz
	 */
	@DocumentationExample("Access Requests by Requestor.rpz")
	@XmlElement(name = FAILED_TAG)
	private List<String> m_failed = new ArrayList<String>();
	
	/**
	 * total reports
	 * Example: 10
	 */
	@DocumentationExample("10")
	@XmlElement(name = TOTAL_TAG)
	private int m_total;
	
	/**
	 * completed reports
	 * Example: 5
	 */
	@DocumentationExample("5")
	@XmlElement(name = COMPLETED_TAG)
	private int m_completed;
	
	/**
	 * was install canceled?
	 * Example: false
	 */
	@DocumentationExample("false")
	@XmlElement(name = CANCELED_TAG)
	private boolean m_canceled;
	
	/**
	 * Both lists already start empty from their initializers, and the canceled flag keeps Java's
	 * default of false.
	 */
	public InstallStatus() {
		m_success.clear();
		m_failed.clear();
		m_total = 0;
		m_completed = 0;
	}
			
	/**
	 * Every field comes from the JSON, so the field initializers do not decide the result; absent
	 * numbers become 0 and an absent flag becomes false.
	 */
	public InstallStatus(JsonObject json) {
		fromJSON(json);
	}
	
	/**
	 * Use this constructor when the number of items is known up front; completed starts at 0 and
	 * grows only through addSuccess or addFailed.
	 */
	public InstallStatus(int total) {
		m_total = total;
		m_completed = 0;
		m_success.clear();
		m_failed.clear();
		m_canceled = false;
	}
	
	/**
	 * Returns the live list, so adding to it directly changes the success names without bumping
	 * the completed count.
	 */
	public List<String> getSuccess() {
		return m_success;
	}
	
	/**
	 * Each call raises completed by one. For example, with total 10, two addSuccess calls and one
	 * addFailed call give completed 3, with 2 success and 1 failed names.
	 */
	public void addSuccess(String report) {
		m_completed++;
		m_success.add(report);
	}
	
	public List<String> getFailed() {
		return m_failed;
	}
	
	public void addFailed(String report) {
		m_completed++;
		m_failed.add(report);
	}
	
	public int getTotalCount() {
		return m_total;
	}
	
	public int getCompletedCount() {
		return m_completed;
	}
	
	public boolean isCanceled() {
		return m_canceled;
	}
	
	public void setCanceled(boolean canceled) {
		m_canceled = canceled;
	}

	public String toString() {
		return "InstallStatus [total=" + getTotalCount() + ", completed=" + getCompletedCount() + ", canceled=" + isCanceled() + ", Success=" + getSuccessAsString() + ", failed=" + getFailedAsString() + "]";
	}
	
	/**
	 * Joins the entries with ", " between them, so ["a","b"] gives "a, b". A null or empty list
	 * gives "".
	 */
	private String join(List<String> list) {
		StringBuilder joined = new StringBuilder();
		if (list != null && list.size() > 0) {
			for (String s : list) {
				if (joined.length() > 0) {
					joined.append(", ");
				}
				joined.append(s);
			}
		}
		return joined.toString();
	}
	
	public String getSuccessAsString() {
		return join(getSuccess());
	}
	
	public String getFailedAsString() {
		return join(getFailed());
	}

	/**
	 * Serialize object to json format
	 * @param builder Json builder
	 */
	public void toJSON(JSONBuilder builder) {
		try {
			builder.startObject();
			// Fields are written in this order: total, completed, canceled, success, failed.
			builder.setIntField(TOTAL_TAG, m_total);
			builder.setIntField(COMPLETED_TAG, m_completed);
			builder.setBooleanField(CANCELED_TAG, m_canceled);
			// With createEmptyArray false, an empty list writes no field at all; fromJSON then
			// reads that missing field back through JsonUtils.
			builder.setStringArrayField(SUCCESS_TAG, m_success, false);
			builder.setStringArrayField(FAILED_TAG, m_failed, false);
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
		// Missing or unparsable counts fall back to 0, and a missing flag falls back to false. A
		// loaded completed value is not checked against the list sizes.
		m_total = jsonObj.getInt(TOTAL_TAG, 0);
		m_completed = jsonObj.getInt(COMPLETED_TAG, 0);
		m_canceled = jsonObj.getBoolean(CANCELED_TAG, false);
		m_success = JsonUtils.getStringList(jsonObj,SUCCESS_TAG,true);
		m_failed = JsonUtils.getStringList(jsonObj,FAILED_TAG,true);
	}

	/**
	 * Create new instance of the object
	 * @return New instance
	 */
	public Object newInstance() {
		return new InstallStatus();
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
		// Fills this same instance and returns it, so any earlier state is overwritten.
		fromJSON(json);
		return this;
	}

	/**
	 * Compare objects
	 * @return True, iff objects are equal
	 */
	public boolean isEqual(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		} 
		if (!(obj instanceof InstallStatus)) {
			return false;
		}
		InstallStatus other = (InstallStatus)obj;
		// Lists are compared as joined strings, so the same names in a different order make the
		// objects unequal.
		if (!getSuccessAsString().equals(other.getSuccessAsString())) {
			return false;
		}
		if (!getFailedAsString().equals(other.getFailedAsString())) {
			return false;
		}
		if (getTotalCount() != other.getTotalCount()) {
			return false;
		}
		if (getCompletedCount() != other.getCompletedCount()) {
			return false;
		}
		if (isCanceled() != other.isCanceled()) {
			return false;
		}
		return true;
	}
	
	
}
