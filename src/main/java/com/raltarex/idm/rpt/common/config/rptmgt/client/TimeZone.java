/*
 * Pairs a time zone id with its display name. With no setters, the fields are filled only from
 * JSON through fromJSON or getValue, or by JAXB on the annotated fields. Inside this package the
 * simple name TimeZone means this class, so code here needing java.util.TimeZone must name it in
 * full.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * A time zone id and its display name.
 */
@XmlRootElement(name = "time-zone")
@XmlAccessorType(XmlAccessType.NONE)
public class TimeZone implements JsonMarshaller {

    /**
     * These JSON keys are also the XML element names.
     */
    private static final String ID_TAG = "id";
    private static final String DISPLAY_NAME_TAG = "display-name";

    @DocumentationExample("US/Pacific")
    @XmlElement(name = ID_TAG)
    private String m_id;

    @DocumentationExample("Pacific Standard Time")
    @XmlElement(name = DISPLAY_NAME_TAG)
    private String m_displayName;

    public TimeZone() {

    }

    public String getId() {
        return m_id;
    }

    public String getDisplayName() {
        return m_displayName;
    }

    @Override
    public void toJSON(JSONBuilder builder) {
        try {
            builder.startObject();
            builder.setStringField(ID_TAG, m_id);
            builder.setStringField(DISPLAY_NAME_TAG, m_displayName);
            builder.endObject();
        } catch (Exception e) {

        }
    }

    @Override
    public void fromJSON(JsonObject jsonObj) {
        // Both fields are overwritten on each call; a missing key leaves null.
        m_id = jsonObj.getString(ID_TAG, null);
        m_displayName = jsonObj.getString(DISPLAY_NAME_TAG, null);
    }

    @Override
    public Object newInstance() {
        return new TimeZone();
    }

    @Override
    public String getJsonString() {
        JSONBuilder builder = new JSONBuilder();
        toJSON(builder);
        return builder.build();
    }

    @Override
    public Object getValue(JsonObject json) {
        // Fills this instance in place and returns it.
        fromJSON(json);
        return this;
    }

}
