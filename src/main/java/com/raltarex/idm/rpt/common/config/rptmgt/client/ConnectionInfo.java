package com.raltarex.idm.rpt.common.config.rptmgt.client;

import com.novell.sentinel.base64.Base64Utils;
import internal.atlaslite.jcce.crypto.PasswordHolder;
import internal.atlaslite.jcce.uri.GenericURI;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name = "connection-info")
@XmlAccessorType(XmlAccessType.NONE)
public class ConnectionInfo implements JsonMarshaller {
	public static final String HOST_TAG = "host";

	private static final String PORT_TAG = "port";

	private static final String USER_TAG = "user";

	private static final String PASSWORD_TAG = "password";

	private static final String SSL_TAG = "ssl";

	private static final String SSL_TYPE_TAG = "sslType";

	// Internet address of the database -- IPV4
	@DocumentationExample("203.0.113.42")
	@XmlElement(name = HOST_TAG)
	private String m_host;

	// port that the database listens on
	@DocumentationExample("5432")
	@XmlElement(name = PORT_TAG)
	private int m_port;

	// user name used to log into database
	@DocumentationExample("iacops")
	@XmlElement(name = USER_TAG)
	private String m_user;

	// Base64 encoded database password
	@DocumentationExample("base64Encoded(password)")
	@XmlElement(name = PASSWORD_TAG)
	private String m_encodedPassword;

	// SSL information
	@DocumentationExample("false")
	@XmlElement(name = SSL_TAG)
	private boolean m_ssl;

	@DocumentationExample("SERVER")
	@XmlElement(name = SSL_TYPE_TAG)
	private String m_sslType;

	public static ConnectionInfo createFromURL(String url, String user, String password, boolean defaultSsl) {
		GenericURI uri = new GenericURI(url);
		String scheme = uri.getScheme();
		boolean ssl;
		if ("https".equalsIgnoreCase(scheme)) {
			ssl = true;
		} else if ("http".equalsIgnoreCase(scheme)) {
			ssl = false;
		} else {
			ssl = defaultSsl;
		}
		return new ConnectionInfo(uri.getHost(), uri.getPort(), user, password, ssl);
	}

	public ConnectionInfo() {
	}

	public ConnectionInfo(String host, int port, String user, String password, boolean ssl) {
		m_host = host;
		m_user = user;
		m_port = port;
		m_encodedPassword = encodePassword(password);
		m_ssl = ssl;
	}

	// Primarily for use by DataSource
	public ConnectionInfo(String host, int port, String user, String password, boolean ssl, String sslType) {
		m_host = host;
		m_user = user;
		m_port = port;
		m_encodedPassword = encodePassword(password);
		m_ssl = ssl;
		// if no ssl no need to have sslType field
		m_sslType = (ssl) ? sslType : null;
	}

	// Primarily for use by DataSource
	public ConnectionInfo(String host, int port, String user, PasswordHolder pHolder, boolean ssl, String sslType) {
		m_host = host;
		m_user = user;
		m_port = port;
		m_encodedPassword = encodePassword(pHolder);
		m_ssl = ssl;
		// if no ssl no need to have sslType field
		m_sslType = (ssl) ? sslType : null;
	}

	public ConnectionInfo(JsonObject json) {
		fromJSON(json);
	}

	@Override
	public void toJSON(JSONBuilder builder) {
		toJSON(builder, false);
	}

	// Take advantage of common portion of json for extended classes
	// called from toJSON of extended classes
	public void toJSON(JSONBuilder builder, boolean fromExtendedObject) {

		try {
			if (!fromExtendedObject) {
				builder.startObject();
			}
			builder.setStringField(HOST_TAG, m_host);
			builder.setIntField(PORT_TAG, m_port);
			builder.setStringField(USER_TAG, m_user);
			builder.setStringField(PASSWORD_TAG, m_encodedPassword);
			builder.setBooleanField(SSL_TAG, m_ssl);
			builder.setStringField(SSL_TYPE_TAG, m_sslType);

			if (!fromExtendedObject) {
				builder.endObject();
			}

		} catch (Throwable ex) {

		}
	}

	@Override
	public void fromJSON(JsonObject json) {
		m_host = json.getString(HOST_TAG, null);
		m_port = json.getInt(PORT_TAG, 0);
		m_user = json.getString(USER_TAG, null);
		m_encodedPassword = json.getString(PASSWORD_TAG, null);
		m_ssl = json.getBoolean(SSL_TAG, false);
		m_sslType = json.getString(SSL_TYPE_TAG, null);

	}

	@Override
	public Object newInstance() {
		return new ConnectionInfo();
	}

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	public String getHost() {
		return m_host;
	}

	public int getPort() {
		return m_port;
	}

	public String getUser() {
		return m_user;
	}

	// Encode the string as utf8 using base 64
	private String encodePassword(String password) {
		// The password is copied into a StringBuilder so that the copy can be
		// erased after encoding.
		if (password == null || password.length() == 0) {
			return null;
		}

		CharBuffer cb = CharBuffer.wrap(password);
		StringBuilder sb = new StringBuilder(cb);

		String encoded = Base64Utils.encode(sb.toString().getBytes(StandardCharsets.UTF_8));

		// overwrite the copy before we exit
		for (int index = 0; index < sb.length(); index++) {
			sb.setCharAt(index, '\u0000');
		}
		sb.setLength(0);

		return encoded;
	}

	// Encode the string as utf8 using base 64
	private String encodePassword(PasswordHolder pHolder) {

		if (pHolder == null) {
			return null;
		}
		if (pHolder.getPassword() == null || pHolder.getPassword().length == 0) {
			return null;
		}
		return encodePassword(new String(pHolder.getPassword()));
	}

	// returns decoded base 64 database password
	// Decoded password is treated as a utf8 String
	public PasswordHolder getPassword() {
		PasswordHolder ph;
		if (m_encodedPassword != null) {
			ByteBuffer bb = ByteBuffer.wrap(Base64Utils.decode(m_encodedPassword));
			CharBuffer chars = StandardCharsets.UTF_8.decode(bb);
			// the backing array may be longer than the decoded text
			ph = new PasswordHolder(Arrays.copyOf(chars.array(), chars.limit()));
			bb.clear();
		} else {
			ph = new PasswordHolder(null);
		}
		return ph;
	}

	public String getEncodedPassword() {
		return m_encodedPassword;
	}

	public boolean isSSL() {
		return m_ssl;
	}

	public String getSslType() {
		return m_sslType;
	}

	// Drops the encoded password held by this object.
	public void clearPassword() {
		m_encodedPassword = null;
	}

	public String getBaseURL() {
		GenericURI uri = new GenericURI();
		uri.setScheme(m_ssl ? "https" : "http");
		uri.setHost(m_host);
		uri.setPort(m_port);
		return uri.toString();
	}

	@Override
	public Object getValue(JsonObject json) {
		this.fromJSON(json);
		return this;
	}

}
