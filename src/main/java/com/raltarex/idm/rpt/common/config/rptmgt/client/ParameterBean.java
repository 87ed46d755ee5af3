/*
 * Adds to a plugin parameter definition what a report parameter form needs: a display value, a
 * read-only flag, and the set of parameter names its option query refers to. Setting an option
 * query scans it for ##name## placeholders, records each name, and picks a linked option query
 * parameter when none is set yet. setNeededParamValue keeps values only for the recorded names.
 * The two static helpers move values between beans in a list: on load, the linked bean's default
 * becomes the option bean's display value, and on save that display value is written back into the
 * linked bean's default.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParameterBean extends PluginParameterDefinition {
	
	//Names of standard parameters
	public static final String FROM_DATE = "FromDate";
	public static final String TO_DATE = "ToDate";
	public static final String REPORT_TYPE = "ReportType";
	public static final String MAX_RESULTS = "MaxRows";
	
	public static final String REPORT_TYPE_CUSTOM_DATE_RANGE = "DR";

	/**
	 * Placeholder names that setOptionQuery records as needed but never picks as the option query
	 * parameter.
	 */
	public static final String OPTION_QUERY_PARAM_INDEX_FROM = "idxFrom";
	public static final String OPTION_QUERY_PARAM_INDEX_TO = "idxTo";
	public static final String OPTION_QUERY_PARAM_NAME_ORDER = "NAME_ORDER";
	
	public static final String MULTIVALUE_DELIMITER_DEFAULT = ",";
	
	private String m_displayValue;
	private boolean m_readOnly;
	
	/**
	 * Filled only by setOptionQuery, and used as the filter for setNeededParamValue.
	 */
	private Set<String> m_neededParams = new HashSet<String>();
	private Map<String,String> m_neededParamValues = new HashMap<String,String>();
	
	public ParameterBean() {
		
	}
	
	/**
	 * Constructor used to load parameter definitions in a read-only mode. This
	 * converter constructor should only be used to pass the parameter definitions to
	 * client/consumer components. It will drop the option query parameter name,
	 * so APIs affected by this change can not be used after loading definitions
	 * in this way.
	 *
	 * @param param parameter
	 */
	public ParameterBean(ParamNode param) {
		// The option query is not copied here, so the needed-parameter set stays empty and
		// setNeededParamValue stores nothing for beans built this way.
		setInternalName(param.getInternalName());
		setDisplayName(param.getDisplayName());
		setType(param.getType());
		setDefaultValue(param.getValue());
		m_displayValue = param.getDisplayValue();
		setIsForPrompting(param.isPrompting() ? "1" : "0");
		setDescription(param.getDescription());
		setRequired(param.isRequired() ? 1 : 0);
		setOptionMultivalue(param.isMultivalued() ? 1 : 0);
		setOptionMultivalueDelimiter(param.getDelimiter());
		m_readOnly = true;

	}	
	
	public ParameterBean(PluginParameterDefinition paramDef) {
		super(paramDef);
		// The copy constructor already copied the query and any option query parameter. Calling
		// setOptionQuery again builds the needed-parameter set, and a copied non-empty parameter
		// name is kept over the parsed one.
		setOptionQuery(paramDef.getOptionQuery());
	}	
	
	public String getDisplayValue() {
		return m_displayValue;
	}
	
	public void setDisplayValue(String displayValue) {
		m_displayValue = displayValue;
	}	
	
	@Override
	public void setOptionQuery(String optionQuery) {
		// The raw query is stored even when it is null or empty; only the parsing below is
		// skipped.
		super.setOptionQuery(optionQuery);
		
		if(optionQuery == null || optionQuery.isEmpty()) {
			return;
		}
		
		int startPos = 0;
		String possibleOptionQueryParam = null;
		
		// Collect the names of all ##param## placeholders in the query
		while(startPos < optionQuery.length()) {
			int poundMarkPos = optionQuery.indexOf("##", startPos);
			// A "##" at the very end cannot open a placeholder, so scanning stops there.
			if(poundMarkPos < 0 || poundMarkPos + 2 == optionQuery.length()) {
				break;
			}
			poundMarkPos += 2;
			int endPoundMarkPos = optionQuery.indexOf("##", poundMarkPos);
			if(endPoundMarkPos < 0) {
				break; //Unterminated placeholder
			}
			// Scanning resumes after the closing marks, so "a ##x## b ##y##" yields x and then y.
			// An empty "####" is stepped over without recording a name.
			startPos = endPoundMarkPos + 2;
			if(endPoundMarkPos > poundMarkPos) {
				String paramName = optionQuery.substring(poundMarkPos, endPoundMarkPos);
				// Text from the first colon, and then from the first bracket, is cut off only when
				// it is not at the start: "##dept:s##" and "##dept[0]##" both give dept, while
				// "##:x##" stays ":x".
				int colonPos = paramName.indexOf(':');
				if(colonPos > 0) {
					paramName = paramName.substring(0, colonPos);
				}
				int bracketPos = paramName.indexOf('[');
				if(bracketPos > 0) {
					paramName = paramName.substring(0, bracketPos);
				}					
				m_neededParams.add(paramName);
				// The last non-reserved name wins: for "##idxFrom## ##org## ##dept##" the
				// candidate is dept.
				if(!OPTION_QUERY_PARAM_NAME_ORDER.equals(paramName) &&
					!OPTION_QUERY_PARAM_INDEX_FROM.equals(paramName) &&
					!OPTION_QUERY_PARAM_INDEX_TO.equals(paramName)) {
					possibleOptionQueryParam = paramName;				
				}
			}
		}
		// An option query parameter that is already set is never replaced. If every placeholder is
		// reserved, the candidate is null and null is set.
		if(getOptionQueryParam() == null || getOptionQueryParam().length() == 0) {
			setOptionQueryParam(possibleOptionQueryParam);
		}
	}
	
	public void setNeededParamValue(String internalParamName, String paramValue) {
		// Names not found in the option query are dropped without notice, and a repeated name
		// overwrites the earlier value.
		if(m_neededParams.contains(internalParamName)) {
			m_neededParamValues.put(internalParamName, paramValue);
		}
	}
	
	public Map<String,String> getNeededParamValues() {
		// Returns the live map, so callers see later updates and can change it.
		return m_neededParamValues;
	}
	
	public boolean isReadOnly() {
		return m_readOnly;
	}
	
	public void setReadOnly(boolean readOnly) {
		m_readOnly = readOnly;
	}	
	
	@Override
	public String toString() {
		return "ParameterBean [defaultValue=" + getDefaultValue() + ", description=" + getDescription()
				+ ", displayName=" + getDisplayName() + ", displayValue="
				+ m_displayValue + ", internalName=" + getInternalName() + ", isForPrompting=" + getIsForPrompting()
				+ ", multivalue=" + isMultivalue() + ", multivalueDelim=" + getOptionMultivalueDelimiter() + ", optionQuery="
				+ getOptionQuery() + ", optionQueryParam=" + getOptionQueryParam() + ", options=" + getOptions()
				+ ", readOnly=" + m_readOnly + ", required="
				+ isRequired() + ", type=" + getType() + "]";
	}
	
	/**
	 * For each bean that has an option query and a linked name, the first bean with that internal
	 * name is taken off prompting and its default becomes the display value. A linked name that
	 * matches no bean leaves the display value unchanged.
	 */
	public static void populateDisplayValuesOnLoad(List<ParameterBean> beans) {
		if(beans == null) {
			return;
		}
		for(ParameterBean optQueryBean : beans) {
			if(optQueryBean.getOptionQuery() != null) {
				String loadFromName = optQueryBean.getOptionQueryParam();
				if(loadFromName == null) {
					continue; //Not linked to anything
				}
				for(ParameterBean bean : beans) {
					if(bean.getInternalName().equals(loadFromName)) {
						bean.setIsForPrompting("0");
						optQueryBean.setDisplayValue(bean.getDefaultValue());
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Works the other way from populateDisplayValuesOnLoad: the display value goes into the linked
	 * bean's default, so a later load copies it back.
	 */
	public static void storeDisplayValuesOnSave(List<ParameterBean> beans) {
		if(beans == null) {
			return;
		}
		for(ParameterBean optQueryBean : beans) {
			if(optQueryBean.getOptionQuery() != null){
				String storeToInternalName = optQueryBean.getOptionQueryParam();
				if(storeToInternalName == null) {
					continue; //Not storing display values in another parameter
				}
				for(ParameterBean storeToBean : beans) {
					if(storeToBean.getInternalName().equals(storeToInternalName)) {
						storeToBean.setIsForPrompting("0");
						storeToBean.setDefaultValue(optQueryBean.getDisplayValue());
						break;
					}
				}
			}
		}		
	}

	@Override
	public Object newInstance() {
		// Overrides the parent so that a new instance is also a ParameterBean.
		return new ParameterBean();
	}

	@Override
	public String getJsonString() {
		// The output holds only the inherited fields; the display value, read-only flag and needed
		// values are not written.
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	@Override
	public Object getValue(JsonObject json) {
		// fromJSON assigns the option query field directly, so the placeholder scan does not run
		// and the needed-parameter set is not rebuilt.
		fromJSON(json);
		return this;
	}	
}
