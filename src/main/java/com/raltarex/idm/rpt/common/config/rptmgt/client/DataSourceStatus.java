/*
 * Lists the states a data source can report, each with a numeric code and a lowercase string form;
 * parse turns a stored code back into a constant.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

public enum DataSourceStatus
{
    NONE(0, "none"),
    SKIPPED_RUNNING(1, "skipped-running"),
    SKIPPED_MIN_INTERVAL(2, "skipped-min-interval"),
    STARTED(3, "started"),
    SUSPENDED(4, "suspended"),
    DELETED(5, "deleted");
    
    private int m_dsStatus;
    private String m_strStatus;
    
    private DataSourceStatus(int status, String strStatus)
    {
        m_dsStatus = status;
        m_strStatus = strStatus;
    }
    
    public int getStatus()
    {
        return (m_dsStatus);
    }
    
    public String getStrStatus()
    {
        return (m_strStatus);
    }
    
    /**
     * Codes outside 0 to 5 fall to NONE, so parse(7) and parse(0) both give NONE and an unknown
     * code cannot be told apart from a real NONE. The switch ties codes to constants explicitly,
     * so reordering the constants does not change it.
     */
    public static DataSourceStatus parse(int type)
    {
        DataSourceStatus dsState = null;
        switch (type)
        {
        case 0:
            dsState = NONE;
            break;
        case 1:
            dsState = SKIPPED_RUNNING;
            break;
        case 2:
            dsState = SKIPPED_MIN_INTERVAL;
            break;
        case 3:
            dsState = STARTED;
            break;
        case 4:
            dsState = SUSPENDED;
            break;
        case 5:
            dsState = DELETED;
            break;
        default:
            dsState = NONE;

        }
        return (dsState);
    }

}
