/*
 * Adds an id, display name, database and schema names, platform id, usage info and a deletable
 * flag to the host, port, user, encoded password and SSL settings from ConnectionInfo. JSON output
 * is a single flat object: toJSON opens it, lets the parent write its fields into it, then appends
 * its own. fromJSON likewise reads the parent fields from the same object first. Each constructor
 * that takes values sets deletable to true, and isJNDI, isSentinel and isJDBC classify the source
 * from the database name alone.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import internal.atlaslite.jcce.crypto.PasswordHolder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name = "data-source")
@XmlAccessorType(XmlAccessType.NONE)
public class DataSource extends ConnectionInfo implements JsonMarshaller {
	public static final String DATA_SOURCE_ID_TAG = "data-source-id";

	public static final String DATA_SOURCE_NAME_TAG = "data-source-name";

	private static final String DATABASE_NAME_TAG = "database-name";

	private static final String SCHEMA_NAME_TAG = "schema-name";

	private static final String PLATFORM_ID_TAG = "platform-id";

	private static final String USAGE_INFO_TAG = "usage-info";

	private static final String DELETABLE_TAG = "deletable";

	/**
	 * When the database name equals this marker, isSentinel returns true and isJDBC returns false.
	 */
	public static final String SENTINEL_SOURCE_NAME = "[[--SENTINEL-SOURCE--]]";

	@DocumentationExample("xxxx-xxxx-xxxx-xxxx")
	@XmlElement(name = DATA_SOURCE_ID_TAG)
	private String m_dataSourceId;

	@DocumentationExample("Access Review Database")
	@XmlElement(name = DATA_SOURCE_NAME_TAG)
	private String m_dataSourceName;

	@DocumentationExample("iacops")
	@XmlElement(name = DATABASE_NAME_TAG)
	private String m_databaseName;

	@DocumentationExample("public")
	@XmlElement(name = SCHEMA_NAME_TAG)
	private String m_schemaName;

	@DocumentationExample("postgresql")
	@XmlElement(name = PLATFORM_ID_TAG)
	private String m_platformID;

	@XmlElement(name = USAGE_INFO_TAG)
	private DataSourceUsageInfo m_usageInfo;

	@DocumentationExample("true")
	@XmlElement(name = DELETABLE_TAG)
	private boolean m_deletable;

	/**
	 * Used by JAXB and newInstance; m_deletable stays false here, unlike in the constructors that
	 * take values.
	 */
	public DataSource() {
		super();
	}

	/**
	 * Schema name and SSL type stay null with this constructor, because the parent constructor it
	 * calls sets no SSL type.
	 */
	public DataSource(String dataSourceId, String dataSourceName, String host, int port, String user, String password,
			String databaseName, boolean useSSL) {
		super(host, port, user, password, useSSL);
		m_dataSourceId = dataSourceId;
		m_dataSourceName = dataSourceName;
		m_databaseName = databaseName;
		m_deletable = true;
	}

	public DataSource(String dataSourceId, String dataSourceName, String host, int port, String user, String password,
			String databaseName, String schemaName, boolean ssl, String sslType) {
		// The parent keeps sslType only when ssl is true; for example ssl false with "SERVER"
		// stores null.
		super(host, port, user, password, ssl, sslType);
		m_dataSourceId = dataSourceId;
		m_dataSourceName = dataSourceName;
		m_databaseName = databaseName;
		m_schemaName = schemaName;
		m_deletable = true;
	}

	public DataSource(String dataSourceId, String dataSourceName, String host, int port, String user,
			PasswordHolder pHolder, String databaseName, String schemaName, boolean ssl, String sslType) {
		// The parent stores a null encoded password when the holder is null or holds a null or
		// empty char array.
		super(host, port, user, pHolder, ssl, sslType);
		m_dataSourceId = dataSourceId;
		m_dataSourceName = dataSourceName;
		m_databaseName = databaseName;
		m_schemaName = schemaName;
		m_deletable = true;
	}

	/**
	 * The implicit no-argument parent constructor runs first, then this class's fromJSON override
	 * fills both the parent's fields and its own.
	 */
	public DataSource(JsonObject json) {
		fromJSON(json);
	}

	@Override
	public void toJSON(JSONBuilder builder) {
		try {
			builder.startObject();

			// Passing true stops the parent from opening and closing its own object, so its fields
			// land in the object opened above instead of a nested one.
			super.toJSON(builder, true);

			builder.setStringField(DATA_SOURCE_ID_TAG, m_dataSourceId);
			builder.setStringField(DATA_SOURCE_NAME_TAG, m_dataSourceName);
			builder.setStringField(DATABASE_NAME_TAG, m_databaseName);
			builder.setStringField(SCHEMA_NAME_TAG, m_schemaName);
			builder.setStringField(PLATFORM_ID_TAG, m_platformID);
			builder.setObjectField(USAGE_INFO_TAG, m_usageInfo);
			builder.setBooleanField(DELETABLE_TAG, m_deletable);

			builder.endObject();

		} catch (Throwable ex) {

		}
	}

	@Override
	public void fromJSON(JsonObject json) {
		// Parent fields are read from the same flat object this class's fields come from.
		super.fromJSON(json);

		m_dataSourceId = json.getString(DATA_SOURCE_ID_TAG, null);
		m_dataSourceName = json.getString(DATA_SOURCE_NAME_TAG, null);
		m_databaseName = json.getString(DATABASE_NAME_TAG, null);
		m_schemaName = json.getString(SCHEMA_NAME_TAG, null);
		m_platformID = json.getString(PLATFORM_ID_TAG, null);
		m_usageInfo = JsonUtils.getObject(json, USAGE_INFO_TAG, new DataSourceUsageInfo());
		// True is passed as the default argument, matching the value-taking constructors.
		m_deletable = json.getBoolean(DELETABLE_TAG, true);
	}

	@Override
	public DataSource newInstance() {
		return new DataSource();
	}

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	public String getDataSourceId() {
		return m_dataSourceId;
	}

	public void setDataSourceId(String dataSourceId) {
		m_dataSourceId = dataSourceId;
	}

	public String getDataSourceName() {
		return m_dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		m_dataSourceName = dataSourceName;
	}

	public String getDatabaseName() {
		return m_databaseName;
	}

	public String getSchemaName() {
		return m_schemaName;
	}

	public String getDBPlatformID() {
		return m_platformID;
	}

	public void setDBPlatformID(String platformID) {
		m_platformID = platformID;
	}

	public void setUsageInfo(DataSourceUsageInfo usageInfo) {
		m_usageInfo = usageInfo;
	}

	public DataSourceUsageInfo getUsageInfo() {
		return m_usageInfo;
	}

	public boolean isJNDI() {
		// Null or empty name means JNDI; for example "" gives true and "iacops" gives false. These
		// checks are independent: a null name makes both isJNDI and isJDBC true.
		return m_databaseName == null || m_databaseName.length() == 0;
	}

	public boolean isSentinel() {
		// Calling equals on the constant lets a null database name give false without a
		// NullPointerException.
		return SENTINEL_SOURCE_NAME.equals(m_databaseName);
	}

	public boolean isJDBC() {
		// Always the exact opposite of isSentinel.
		return !SENTINEL_SOURCE_NAME.equals(m_databaseName);
	}

	public boolean isDeletable() {
		return m_deletable;
	}

	public void setDeletable(boolean deletable) {
		m_deletable = deletable;
	}

	@Override
	public Object getValue(JsonObject json) {
		this.fromJSON(json);
		return this;
	}
}
