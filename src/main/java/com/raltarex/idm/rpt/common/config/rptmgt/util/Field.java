package com.raltarex.idm.rpt.common.config.rptmgt.util;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Information about a report field
 */
public final class Field {
    private String m_name;
    private String m_label;
    private String m_desc;
    /**
     * Type and size stay 0 when built from the configuration file, until setType and setSize are
     * called.
     */
    private int m_type;
    private int m_size;

    /**
     * Constructor from config file
     * 
     * @param element  configuration xml element
     */
    public Field(Element element) {
        // getElementsByTagName searches all descendants, not only direct children, so tag elements
        // nested deeper are read too.
        NodeList tagList = element.getElementsByTagName("tag");

        for (int i = 0; i < tagList.getLength(); i++) {
            Element tag = (Element) tagList.item(i);
            String tagName = tag.getAttribute("name");
            // Tag names match case-insensitively and unknown names are ignored. If a name repeats,
            // the last one wins. A missing value attribute gives an empty string.
            if (tagName.equalsIgnoreCase("Tag")) {
                m_name = tag.getAttribute("value");
            } else if (tagName.equalsIgnoreCase("Label")) {
                m_label = tag.getAttribute("value");
            } else if (tagName.equalsIgnoreCase("Description")) {
                m_desc = tag.getAttribute("value");
            }
        }
    }

    /**
     * Constructor from report schema
     * 
     * @param fieldType schema field type
     */
    public Field(FieldType fieldType) {
        // The schema element carries only a name, so the label and description both default to it.
        m_name = fieldType.getName();
        m_label = fieldType.getName();
        m_desc = fieldType.getName();
        m_type = fieldType.getType();
        m_size = fieldType.getSize();
    }

    /**
     * Get field name (as shown the report schema)
     * @return field name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Get field label - (as shown in report results)
     * @return field label
     */
    public String getLabel() {
        return m_label;
    }

    /**
     * Get field description - (as shown as tooltip in report results)
     * @return field description
     */
    public String getDescription() {
        return m_desc;
    }

    /**
     * Get field type (java.sql.type)
     * @return field type 
     */
    public int getType() {
        return m_type;
    }

    public void setType(int type) {
        m_type = type;
    }

    /**
     * Get field size
     * @return field size
     */
    public int getSize() {
        return m_size;
    }

    public void setSize(int size) {
        m_size = size;
    }
}
