/*
 * Describes the current user (principal, numeric and unique identifiers, and granted authorities)
 * on top of the connection information it extends, and converts it to and from JSON. Both
 * serializing and parsing first let ConnectionInfo handle the inherited fields, then process this
 * class's four fields.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * Provides information about the current user.
 */
@XmlRootElement(name = "whoami")
@XmlAccessorType(XmlAccessType.NONE)
public class QuartzWhoAmI extends ConnectionInfo implements JsonMarshaller
{
	private static final String PRINCIPAL_TAG = "principal";
	private static final String USER_ID_TAG = "userId";
	private static final String UNIQUE_USER_ID_TAG = "uniqueUserId";
	private static final String GRANTED_AUTHORITIES_TAG = "grantedAuthorities";

	@DocumentationExample(value = "Henry Morgan")
	@XmlElement(name = PRINCIPAL_TAG)
	private String m_principal;

	/**
	 * Stays 0 when the JSON has no userId, because fromJSON reads it with a default of 0.
	 */
	@DocumentationExample(value = "472")
	@XmlElement(name = USER_ID_TAG)
	private long m_userId = 0;

	@DocumentationExample(value = "aec5ad862e43412697865b42de671779")
	@XmlElement(name = UNIQUE_USER_ID_TAG)
	private String m_uniqueUserId;

	@DocumentationExample(value = "ADM")
	@XmlElement(name = GRANTED_AUTHORITIES_TAG)
	private List<String> m_grantedAuthorities;

	public QuartzWhoAmI()
	{
		super();
	}

	public QuartzWhoAmI(JsonObject json)
	{
		super();
		// fromJSON fills both the inherited fields and this class's fields, so this constructor
		// produces a fully read object.
		fromJSON(json);
	}

	@Override
	public void toJSON(JSONBuilder builder)
	{
		try
		{
			builder.startObject();
			// Called after the object is opened and before this class's fields, so the inherited
			// fields are written into the same object.
			super.toJSON(builder,true);

			builder.setStringField(PRINCIPAL_TAG, m_principal);
			builder.setLongField(USER_ID_TAG, m_userId);
			builder.setStringField(UNIQUE_USER_ID_TAG, m_uniqueUserId);
			builder.setStringArrayField(GRANTED_AUTHORITIES_TAG, m_grantedAuthorities, false);
			builder.endObject();
		}
		catch (Throwable t)
		{

		}
	}

	@Override
	public void fromJSON(JsonObject json)
	{
		// The superclass reads its fields from the same JSON object first. String fields missing
		// from it become null here.
		super.fromJSON(json);
		m_principal = json.getString(PRINCIPAL_TAG, null);
		m_userId = json.getLong(USER_ID_TAG, 0);
		m_uniqueUserId = json.getString(UNIQUE_USER_ID_TAG, null);
		m_grantedAuthorities = JsonUtils.getStringList(json, GRANTED_AUTHORITIES_TAG, false);
	}

	@Override
	public QuartzWhoAmI newInstance()
	{
		// Declared with the subclass return type, so callers need no cast.
		return new QuartzWhoAmI();
	}

	@Override
	public String getJsonString()
	{
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	public String getPrincipal() {
		return m_principal;
	}

	public long getUserId() {
		return m_userId;
	}

	public String getUniqueUserId() {
		return m_uniqueUserId;
	}

	public List<String> getGrantedAuthorities() {
		return m_grantedAuthorities;
	}

	@Override
	public Object getValue(JsonObject json)
	{
		// Fills this instance rather than a new one and returns it, so any earlier values are
		// replaced.
		fromJSON(json);
		return this;
	}
}
