/*
 * Holds a list of time zones and the id of the selected one, and converts them to XML through JAXB
 * annotations and to and from JSON through its JsonMarshaller methods. The two tag constants name
 * the elements in both forms, so XML and JSON use the same keys. getJsonString builds its text
 * through toJSON, while the JSON constructor and getValue both fill the fields through fromJSON.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * With access type NONE, JAXB binds only the two annotated fields, and the getters are not mapped.
 */
@XmlRootElement(name = "time-zone-info")
@XmlAccessorType(XmlAccessType.NONE)
public class TimeZoneInfo implements JsonMarshaller {

    private static final String TIME_ZONES_TAG = "time-zones";
    private static final String SELECTED_TIME_ZONE_ID_TAG = "selected-tz-id";
    @XmlElement(name = TIME_ZONES_TAG)
    private List<TimeZone> m_timeZones;

    @DocumentationExample("US/Pacific")
    @XmlElement(name = SELECTED_TIME_ZONE_ID_TAG)
    private String m_selectedTimeZoneId;

    public TimeZoneInfo() {

    }

    public TimeZoneInfo(List<TimeZone> timeZones, String selectedTimeZoneId) {
        m_timeZones = timeZones;
        m_selectedTimeZoneId = selectedTimeZoneId;
    }

    /**
     * Fills both fields through fromJSON, the same path getValue uses.
     */
    public TimeZoneInfo(JsonObject json) {
        fromJSON(json);
    }

    @Override
    public void toJSON(JSONBuilder builder) {
        try {
            builder.startObject();
            builder.setObjectArrayField(TIME_ZONES_TAG, m_timeZones, false);
            builder.setStringField(SELECTED_TIME_ZONE_ID_TAG, m_selectedTimeZoneId);
            builder.endObject();
        } catch (Exception e) {

        }
    }

    @Override
    public void fromJSON(JsonObject jsonObj) {
        m_timeZones = JsonUtils.getObjectList(jsonObj, TIME_ZONES_TAG, new TimeZone(), true);
        // Null is passed as the fallback value for an absent selected id.
        m_selectedTimeZoneId = jsonObj.getString(SELECTED_TIME_ZONE_ID_TAG, null);
    }

    @Override
    public Object newInstance() {
        // Returns a blank instance with both fields null, for callers that need an empty object to
        // fill.
        return new TimeZoneInfo();
    }

    public List<TimeZone> getTimeZoneList() {
        return m_timeZones;
    }

    public String getSelectedTimeZoneId() {
        return m_selectedTimeZoneId;
    }

    @Override
    public String getJsonString() {
        JSONBuilder builder = new JSONBuilder();
        toJSON(builder);
        return builder.build();
    }

    @Override
    public Object getValue(JsonObject json) {
        fromJSON(json);

        // Overwrites this instance's own fields and returns the same object, not a new one.
        return this;
    }

}
