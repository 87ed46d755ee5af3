/*
 * Implements each blocking configuration operation by building its RESTParams in RESTBase, calling
 * one of four abstract transport methods, and wrapping the returned JsonObject in the matching
 * model type. The parseJson flag is true for every get call and false for both post calls.
 * Exceptions from the transport are passed straight to the caller. Only getDataSource and
 * testDataSourceConnection check for a null result; the other readers pass the result directly to
 * their model constructors.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

/**
 * Base class for synchronous REST calls - contains all of the common code.
 */
public abstract class RESTBaseSync extends RESTBase implements ReportMgtConfig
{

    /**
     * Returns the response as a JsonObject; parseJson tells the implementation whether the body
     * should be parsed.
     */
    protected abstract JsonObject get(RESTParams restParams, boolean parseJson) throws Exception;

    protected abstract JsonObject post(RESTParams restParams, boolean parseJson) throws Exception;

    protected abstract void put(RESTParams restParams) throws Exception;

    protected abstract void delete(RESTParams restParams) throws Exception;

    @Override
    public List<DataSource> getDataSources() throws Exception
    {
        // The result is not null-checked here; it goes straight into the DataSourceList
        // constructor.
        JsonObject result = get(getDataSourcesRestParams(), true);
        DataSourceList dataSourceList = new DataSourceList(result);
        return dataSourceList.getDataSourceList();
    }

    @Override
    public List<DBPlatform> getDBPlatforms() throws Exception
    {
        JsonObject result = get(getDBPlatformsRestParams(), true);
        DBPlatformList dbPlatformList = new DBPlatformList(result);
        return dbPlatformList.getDBPlatformList();
    }

    @Override
    public Constraints getConstraints(String reportDefId) throws Exception
    {
        JsonObject json = get(getConstraintsRestParams(reportDefId), true);
        return new Constraints(json);
    }

    @Override
    public void createDataSource(DataSource dataSource) throws Exception
    {
        // Called with parseJson false, and its result is not used.
        post(createDataSourceRestParams(dataSource), false);
    }

    @Override
    public void updateDataSource(String dataSourceId, DataSourceUpdate dataSourceUpdate) throws Exception
    {
        put(updateDataSourceRestParams(dataSourceId, dataSourceUpdate));
    }

    @Override
    public void deleteDataSource(String dataSourceId) throws Exception
    {
        delete(deleteDataSourceRestParams(dataSourceId));
    }

    @Override
    public DataSource getDataSource(String dataSourceId) throws Exception
    {
        JsonObject result = get(getDataSourceRestParams(dataSourceId), true);
        // A null response yields null, not an empty DataSource.
        return (result == null ? null : new DataSource(result));
    }

    @Override
    public DBPlatform testDataSourceConnection(DataSource dataSource) throws Exception
    {
        JsonObject result = post(testDataSourceConnectionRestParams(dataSource), false);
        // A null response yields null, not a DBPlatform.
        return (result == null ? null : new DBPlatform(result));
    }

    @Override
    public List<String> getInstalledJNDIDataSources() throws Exception
    {
        JsonObject result = get(getInstalledJNDIDataSourcesRestParams(), true);
        JNDIDataSourceList jndiDataSourceList = new JNDIDataSourceList(result);
        return jndiDataSourceList.getStringList();
    }

    @Override
    public Boolean isSameHost(String hostName1, String hostName2) throws Exception
    {
        JsonObject result = get(isSameHostRestParams(hostName1, hostName2), true);
        // The boolean is read from the wrapped response, not taken from the JsonObject directly.
        BooleanWrapper booleanWrapper = new BooleanWrapper(result);
        return booleanWrapper.getValue();
    }

    @Override
    public TimeZoneInfo getTimeZoneInfo(String selectedTimeZoneId) throws Exception
    {
        // The response goes directly into the TimeZoneInfo constructor with no null check.
        return new TimeZoneInfo(get(getTimeZoneInfoRestParams(selectedTimeZoneId), true));
    }
}
