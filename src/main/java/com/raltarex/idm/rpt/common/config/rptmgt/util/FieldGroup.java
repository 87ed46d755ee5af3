package com.raltarex.idm.rpt.common.config.rptmgt.util;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Information about a field group. 
 */
public final class FieldGroup {
    private String m_name;
    private Set<String> m_fields;

    /**
     * Constructor from configuration file
     * @param element part of the configuration xml
     */
    public FieldGroup(Element element) {
        // Names are stored lower-cased so that lookups ignore case, and the set drops duplicates.
        m_fields = new HashSet<>();

        m_name = element.getAttribute("name");
        NodeList fieldList = element.getElementsByTagName("field");

        // This matches field elements at any depth below the group element.
        for (int i = 0; i < fieldList.getLength(); i++) {
            Element field = (Element) fieldList.item(i);
            String fieldName = field.getAttribute("name");
            if (fieldName != null) {
                m_fields.add(fieldName.toLowerCase());
            }
        }
    }

    /**
     * Get group name
     * @return group name
     */
    public String getGroupName() {
        return m_name;
    }

    /**
     * Does the group contain a field
     * 
     * @param fieldName a field name (as in schema file) 
     * @return true if the group contains field; otherwise false
     */
    public boolean isFieldInGroup(String fieldName) {
        // fieldName must not be null. It is lower-cased the same way as the stored names.
        return m_fields.contains(fieldName.toLowerCase());
    }
}
