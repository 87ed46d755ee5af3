package com.raltarex.idm.rpt.common.config.rptmgt.client;

/**
 * Completion callback of an asynchronous report-management configuration call.
 */
public interface ReportMgtConfigCallback<T>
{
	/**
	 * For a ReportMgtConfigCallback<Void> the result can only be null.
	 */
	public void onSuccess(T result);

	public void onFailure(Throwable caught);
}
