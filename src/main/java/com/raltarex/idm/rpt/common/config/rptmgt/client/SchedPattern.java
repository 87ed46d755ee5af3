package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * A report recurring schedule pattern
 * <p>
 * The pattern includes the first and last dates with the number and unit for
 * repeating the report. The date is represented in milliseconds.
 */
@XmlRootElement(name = "SchedulePattern")
@XmlAccessorType(XmlAccessType.NONE)
public class SchedPattern implements JsonMarshaller {

    /**
     * These are the element names for both JSON and XML, so renaming one changes both forms.
     */
    public static final String START_DATE_TAG = "StartDate";
    public static final String END_DATE_TAG = "EndDate";
    public static final String REPEAT_NUMBER_TAG = "RepeatNumber";
    public static final String REPEAT_UNIT_TAG = "RepeatUnit";

    /**
     * These are the expected repeat units. The field is a plain string, and nothing here checks it
     * against them.
     */
    public static final String DAY = "DAY";
    public static final String WEEK = "WEEK";
    public static final String MONTH = "MONTH";
    public static final String NONE = "NONE";

    /**
     * Times are epoch milliseconds, and a negative value means undefined. fromJSON and the Date
     * setters store -1 for that, but a new instance starts at 0, which getStartDate reports as the
     * epoch rather than null.
     */
    @XmlElement(name = START_DATE_TAG)
    @DocumentationExample("1401498000000")
    private long m_startTime;

    @XmlElement(name = END_DATE_TAG)
    @DocumentationExample("1409965200000")
    private long m_endTime;

    @XmlElement(name = REPEAT_NUMBER_TAG)
    @DocumentationExample("12")
    private int m_repeatNumber;

    @XmlElement(name = REPEAT_UNIT_TAG)
    @DocumentationExample("WEEK")
    private String m_repeatUnit;

    /*
     * Default constructor
     */
    public SchedPattern() {
        super();
    }

    /**
     * JSON constructor sets the scheduling pattern from a JSON object
     *
     * @param json The JSON object representing the scheduling pattern
     */
    public SchedPattern(JsonObject json) {
        fromJSON(json);
    }

    /**
     * @return the scheduled pattern start time (first schedule date in milliseconds,
     *             or less than 0 if undefined)
     */
    public long getStartTime() {
        return m_startTime;
    }

    /**
     * @param startTime the scheduled pattern start time (first schedule date in milliseconds,
     *             or less than 0 if undefined)
     */
    public void setStartTime(long startTime) {
        this.m_startTime = startTime;
    }

    /**
     * @return The scheduled pattern start date (first schedule date),
     *          <code>null</code> if no period is specified.
     */
    public Date getStartDate() {
        // Any negative value counts as undefined, not just -1.
        return (m_startTime < 0) ? null : new Date(m_startTime);
    }

    /**
     * @param startDate The scheduled pattern start date (first schedule date)
     */
    public void setStartDate(Date startDate) {
        m_startTime = (startDate == null) ? -1 : startDate.getTime();
    }

    /**
     * @return the scheduled pattern end time (last schedule date in milliseconds,
     *            or less than 0 if undefined)
     */
    public long getEndTime() {
        return m_endTime;
    }

    /**
     * @param endTime the scheduled pattern end time last schedule date in milliseconds
     */
    public void setEndTime(long endTime) {
        this.m_endTime = endTime;
    }

    /**
     * @return The scheduled pattern end date (last schedule date),
     *          <code>null</code> if no period is specified.
     */
    public Date getEndDate() {
        return (m_endTime < 0) ? null : new Date(m_endTime);
    }

    /**
     * @param endDate The scheduled pattern end date (last schedule date)
     */
    public void setEndDate(Date endDate) {
        m_endTime = (endDate == null) ? -1 : endDate.getTime();
    }

    /**
     * @return the scheduled pattern repeat number
     */
    public int getRepeatNumber() {
        return m_repeatNumber;
    }

    /**
     * @param repeatNumber the scheduled pattern repeat number
     */
    public void setRepeatNumber(int repeatNumber) {
        this.m_repeatNumber = repeatNumber;
    }

    /**
     * @return the scheduled pattern repeat unit (DAY, WEEK, MONTH or NONE)
     */
    public String getRepeatUnit() {
        return m_repeatUnit;
    }

    /**
     * @param repeatUnit the scheduled pattern repeat unit (DAY, WEEK, MONTH or NONE)
     */
    public void setRepeatUnit(String repeatUnit) {
        this.m_repeatUnit = repeatUnit;
    }

    @Override
    public String toString() {
        return "Schedule [endDate=" + getEndDate() + ", m_repeatNumber=" + getRepeatNumber() + ", repeatUnit=" + getRepeatUnit() + ", startDate="
                + getStartDate() + "]";
    }

	@Override
	public void toJSON(JSONBuilder builder) {
        try {
            builder.startObject();

            builder.setLongField(START_DATE_TAG, m_startTime);

            // setting the end time to start time plus 1 min if endDate is < 0
            if (m_endTime >= 0) {
                builder.setLongField(END_DATE_TAG, m_endTime);
            } else {
                // For a start of 1401498000000 the written end is 1401498060000. The field itself
                // stays negative, so getEndDate still returns null.
                builder.setLongField(END_DATE_TAG, m_startTime + 60000);
            }
            builder.setIntField(REPEAT_NUMBER_TAG, m_repeatNumber);
            builder.setStringField(REPEAT_UNIT_TAG, m_repeatUnit);

            builder.endObject();
        } catch (Exception e) {
            // errors while building are ignored
        }
	}

	@Override
	public void fromJSON(JsonObject json) {
        // Every field is overwritten. A missing time reads as -1, a missing repeat number as 0,
        // and a missing unit as null.
        m_startTime = json.getLong(START_DATE_TAG, -1);
        m_endTime = json.getLong(END_DATE_TAG, -1);
        m_repeatNumber = json.getInt(REPEAT_NUMBER_TAG, 0);
        m_repeatUnit = json.getString(REPEAT_UNIT_TAG, null);
	}

	@Override
	public Object newInstance() {
		return new SchedPattern();
	}

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	@Override
	public Object getValue(JsonObject json) {
		// This fills this instance and returns it; no new object is created.
		fromJSON(json);
		return this;
	}
}
