package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlAccessorType(XmlAccessType.NONE)
public class Email implements JsonMarshaller {
	//
	// JSON tags
	//
	private static final String TO_TAG = "To";
	private static final String CC_TAG = "Cc"; 
	private static final String SUBJECT_TAG = "Subject"; 
	private static final String MESSAGE_TAG = "Message";
	
	/**
	 * To - list of email addresses
	 */
	@DocumentationExample("recipient@mail.example")
	@XmlElement(name = TO_TAG)
	private List<String> m_to = new ArrayList<String>();
	
	/**
	 * Cc - list of email addresses
	 */
	@DocumentationExample("copy@mail.example")
	@XmlElement(name = CC_TAG)
	private List<String> m_cc = new ArrayList<String>();
	
	/**
	 * Subject - email subject
	 */
	@DocumentationExample("Report of ....") 
	@XmlElement(name = SUBJECT_TAG)
	private String m_subject;
	
	/**
	 * Message - email message (text)
	 */
	@DocumentationExample("This is a report for ....")
	@XmlElement(name = MESSAGE_TAG)
	private String m_message;

	/**
	 * Email representation object
	 */
	public Email() {
		// Subject and message start as empty text. The To and Cc lists are already empty from
		// their field initializers.
		m_subject = "";
		m_message = "";
	}

	/**
	 * Email representation object for json
	 * @param json Source json object
	 */
	public Email(JsonObject json) {
		// Field initializers run before this call, so fromJSON overwrites them. A missing Subject
		// or Message becomes "".
		fromJSON(json);
	}
	
	/**
	 * Email representation object
	 * @param subject Email subject
	 * @param message Email message
	 * @param to List of email recipients
	 * @param cc List of Cc email recipients
	 */
	public Email(String subject,String message,List<String> to,List<String> cc) {
		m_subject = subject;
		m_message = message;
		// A null list becomes an empty one, so getTo and getCc never return null after this. A
		// non-null list is stored as given, so later changes by the caller show through here.
		m_to = to == null? new ArrayList<String>() : to;
		m_cc = cc == null? new ArrayList<String>() : cc;
	}
	
	/**
	 * Get list of Cc recipients
	 * @return List of cc recipients
	 */
	public List<String> getCc() {
		return m_cc;
	}

	/**
	 * Set list of Cc recipients
	 * @param cc List of recipients (null to clear)
	 */
	public void setCc(List<String> cc) {
		this.m_cc = cc == null? new ArrayList<String>() : cc;
	}

	/**
	 * Set list of Cc recipients
	 * @param cc Array representing list of recipients (null to clear)
	 */
	public void setCc(String[] cc) {
		// Null and zero-length arrays both give an empty list. Otherwise the elements are copied
		// in order, e.g. {"a","b"} gives [a, b].
		if (cc == null || cc.length == 0) {
			m_cc = new ArrayList<String>();
		}
		else {
			m_cc = new ArrayList<String>(cc.length);
			for (int i = 0; i < cc.length; i++) {
				m_cc.add(cc[i]);
			}
		}
	}

	/**
	 * Get email message
	 * @return Email message
	 */
	public String getMessage() {
		return m_message;
	}

	/**
	 * Get email message, but non null value is always returned (never null)
	 * @return Not null message
	 */
	public String getNonNullMessage() {
		// Null reads as "", which lets toString and isEqual treat a null message and an empty one
		// alike.
		return m_message == null? "" : m_message;
	}
	
	/**
	 * Set email message
	 * @param message Email message (null to clear)
	 */
	public void setMessage(String message) {
		this.m_message = message;
	}

	/**
	 * Get email subject
	 * @return Email subject
	 */
	public String getSubject() {
		return m_subject;
	}

	/**
	 * Get email subject, but non null value is always returned (never null)
	 * @return Not null email subject
	 */
	public String getNonNullSubject() {
		return m_subject == null? "" : m_subject;
	}
	
	/**
	 * Set email subject
	 * @param subject Email subject (null to clear)
	 */
	public void setSubject(String subject) {
		this.m_subject = subject;
	}

	/**
	 * Get list of recipients
	 * @return List of recipients
	 */
	public List<String> getTo() {
		return m_to;
	}

	/**
	 * Set list of recipients
	 * @param to List of recipients (null to clear)
	 */
	public void setTo(List<String> to) {
		this.m_to = to == null? new ArrayList<String>() : to;
	}

	/**
	 * Set list of recipients
	 * @param to Array representing list of recipients (null to clear)
	 */
	public void setTo(String[] to) {
		if (to == null || to.length == 0) {
			m_to = new ArrayList<String>();
		}
		else {
			m_to = new ArrayList<String>(to.length);
			for (int i = 0; i < to.length; i++) {
				m_to.add(to[i]);
			}
		}
	}

	/**
	 * Get object string representation
	 * @return String
	 */
	public String toString() {
		return "Email [cc=" + getCc() + ", message=" + getNonNullMessage() + ", subject=" + getNonNullSubject()
		+ ", to=" + getTo() + "]";
	}
	
	/**
	 * Join list of string into comma separated string
	 * @param list String list to be joined
	 * @return Joined list
	 */
	private String join(List<String> list) {
		// A null or empty list gives "". Elements are separated by ", ", e.g. [a, b] gives "a, b".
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
	
	/**
	 * Get joined 'to' recipients
	 * @return Comma separated list of recipients
	 */
	public String getToAsString() {
		return join(getTo());
	}
	
	/**
	 * Get joined cc recipients
	 * @return Comma separated list of recipients
	 */
	public String getCcAsString() {
		return join(getCc());
	}
	
	/**
	 * Serialize object to json format
	 * @param builder Json builder
	 */
	public void toJSON(JSONBuilder builder) {
		try {
			builder.startObject();
			// Fields are written in the order To, Cc, Subject, Message. Any exception from the
			// builder is caught here and not passed on.
			builder.setStringArrayField(TO_TAG, m_to, false);
			builder.setStringArrayField(CC_TAG, m_cc, false);
			builder.setStringField(SUBJECT_TAG, m_subject);
			builder.setStringField(MESSAGE_TAG, m_message);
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
		// A missing Subject or Message is read as "". Both lists are always replaced, never
		// merged.
		m_subject = jsonObj.getString(SUBJECT_TAG, "");
		m_message = jsonObj.getString(MESSAGE_TAG, "");
		m_to = JsonUtils.getStringList(jsonObj,TO_TAG,true);
		m_cc = JsonUtils.getStringList(jsonObj,CC_TAG,true);
	}

	/**
	 * Create new instance of the object
	 * @return New instance
	 */
	public Object newInstance() {
		return new Email();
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
		// Fills and returns this same instance; newInstance is the way to get a fresh one.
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
		if (!(obj instanceof Email)) {
			return false;
		}
		Email other = (Email)obj;
		// Lists are compared by their joined text. So [a, b] equals ["a, b"], and a null subject
		// or message equals "".
		if (!getToAsString().equals(other.getToAsString())) {
			return false;
		}
		if (!getCcAsString().equals(other.getCcAsString())) {
			return false;
		}
		if (!getNonNullSubject().equals(other.getNonNullSubject())) {
			return false;
		}
		if (!getNonNullMessage().equals(other.getNonNullMessage())) {
			return false;
		}
		return true;
	}
	
}
