/*
 * Carries a partial change to a data source in which each new-* field is optional, and null means
 * that setting is not part of the update. Port and SSL flag are boxed so that "absent" can be told
 * apart from 0 or false: toJSON omits them when null, and fromJSON sets them only when the field
 * exists in the JSON. The password travels as Base64 of its UTF-8 bytes; the constructor encodes
 * it and getNewPassword decodes it into a PasswordHolder. Only name and password can be set
 * through a constructor; the other fields come only from fromJSON.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import com.novell.sentinel.base64.Base64Utils;
import internal.atlaslite.jcce.crypto.PasswordHolder;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name = "data-source-update")
@XmlAccessorType(XmlAccessType.NONE)
public class DataSourceUpdate implements JsonMarshaller {
	private static final String NEW_NAME_TAG = "new-name";

	private static final String NEW_PASSWORD_TAG = "new-password";

	private static final String NEW_DATABASE_NAME_TAG = "new-database-name";

	private static final String NEW_SCHEMA_NAME_TAG = "new-schema-name";

	private static final String NEW_PLATFORM_ID_TAG = "new-platform-id";

	private static final String NEW_HOST_TAG = "new-host";

	private static final String NEW_PORT_TAG = "new-port";

	private static final String NEW_USER_TAG = "new-user";

	private static final String NEW_SSL_TAG = "new-ssl";

	private static final String NEW_SSL_TYPE_TAG = "new-sslType";

	@DocumentationExample("New Data Source Name")
	@XmlElement(name = NEW_NAME_TAG)
	private String m_newDataSourceName;

	// Optional update of data source password, base 64 encoded UTF8 string
	@DocumentationExample("base64Encoded(newPassword)")
	@XmlElement(name = NEW_PASSWORD_TAG)
	private String m_newEncodedDataSourcePassword;

	@DocumentationExample("iacops")
	@XmlElement(name = NEW_DATABASE_NAME_TAG)
	private String m_newDatabaseName;

	@DocumentationExample("public")
	@XmlElement(name = NEW_SCHEMA_NAME_TAG)
	private String m_newSchemaName;

	@DocumentationExample("postgresql")
	@XmlElement(name = NEW_PLATFORM_ID_TAG)
	private String m_newPlatformID;

	@DocumentationExample("203.0.113.42")
	@XmlElement(name = NEW_HOST_TAG)
	private String m_newHost;

	/**
	 * Boxed so that null means no change: JSON without "new-port" leaves null, while "new-port": 0
	 * yields 0.
	 */
	@DocumentationExample("5432")
	@XmlElement(name = NEW_PORT_TAG)
	private Integer m_newPort;

	@DocumentationExample("iacops")
	@XmlElement(name = NEW_USER_TAG)
	private String m_newUser;

	/**
	 * Boxed for the same reason as the port, so that a missing flag is not read as false.
	 */
	@DocumentationExample("false")
	@XmlElement(name = NEW_SSL_TAG)
	private Boolean m_newSsl;

	@DocumentationExample("SERVER")
	@XmlElement(name = NEW_SSL_TYPE_TAG)
	private String m_newSslType;

	public DataSourceUpdate() {

	}

	/**
	 * All other fields stay null, meaning that only the name and password take part in this
	 * update.
	 */
	public DataSourceUpdate(String newName, String newPassword) {
		m_newDataSourceName = newName;
		m_newEncodedDataSourcePassword = encodePassword(newPassword);
	}

	private String encodePassword(String password) {
		// An empty string is treated the same as no password, so hasNewPassword returns false for
		// it.
		if ((password == null) || (password.length() == 0)) {
			return null;
		}
		// For example "abc" becomes the bytes 61 62 63, which encode to "YWJj".
		return Base64Utils.encode(password.getBytes(StandardCharsets.UTF_8));
	}

	public DataSourceUpdate(JsonObject json) {
		fromJSON(json);
	}

	public String getNewName() {
		return m_newDataSourceName;
	}

	public PasswordHolder getNewPassword() {
		// Do not decode if it's not there at all.
		PasswordHolder ph;
		if (m_newEncodedDataSourcePassword != null) {
			// Reverses encodePassword: Base64 text to bytes, then UTF-8 bytes to chars.
			ByteBuffer bb = ByteBuffer.wrap(Base64Utils.decode(m_newEncodedDataSourcePassword));
			// duplicate() shares the decoded buffer's backing array and keeps the same limit, so
			// array() and limit() below see exactly the decoded chars.
			CharBuffer chars = StandardCharsets.UTF_8.decode(bb).duplicate();
			// the backing array may be longer than the decoded text
			ph = new PasswordHolder(Arrays.copyOf(chars.array(), chars.limit()));
			bb.clear();
		} else {
			// Callers get a holder in both cases; hasNewPassword is how to tell whether a password
			// was supplied.
			ph = new PasswordHolder(null);
		}
		return ph;

	}

	public boolean hasNewPassword() {
		return m_newEncodedDataSourcePassword != null;
	}

	public String getNewDatabaseName() {
		return m_newDatabaseName;
	}

	public String getNewSchemaName() {
		return m_newSchemaName;
	}

	public String getNewPlatformID() {
		return m_newPlatformID;
	}

	public String getNewHost() {
		return m_newHost;
	}

	public Integer getNewPort() {
		return m_newPort;
	}

	public String getNewUser() {
		return m_newUser;
	}

	public Boolean getNewSsl() {
		return m_newSsl;
	}

	public String getNewSslType() {
		return m_newSslType;
	}

	public String getNewEncodedPassword() {
		return m_newEncodedDataSourcePassword;
	}

	@Override
	public void toJSON(JSONBuilder builder) {
		try {
			builder.startObject();
			builder.setStringField(NEW_NAME_TAG, m_newDataSourceName);
			builder.setStringField(NEW_PASSWORD_TAG, m_newEncodedDataSourcePassword);
			builder.setStringField(NEW_DATABASE_NAME_TAG, m_newDatabaseName);
			builder.setStringField(NEW_SCHEMA_NAME_TAG, m_newSchemaName);
			builder.setStringField(NEW_PLATFORM_ID_TAG, m_newPlatformID);
			builder.setStringField(NEW_HOST_TAG, m_newHost);
			// Skipping a null port keeps it absent after a JSON round trip; unboxing null would
			// throw a NullPointerException.
			if (m_newPort != null) {
				builder.setIntField(NEW_PORT_TAG, m_newPort);
			}
			builder.setStringField(NEW_USER_TAG, m_newUser);
			// Same reasoning as the port: a null flag is left out rather than written as false.
			if (m_newSsl != null) {
				builder.setBooleanField(NEW_SSL_TAG, m_newSsl);
			}
			builder.setStringField(NEW_SSL_TYPE_TAG, m_newSslType);
			builder.endObject();
		} catch (Throwable ex) {

		}
	}

	@Override
	public void fromJSON(JsonObject json) {

		m_newDataSourceName = json.getString(NEW_NAME_TAG, null);
		m_newEncodedDataSourcePassword = json.getString(NEW_PASSWORD_TAG, null);
		m_newDatabaseName = json.getString(NEW_DATABASE_NAME_TAG, null);
		m_newSchemaName = json.getString(NEW_SCHEMA_NAME_TAG, null);
		m_newPlatformID = json.getString(NEW_PLATFORM_ID_TAG, null);
		m_newHost = json.getString(NEW_HOST_TAG, null);
		// The presence check leaves m_newPort null when the field is missing, instead of turning
		// that into 0.
		if (json.fieldExists(NEW_PORT_TAG)) {
			m_newPort = json.getInt(NEW_PORT_TAG, 0);
		}
		m_newUser = json.getString(NEW_USER_TAG, null);
		// The same presence check keeps a missing SSL flag null rather than false.
		if (json.fieldExists(NEW_SSL_TAG)) {
			m_newSsl = json.getBoolean(NEW_SSL_TAG, false);
		}
		m_newSslType = json.getString(NEW_SSL_TYPE_TAG, null);

	}

	@Override
	public Object newInstance() {
		return new DataSourceUpdate();
	}

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	@Override
	public Object getValue(JsonObject json) {
		this.fromJSON(json);
		return this;
	}

}
