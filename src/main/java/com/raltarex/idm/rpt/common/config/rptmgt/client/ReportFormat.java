package com.raltarex.idm.rpt.common.config.rptmgt.client;

/**
 * Report output formats.
 */
public enum ReportFormat
{
	/**
	 * Reordering these changes ordinal() and the order of values().
	 */
	PDF,
	CSV
}
