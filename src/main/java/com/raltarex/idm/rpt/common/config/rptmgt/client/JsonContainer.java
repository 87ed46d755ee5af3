/*
 * Holds a link to the enclosing JSON container, which is set once when the object is built.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

public class JsonContainer {

	private JsonContainer m_parent;
	
	public JsonContainer(JsonContainer parent) {
		m_parent = parent;
	}
	
    public JsonContainer getParent() {
    	return m_parent;
    }
	
}
