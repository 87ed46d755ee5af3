package com.raltarex.idm.rpt.common.config.rptmgt.util;

import org.w3c.dom.Element;

/**
 * Information about a field type
 */
public final class FieldType {
    private int m_type;
    private int m_size;
    private String m_name;

    /**
    * Constructor from report schema
     *
     * @param element class for schema element
    */
    public FieldType(Element element) {
        m_name = element.getAttribute("name");

        String type = element.getAttribute("type");

        // Type names match case-insensitively. Only the VARCHAR branches set a size; every other
        // type keeps size 0.
        if (type.equalsIgnoreCase("Date")) {
            m_type = java.sql.Types.TIMESTAMP;
        } else if (type.equalsIgnoreCase("int")) {
            m_type = java.sql.Types.INTEGER;
        } else if (type.equalsIgnoreCase("Uuid")) {
            m_type = java.sql.Types.OTHER;
        } else if (type.equalsIgnoreCase("Number")) {
            m_type = java.sql.Types.BIGINT;
        } else if (type.equalsIgnoreCase("ip")) {
            m_type = java.sql.Types.VARCHAR;
            // ip always gets size 32, and any size attribute is ignored.
            m_size = 32;
        } else {
            // Any other type, including a missing type attribute, becomes VARCHAR. For example,
            // size="64" gives 64, while a missing or non-numeric size gives 256.
            m_type = java.sql.Types.VARCHAR;
            String size = element.getAttribute("size");

            try {
                m_size = Integer.parseInt(size);
            } catch (NumberFormatException e) {
                m_size = 256;
            }
        }
    }

    /**
     * Get type name (as shown the report schema)
     * @return type name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Get type (java.sql.type)
     * @return type
     */
    public int getType() {
        return m_type;
    }

    /**
     * Get type size
     * @return size
     */
    public int getSize() {
        return m_size;
    }
}
