/*
 * Implements each asynchronous configuration operation by building its RESTParams in RESTBase and
 * handing it to one of four abstract transport methods that a subclass supplies. Read operations
 * and the connection test also pass a fresh JsonMarshaller model object, which is tied to the
 * callback's result type. Create passes a null marshaller because its callback type is Void.
 * Update and delete take no marshaller at all. No state is kept between calls.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

/**
 * Base class for asynchronous REST calls - contains all of the common code.
 */
public abstract class RESTBaseAsync extends RESTBase implements ReportMgtConfigAsync
{
    /**
     * The marshaller's type is chosen to match the callback's T, for example a DataSourceList for
     * a List of DataSource.
     */
    protected abstract <T> void getAsync(RESTParams restParams, ReportMgtConfigCallback<T> callback, JsonMarshaller marshaller);

    protected abstract <T> void postAsync(RESTParams restParams, ReportMgtConfigCallback<T> callback, JsonMarshaller marshaller);

    protected abstract void putAsync(RESTParams restParams, ReportMgtConfigCallback<Void> callback);

    protected abstract void deleteAsync(RESTParams restParams, ReportMgtConfigCallback<Void> callback);

    @Override
    public void getDataSourcesAsync(ReportMgtConfigCallback<List<DataSource>> callback)
    {
        DataSourceList dataSourceList = new DataSourceList();
        // A new list object is created per call, so concurrent requests do not share a marshaller.
        getAsync(getDataSourcesRestParams(), callback, dataSourceList);
    }

    @Override
    public void getDBPlatformsAsync(ReportMgtConfigCallback<List<DBPlatform>> callback)
    {
        getAsync(getDBPlatformsRestParams(), callback, new DBPlatformList());
    }

    @Override
    public void getConstraintsAsync(String reportDefId, ReportMgtConfigCallback<Constraints> callback)
    {
        getAsync(getConstraintsRestParams(reportDefId), callback, new Constraints());
    }

    @Override
    public void createDataSourceAsync(DataSource dataSource, ReportMgtConfigCallback<Void> callback)
    {
        // The callback type is Void, so null is passed for the marshaller.
        postAsync(createDataSourceRestParams(dataSource), callback, null);
    }

    @Override
    public void updateDataSourceAsync(String dataSourceId, DataSourceUpdate dataSourceUpdate, ReportMgtConfigCallback<Void> callback)
    {
        putAsync(updateDataSourceRestParams(dataSourceId, dataSourceUpdate), callback);
    }

    @Override
    public void deleteDataSourceAsync(String dataSourceId, ReportMgtConfigCallback<Void> callback)
    {
        deleteAsync(deleteDataSourceRestParams(dataSourceId), callback);
    }

    @Override
    public void getDataSourceAsync(String dataSourceId, ReportMgtConfigCallback<DataSource> callback)
    {
        getAsync(getDataSourceRestParams(dataSourceId), callback, new DataSource());
    }

    @Override
    public void testDataSourceConnectionAsync(DataSource dataSource, ReportMgtConfigCallback<DBPlatform> callback)
    {
        // The test is sent as a POST because the password is part of the body, and the callback
        // receives a DBPlatform.
        postAsync(testDataSourceConnectionRestParams(dataSource), callback, new DBPlatform());
    }

    @Override
    public void getInstalledJNDIDataSourcesAsync(ReportMgtConfigCallback<List<String>> callback)
    {
        getAsync(getInstalledJNDIDataSourcesRestParams(), callback, new JNDIDataSourceList());
    }

    @Override
    public void isSameHostAsync(String hostName1, String hostName2, ReportMgtConfigCallback<Boolean> callback)
    {
        // The wrapper starts out holding Boolean.FALSE.
        getAsync(isSameHostRestParams(hostName1, hostName2), callback, new BooleanWrapper(Boolean.FALSE));
    }

    @Override
    public void getTimeZoneInfoAsync(String selectedTimeZoneId, ReportMgtConfigCallback<TimeZoneInfo> callback)
    {
        getAsync(getTimeZoneInfoRestParams(selectedTimeZoneId), callback, new TimeZoneInfo());
    }
}
