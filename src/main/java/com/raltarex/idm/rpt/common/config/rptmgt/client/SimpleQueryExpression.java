package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.Date;

/**
 * A value representation for a simple query on a column and a value. 
 * <p>
 * A <code>SimpleQueryExpression</code> can be parsed from a corresponding JSON object
 * or serialized into it using the fromJSON() and toJSON() methods.
 */
public class SimpleQueryExpression implements QueryExpression
{
    private String m_columnName;
    private String m_displayColumnName;
    private SimpleOperator m_operator;
    private Object m_value;

    /**
     * Default constructor
     */
    public SimpleQueryExpression() {
        super();
    }


    /**
     * Constructor that sets the simple expression values of a column, operator, and a value
     *    
     * @param columnName The data selection column name to set
     * @param displayColumnName The corresponding display column name. If none is
     *                              specified, the data column name will be used
     *                              instead.
     * @param operator The comparison operator to set
     * @param value The right operand value to set
     */
    public SimpleQueryExpression(String columnName, String displayColumnName,
            SimpleOperator operator, Object value) {
        setColumnName(columnName, displayColumnName);
        setOperator(operator);
        setValue(value);
    }

    /**
     * Retrieve the expression column name or SQL expression. 
     * 
     * @return The expression column name
     */
    public String getColumnName() {
        return m_columnName;
    }

    /**
     * Retrieve the display column name. If none was specified, the expression
     * column name is returned instead.
     * 
     * @return The column name to return
     */
    public String getDisplayColumnName() {
        return (m_displayColumnName == null) ? m_columnName : m_displayColumnName;
    }

    /**
     * Set the expression column name or SQL expression, and 
     * the corresponding display column name.
     * 
     * @param columnName The expression column name to set
     * @param displayColumnName The corresponding display column name. If none is
     *                              specified, the data column name will be used
     *                              instead.
     */
    public void setColumnName(String columnName, String displayColumnName) {
        m_columnName = columnName;
        m_displayColumnName = displayColumnName;
    }


    /**
     * Get the comparison operator
     *  
     * @return The comparison operator
     */
    public SimpleOperator getOperator() {
        return m_operator;
    }

    /**
     * Set the comparison operator
     * 
     * @param operator The comparison operator to set
     */
    public void setOperator(SimpleOperator operator) {
        m_operator = operator;
    }

    /**
     * Retrieve the right operand value for a simple comparison expression
     * 
     * @return The right operand value
     */
    public Object getValue() {
        return m_value;
    }

    /**
     * Set the right operand value for a simple comparison expression
     * 
     * @param value The right operand value to set
     */
    public void setValue(Object value) {
        m_value = value;
    }

    /*
     * JsonMarshaller interface implementation
     */
    @Override
    public void toJSON(JSONBuilder builder) {
        try {
            builder.startObject();
            builder.setStringField(COLUMN_TAG, m_columnName);
            // The raw field is written, possibly null, rather than the fallback from
            // getDisplayColumnName. An unset display name therefore stays unset after a round
            // trip.
            builder.setStringField(DISPLAY_COLUMN_TAG, m_displayColumnName);
            // Without an operator the tag is left out, and fromJSON reads it back as null.
            if (m_operator != null) {
                builder.setStringField(OPERATOR_TAG, m_operator.name());
            }
            // Each value is tagged with its ValueType so fromJSON can rebuild the same Java type.
            // A null value writes neither tag and reads back as null.
            if (m_value != null) {
                if (m_value instanceof String) {
                    builder.setStringField(VALUE_TAG, (String)m_value);
                    builder.setStringField(VALUE_TYPE_TAG, ValueType.STRING.name());
                } else if (m_value instanceof Boolean) {
                    builder.setBooleanField(VALUE_TAG, (Boolean)m_value);
                    builder.setStringField(VALUE_TYPE_TAG, ValueType.BOOLEAN.name());
                } else if (m_value instanceof Integer) {
                    builder.setIntField(VALUE_TAG, (Integer)m_value);
                    builder.setStringField(VALUE_TYPE_TAG, ValueType.INTEGER.name());
                } else if (m_value instanceof Long) {
                    builder.setLongField(VALUE_TAG, (Long)m_value);
                    builder.setStringField(VALUE_TYPE_TAG, ValueType.LONG.name());
                } else if (m_value instanceof Date) {
                    builder.setLongField(VALUE_TAG, ((Date)m_value).getTime());
                    builder.setStringField(VALUE_TYPE_TAG, ValueType.DATE.name());
                } else if (m_value instanceof Float) {
                    builder.setStringField(VALUE_TAG, String.valueOf((Float)m_value));
                    builder.setStringField(VALUE_TYPE_TAG, ValueType.FLOAT.name());
                } else if (m_value instanceof Double) {
                    builder.setStringField(VALUE_TAG, String.valueOf((Double)m_value));
                    builder.setStringField(VALUE_TYPE_TAG, ValueType.DOUBLE.name());
                } else {
                    builder.setStringField(VALUE_TAG, m_value.toString());
                    builder.setStringField(VALUE_TYPE_TAG, ValueType.STRING.name());
                }
            }
            builder.endObject();
        } catch (Exception e) {
            // errors while building are ignored
        }
    }

    @Override
    public void fromJSON(JsonObject jsonObj) {
        
        m_columnName = jsonObj.getString(COLUMN_TAG, null);
        m_displayColumnName = jsonObj.getString(DISPLAY_COLUMN_TAG, null);
        String opStr = jsonObj.getString(OPERATOR_TAG, null);
        // A name that is not a SimpleOperator constant makes valueOf throw
        // IllegalArgumentException. The same holds for the value type below.
        m_operator = (opStr != null) ? SimpleOperator.valueOf(opStr) : null;

        String valueTypeStr = jsonObj.getString(VALUE_TYPE_TAG, null);
        if (valueTypeStr == null) {
            m_value = null;
        } else {
            ValueType valueType = ValueType.valueOf(valueTypeStr);
            switch (valueType) {
                case STRING:
                    m_value = jsonObj.getString(VALUE_TAG, null);
                    break;
                case BOOLEAN:
                    // A missing value becomes false here, 0 for LONG and the epoch for DATE. Only
                    // INTEGER keeps a missing value as null.
                    m_value = jsonObj.getBoolean(VALUE_TAG, false);
                    break;
                case INTEGER:
                    boolean hasValue = jsonObj.fieldExists(VALUE_TAG);
                    m_value = (hasValue ? jsonObj.getInt(VALUE_TAG, 0) : null);
                    break;
                case LONG:
                    m_value = jsonObj.getLong(VALUE_TAG, 0);
                    break;
                case DATE:
                    m_value = new Date(jsonObj.getLong(VALUE_TAG, 0));
                    break;
                case FLOAT:
                    try {
                        // Text that is not a number falls back to 0.
                        m_value = Float.parseFloat(jsonObj.getString(VALUE_TAG, "0"));
                    } catch (NumberFormatException e) {
                        m_value = 0.0f;
                    }
                    break;
                // This branch covers DOUBLE and any other ValueType constant.
                default:
                    try {
                        m_value = Double.parseDouble(jsonObj.getString(VALUE_TAG, "0"));
                    } catch (NumberFormatException e) {
                        m_value = 0.0;
                    }
            }
        }
    }

    @Override
    public Object newInstance() {
        return new SimpleQueryExpression();
    }

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	@Override
	public Object getValue(JsonObject jsonObj) {
		fromJSON(jsonObj);
		return this;
	}
}
