/*
 * Builds the request description for each report-configuration REST call: a path under
 * CONFIG_PATH, an ordered query-parameter map, and an optional JSON body held in a JSONBuilder.
 * The protected builder methods are called by the sync and async subclasses, which pass the
 * returned RESTParams to their own transport methods. The class holds no instance state, so each
 * call creates a fresh RESTParams and fresh maps. Query maps are LinkedHashMaps, so parameters
 * keep the order in which they were put.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class RESTBase
{
    public static final String CONFIG_PATH = "/rpt/config";
    public static final String DATASOURCES_PATH = "/datasources";
    public static final String DBPLATFORMS_PATH = "/dbplatforms";
    public static final String SSLCONFIGPROPS_PATH = "/sslconfigprops";
    public static final String DATASOURCES_INSTALLED_PATH = DATASOURCES_PATH + "/installed";
    public static final String CONSTRAINTS_PATH = "/constraints";
    public static final String DATASOURCE_PATH = "/datasource";
    public static final String DATASOURCE_TEST_PATH = "/datasource/test";
    public static final String TEST_HOSTS_PATH = "/testhostnames";
    public static final String TIME_ZONE_INFO_PATH = "/timezoneinfo";

    public static final String DOWNLOAD_ZIP_PATH = "/download/report/zip";
    public static final String DOWNLOAD_IMPORT_PATH = "/download/report/import";
    public static final String IMPORT_PATH = "/import";
    public static final String ZIP_PATH = "/zip";
    public static final String ZIP_PATH_STATUS = "/zip/status";

    public static final String REPORT_ID_PARAM = "reportid";
    public static final String SERVER_HOST_PARAM = "host";
    public static final String SERVER_PORT_PARAM = "port";
    public static final String SERVER_USER_PARAM = "user";
    public static final String SERVER_PASSWORD_PARAM = "pwd";
    public static final String SERVER_SSL_PARAM = "ssl";
    public static final String SERVER_SSL_TYPE_PARAM = "sslType";
    public static final String DATA_SOURCE_NAME_PARAM = "dsname";
    public static final String DATA_SOURCE_ID_PARAM = "dsid";
    public static final String DATABASE_NAME_PARAM = "dbname";
    public static final String DB_PLATFORM_ID_PARAM = "dbplatform-id";
    public static final String SCHEMA_NAME_PARAM = "schname";
    public static final String HOST_NAME1_PARAM = "hostname1";
    public static final String HOST_NAME2_PARAM = "hostname2";
    public static final String SELECTED_TZ_ID_PARAM = "selectedtzid";

    /**
     * Creates the map when none is passed in, so callers must use the returned map. The report id
     * is added only when it is non-empty: for example, (null, "") returns a new empty map, not
     * null.
     */
    private Map<String, String> getReportIdQueryParams(Map<String, String> queryParams, String reportId)
    {
        if (queryParams == null)
        {
            queryParams = new LinkedHashMap<String, String>();
        }
        if (reportId != null && reportId.length() > 0)
        {
            queryParams.put(REPORT_ID_PARAM, reportId);
        }
        return queryParams;
    }

    /**
     * Follows the same rules as getReportIdQueryParams. A null or empty id leaves the map without
     * a dsid entry.
     */
    private Map<String, String> getDataSourceIdQueryParams(Map<String, String> queryParams, String dataSourceId)
    {
        if (queryParams == null)
        {
            queryParams = new LinkedHashMap<String, String>();
        }
        if (dataSourceId != null && dataSourceId.length() > 0)
        {
            queryParams.put(DATA_SOURCE_ID_PARAM, dataSourceId);
        }
        return queryParams;
    }

    /**
     * Class containing all of the information needed to build the REST path, including query parameters and POST data.
     */
    public static class RESTParams
    {
        /**
         * May be null: several builders pass null when a request has no query parameters.
         */
        private Map<String, String> m_queryParams;
        private String m_path;
        /**
         * Null for requests that send no body.
         */
        private JSONBuilder m_builder;

        public RESTParams(Map<String, String> queryParams, String path, JSONBuilder builder)
        {
            m_queryParams = queryParams;
            // The given path is relative and gets the config prefix, so "/datasource" becomes
            // "/rpt/config/datasource".
            m_path = CONFIG_PATH + path;
            m_builder = builder;
        }

        public Map<String, String> getQueryParams()
        {
            return m_queryParams;
        }

        public String getPath()
        {
            return m_path;
        }

        /**
         * Replaces the whole path, including the config path prefix.
         * 
         * @param fullPath
         */
        public void setFullPath(String fullPath)
        {
            // No prefix is added here, unlike in the constructor.
            m_path = fullPath;
        }

        public JSONBuilder getBuilder()
        {
            return m_builder;
        }
    }

    /**
     * Path: /rpt/config/datasources
     */
    protected RESTParams getDataSourcesRestParams()
    {
        return new RESTParams(null, DATASOURCES_PATH, null);
    }

    protected RESTParams getDBPlatformsRestParams()
    {
        return new RESTParams(null, DBPLATFORMS_PATH, null);
    }

    /**
     * Path: /rpt/config/constraints
     */
    protected RESTParams getConstraintsRestParams(String reportDefId)
    {
        // A null or empty reportDefId still yields an empty, non-null query map.
        return new RESTParams(getReportIdQueryParams(null, reportDefId), CONSTRAINTS_PATH, null);
    }

    /**
     * Operation: POST Path: /rpt/config/datasource
     */
    protected RESTParams createDataSourceRestParams(DataSource dataSource)
    {
        JSONBuilder b = new JSONBuilder();
        // The body is fully written by the model object before the params are created; the builder
        // is not started here.
        dataSource.toJSON(b);
        return new RESTParams(null, DATASOURCE_PATH, b);
    }

    /**
     * Operation: PUT Path: /rpt/config/datasource
     */
    protected RESTParams updateDataSourceRestParams(String dataSourceId, DataSourceUpdate dataSourceUpdate)
    {
        JSONBuilder b = new JSONBuilder();
        dataSourceUpdate.toJSON(b);
        // The data source id travels as the dsid query parameter, while the update itself is the
        // JSON body.
        return new RESTParams(getDataSourceIdQueryParams(null, dataSourceId), DATASOURCE_PATH, b);
    }

    /**
     * Operation: DELETE Path: /rpt/config/datasource
     */
    protected RESTParams deleteDataSourceRestParams(String dataSourceId)
    {
        return new RESTParams(getDataSourceIdQueryParams(null, dataSourceId), DATASOURCE_PATH, null);
    }

    /**
     * Operation: GET Path: /rpt/config/datasource
     */
    protected RESTParams getDataSourceRestParams(String dataSourceId)
    {
        return new RESTParams(getDataSourceIdQueryParams(null, dataSourceId), DATASOURCE_PATH, null);
    }

    /**
     * Puts connection settings into the query map but writes the password into the given body, so
     * the caller must already have started an object on that builder. A null data source yields an
     * empty map. A JNDI data source contributes at most its host.
     */
    private Map<String, String> getDataSourceTestQueryParams(DataSource dataSource, JSONBuilder body) throws IOException
    {
        Map<String, String> queryParams = new LinkedHashMap<String, String>();
        if (dataSource != null)
        {
            if (dataSource.getHost() != null)
            {
                queryParams.put(SERVER_HOST_PARAM, dataSource.getHost());
            }
            if (!dataSource.isJNDI())
            {
                // Only a real port is sent. For example, 5432 becomes "5432", while 0, negative
                // values and Integer.MAX_VALUE are left out.
                if (dataSource.getPort() > 0 && dataSource.getPort() != Integer.MAX_VALUE)
                {
                    queryParams.put(SERVER_PORT_PARAM, String.valueOf(dataSource.getPort()));
                }
                if (dataSource.getDatabaseName() != null)
                {
                    queryParams.put(DATABASE_NAME_PARAM, dataSource.getDatabaseName());
                }
                if (dataSource.getSchemaName() != null)
                {
                    queryParams.put(SCHEMA_NAME_PARAM, dataSource.getSchemaName());
                }
                if (dataSource.getDBPlatformID() != null)
                {
                    queryParams.put(DB_PLATFORM_ID_PARAM, dataSource.getDBPlatformID());
                }
                if (dataSource.getUser() != null)
                {
                    queryParams.put(SERVER_USER_PARAM, dataSource.getUser());
                }
                if (dataSource.getPassword() != null && dataSource.getPassword().getPassword() != null)
                {
                    body.setStringField(SERVER_PASSWORD_PARAM, dataSource.getEncodedPassword());
                }
                // For non-JNDI sources ssl is always sent, even when every other field is null.
                queryParams.put(SERVER_SSL_PARAM, dataSource.isSSL() ? "true" : "false");
            }
        }
        return queryParams;
    }

    /**
     * Operation: POST Path: /rpt/config/datasource/test; the password goes in the body, not in the query.
     */
    protected RESTParams testDataSourceConnectionRestParams(DataSource dataSource)
    {
        JSONBuilder b = new JSONBuilder();
        Map<String, String> queryParams = null;
        try
        {
            // The object must be open before the helper runs because the helper may add the
            // password field. It is closed only after the helper returns.
            b.startObject();
            queryParams = getDataSourceTestQueryParams(dataSource, b);
            b.endObject();
        }
        catch (IOException e)
        {
        }
        return new RESTParams(queryParams, DATASOURCE_TEST_PATH, b);
    }

    /**
     * Path: /rpt/config/datasources/installed
     */
    protected RESTParams getInstalledJNDIDataSourcesRestParams()
    {
        return new RESTParams(null, DATASOURCES_INSTALLED_PATH, null);
    }

    /**
     * Operation: GET Path: /rpt/config/testhostnames
     */
    protected RESTParams isSameHostRestParams(String hostName1, String hostName2)
    {
        // Each host name is optional. The map is always non-null and may be empty.
        Map<String, String> queryParams = new LinkedHashMap<String, String>();
        if (hostName1 != null && hostName1.length() > 0)
        {
            queryParams.put(HOST_NAME1_PARAM, hostName1);
        }
        if (hostName2 != null && hostName2.length() > 0)
        {
            queryParams.put(HOST_NAME2_PARAM, hostName2);
        }
        return new RESTParams(queryParams, TEST_HOSTS_PATH, null);
    }

    /**
     * Operation: GET Path: /rpt/config/timezoneinfo Query Params: selectedtzid - Time Zone ID
     */
    protected RESTParams getTimeZoneInfoRestParams(String selectedTimeZoneId)
    {
        // Unlike the other builders, this one passes a null map, not an empty one, when no time
        // zone id is given.
        Map<String, String> queryParams = null;
        if (selectedTimeZoneId != null && selectedTimeZoneId.length() > 0)
        {
            queryParams = new LinkedHashMap<String, String>();
            queryParams.put(SELECTED_TZ_ID_PARAM, selectedTimeZoneId);
        }
        return new RESTParams(queryParams, TIME_ZONE_INFO_PATH, null);
    }
}
