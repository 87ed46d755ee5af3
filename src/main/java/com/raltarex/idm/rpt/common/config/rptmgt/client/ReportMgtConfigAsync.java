package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

/**
 * Mirror interface of ReportMgtConfig.  The reporting user interface is invoked in
 * asychronous browser environment, so all of its interfaces must be asynchronous.
 * The synchronous operations class (which mirrors this interface) will be executed on
 * the server.
 */
public interface ReportMgtConfigAsync
{
	/**
	 * Fetch all valid values for the parameterized attributes in a report configuration.
	 * 
	 * @param reportDefId report definition identifier
	 * @param callback callback completion method with constraints
	 */
	public void getConstraintsAsync( String reportDefId, ReportMgtConfigCallback<Constraints> callback );

	/**
	 * Create a new data source using the server.  Request only.
	 * 
	 * @param newDs configuration information for the data source to be created
	 * @param callback callback completion method
	 */
	public void createDataSourceAsync( DataSource newDs, ReportMgtConfigCallback<Void> callback );

	/**
	 * Update an existing data source using the server.
	 * 
	 * @param dsId identifier for the data source
	 * @param updateDs configuration update for the data source (partial info)
	 * @param callback callback completion method
	 */
	public void updateDataSourceAsync( String dsId, DataSourceUpdate updateDs,
			ReportMgtConfigCallback<Void> callback );

	/**
	 * Delete an existing data source using the server.
	 * 
	 * @param dsId identifier for the data source
	 * @param callback completion callback method
	 */
	public void deleteDataSourceAsync( String dsId, ReportMgtConfigCallback<Void> callback );

	/**
	 * Fetch the configuration information for an existing data source.
	 * 
	 * @param dsId identifier for the data source
	 * @param callback completion callback method
	 */
	public void getDataSourceAsync( String dsId, ReportMgtConfigCallback<DataSource> callback );

	/**
	 * Fetch all data sources configured for the system.
	 * @param callback completion callback method
	 */
	public void getDataSourcesAsync( ReportMgtConfigCallback<List<DataSource>> callback );

	/**
	 * Fetch all database platforms supported by the data source configuration.
	 * @param callback completion callback method
	 */
	public void getDBPlatformsAsync( ReportMgtConfigCallback<List<DBPlatform>> callback );

	/**
	 * Test data source connectivity after ensuring parameters are valid
	 *
	 * @param testDs data source configuration information
	 * @param callback callback completion method with database information object
	 */
	public void testDataSourceConnectionAsync( DataSource testDs,
			ReportMgtConfigCallback<DBPlatform> callback );

	/**
	 * Fetch a list of the DS names of JNDI data sources installed on the server.
	 * @param callback completion callback method
	 */
	public void getInstalledJNDIDataSourcesAsync( ReportMgtConfigCallback<List<String>> callback );

	/**
	 * Check for host name match. Used to trigger notice if "localhost" is specified.
	 * @param hostName1 first host name
	 * @param hostName2 second host name
	 * @param callback completion callback method
	 */
	public void isSameHostAsync( String hostName1, String hostName2, ReportMgtConfigCallback<Boolean> callback );

	/**
	 * Fetch list of IANA time zone IDs and items required by the browser environment.
	 *
	 * @param callback callback completion method with list and data source default time zone
	 */
	public void getTimeZoneInfoAsync( String selectedTimeZoneId, ReportMgtConfigCallback<TimeZoneInfo> callback );
}
