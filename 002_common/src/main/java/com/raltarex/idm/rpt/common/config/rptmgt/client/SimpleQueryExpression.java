package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.Date;

public class SimpleQueryExpression implements QueryExpression {
	
	private String m_columnName;
	private String m_displayColumnName;
	private SimpleOperator m_operator;
	private Object m_value;
	
	public SimpleQueryExpression() {
				
	}
	
	public SimpleQueryExpression(String columnName, String displayColumnName,
			SimpleOperator operator, Object value) {
		setColumnName(columnName, displayColumnName);
		setOperator(operator);
		setValue(value);
	}
	
	public String getColumnName() {
		return m_columnName;
	}
	
	public String getDisplayColumnName() {
		return m_displayColumnName ==  null ? m_columnName : m_displayColumnName;
	}

	public void setColumnName(String columnName, String displayColumnName) {
		m_columnName = columnName;
		m_displayColumnName = displayColumnName;
	}

	public SimpleOperator getOperator() {
		return m_operator;
	}

	public void setOperator(SimpleOperator operator) {
		m_operator = operator;
	}

	public Object getValue() {
		return m_value;
	}

	public void setValue(Object value) {
		m_value = value;
	}
	
	@Override
	public void toJSON(JSONBuilder builder) {
		try {
			builder.startObject();
			builder.setStringField("column",m_columnName);
			builder.setStringField("display-column",m_displayColumnName);
			if (m_operator != null)
				builder.setStringField("op", m_operator.name());
			if (m_value != null) {
				if ( m_value instanceof String) {
					builder.setStringField("value", (String)m_value);
					builder.setStringField("value-type", ValueType.STRING.name());
				}
				else if ( m_value instanceof Boolean ) {
					builder.setBooleanField("value", (Boolean)m_value);
					builder.setStringField("value-type", ValueType.BOOLEAN.name());
				}
				else if ( m_value instanceof Integer ) {
					builder.setIntField("value", (Integer)m_value);
					builder.setStringField("value-type", ValueType.INTEGER.name());
				}
				else if ( m_value instanceof Long ) {
					builder.setLongField("value", (Long)m_value);
					builder.setStringField("value-type", ValueType.LONG.name());
				}
				else if ( m_value instanceof Date ) {
					builder.setLongField("value", ((Date)m_value).getTime());
					builder.setStringField("value-type", ValueType.DATE.name());
				}
				else if ( m_value instanceof Float ) {
					builder.setStringField("value", String.valueOf(((Float)m_value).floatValue()));
					builder.setStringField("value-type", ValueType.FLOAT.name());
				}
				else if ( m_value instanceof Double ) {
					builder.setStringField("value", String.valueOf(((Double)m_value).doubleValue()));
					builder.setStringField("value-type", ValueType.DOUBLE.name());
				}
				else {
					builder.setStringField("value", m_value.toString());
					builder.setStringField("value-type", ValueType.STRING.name());
				}
			}
			builder.endObject();
		}
		catch (Exception e) {			
		}
	}

	@Override
	public void fromJSON(JsonObject jsonObj) {		

		m_columnName = jsonObj.getString("column", null);
		m_displayColumnName = jsonObj.getString("display-column", null);
		String opStr = jsonObj.getString("op", null);
		m_operator = (opStr != null ? SimpleOperator.valueOf(opStr) : null); 
		String valueTypeStr = jsonObj.getString("value-type", null);
		if (valueTypeStr == null)
			m_value = null;
		else {
			ValueType valueType = ValueType.valueOf(valueTypeStr);
			switch(valueType) {
			case STRING: 
				m_value = jsonObj.getString("value", null);
				break;
			case BOOLEAN:
				m_value = jsonObj.getBoolean("value", false);
				break;
			case INTEGER:
				boolean hasValue = jsonObj.fieldExists("value");
				m_value = (hasValue ?  jsonObj.getInt("value", 0) : null);
				break;
			case LONG:
				m_value = jsonObj.getLong("value", 0);
				break;
			case DATE:
				m_value = new Date(jsonObj.getLong("value", 0));
				break;
			case FLOAT:
				try {
					m_value = Float.parseFloat(jsonObj.getString("value", "0"));
				}
				catch(NumberFormatException e){
					m_value = 0.0f;
				}
				break;
			case DOUBLE: 
			default:
				try {
					m_value = Double.parseDouble(jsonObj.getString("value", "0"));
				}
				catch(NumberFormatException e){
					m_value = 0.0;
				}
				break;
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
	public Object getValue(JsonObject jsonObj){
		fromJSON(jsonObj);
		return this;
	}
}
