package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

/**
 * Methods for accessing report management configuration information. These methods are intended
 * to be used by the reporting UI.
 */
public interface ReportMgtConfig
{
	/**
	 * Fetch a set of all valid values for the parameterized attributes in a report configuration.
	 * 
	 * @param reportDefId report definition identifier
	 * @return set of all valid parameter values
	 */
	public Constraints getConstraints( String reportDefId )
		throws Exception;

	/**
	 * Create a new data source using the server.  Request only.
	 * 
	 * @param newDs configuration information for the data source to be created
	 * @throws Exception
	 */
	public void createDataSource( DataSource newDs )
		throws Exception;

	/**
	 * Update an existing data source using the server.
	 * 
	 * @param dsId identifier for the data source
	 * @param updateDs configuration update for the data source (partial info)
	 * @throws Exception
	 */
	public void updateDataSource( String dsId, DataSourceUpdate updateDs )
		throws Exception;

	/**
	 * Delete an existing data source using the server.
	 * 
	 * @param dsId identifier for the data source
	 * @throws Exception
	 */
	public void deleteDataSource( String dsId )
		throws Exception;

	/**
	 * Fetch the configuration information for an existing data source.
	 * 
	 * @param dsId identifier for the data source
	 * @throws Exception
	 */
	public DataSource getDataSource( String dsId )
		throws Exception;

	/**
	 * Fetch all data sources configured for the system.
	 * @throws Exception
	 */
	public List<DataSource> getDataSources()
		throws Exception;

	/**
	 * Fetch the list of supported database platforms which may be used to host the reporting database.
	 * @throws Exception
	 */
	public List<DBPlatform> getDBPlatforms()
		throws Exception;
	
	/**
	 * Test data source connectivity after ensuring parameters are valid
	 *
	 * @param testDs data source configuration information
	 * @return database information object
	 * @throws Exception
	 */
	public DBPlatform testDataSourceConnection( DataSource testDs )
			throws Exception;

	/**
	 * Fetch the DS names of JNDI data sources installed on the server.
	 * @throws Exception
	 */
	public List<String> getInstalledJNDIDataSources()
		throws Exception;

	/**
	 * Check for host name match. Used to trigger notice if "localhost" is specified.
	 * @param hostName1 first host name
	 * @param hostName2 second host name
	 * @throws Exception
	 */
	public Boolean isSameHost( String hostName1, String hostName2 )
		throws Exception;

	/**
	 * Fetch IANA time zone IDs from the OS along with the OS default.
	 * @throws Exception
	 */
	public TimeZoneInfo getTimeZoneInfo( String selectedTimeZoneId )
		throws Exception;
}
