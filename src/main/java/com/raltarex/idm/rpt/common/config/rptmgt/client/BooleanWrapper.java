/*
 * Carries one optional Boolean that JAXB maps to a "value" element under "boolean-wrapper", and
 * that the JsonMarshaller methods map to an object with a "value" field. fromJSON and toJSON
 * convert between the two forms, with a null JsonObject giving a null value.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name = "boolean-wrapper")
@XmlAccessorType(XmlAccessType.NONE)
public class BooleanWrapper implements JsonMarshaller
{
    private static final String VALUE_TAG = "value";
    @DocumentationExample("true")
    @XmlElement(name = VALUE_TAG)
    private Boolean m_value;

    public BooleanWrapper()
    {
    }

    public BooleanWrapper(Boolean value)
    {
        m_value = value;
    }

    public BooleanWrapper(JsonObject json)
    {
        fromJSON(json);
    }

    @Override
    public void fromJSON(JsonObject json)
    {
        if (json == null)
        {
            m_value = null;
        }
        else
        {
            // A missing or non-boolean "value" field becomes false, not null. Only a null json
            // argument leaves the value null.
            m_value = json.getBoolean(VALUE_TAG, false);
        }
    }

    @Override
    public void toJSON(JSONBuilder builder)
    {
        try
        {
            builder.startObject();
            // With no value set, only the object's start and end are written, with no field.
            if (m_value != null)
            {
                builder.setBooleanField(VALUE_TAG, m_value);
            }
            builder.endObject();
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public Object newInstance()
    {
        return (new BooleanWrapper());
    }

    public Boolean getValue()
    {
        return (m_value);
    }

    @Override
    public String getJsonString()
    {
        JSONBuilder builder = new JSONBuilder();
        toJSON(builder);
        return (builder.build());
    }

    @Override
    public Object getValue(JsonObject json)
    {
        // This overwrites this instance's value with the parsed one before returning it.
        fromJSON(json);
        return (m_value);
    }
}
