/*
 * Wraps a Jettison JSONObject behind the client JsonObject interface, with name-based typed reads
 * that fall back to a caller-supplied default when a field is absent or cannot be converted.
 * Nested objects and arrays come back in new wrappers, and toJSON recurses through this class and
 * JsonArrayWrapperImpl to replay the whole tree into a JSONBuilder. fields() supplies the names
 * that toJSON iterates, so its null result for an empty or null object is what makes toJSON write
 * an object with no members.
 */
package com.raltarex.idm.rpt.common.config.rptmgt;

import com.raltarex.idm.rpt.common.config.rptmgt.client.JSONBuilder;
import com.raltarex.idm.rpt.common.config.rptmgt.client.JsonArray;
import com.raltarex.idm.rpt.common.config.rptmgt.client.JsonObject;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class JsonObjectWrapperImpl implements JsonObject
{
    /**
     * Only fields, toJSON (through fields) and toString tolerate a null object. The getters and
     * fieldExists dereference it directly.
     */
    private JSONObject m_object;

    public JsonObjectWrapperImpl(JSONObject object)
    {
        m_object = object;
    }

    @Override
    public String getString(String fieldName, String defaultValue)
    {
        return (m_object.optString(fieldName, defaultValue));
    }

    @Override
    public int getInt(String fieldName, int defaultValue)
    {
        return (m_object.optInt(fieldName, defaultValue));
    }

    @Override
    public long getLong(String fieldName, long defaultValue)
    {
        return (m_object.optLong(fieldName, defaultValue));
    }

    @Override
    public boolean getBoolean(String fieldName, boolean defaultValue)
    {
        return (m_object.optBoolean(fieldName, defaultValue));
    }

    @Override
    public Date getDate(String fieldName, Date defaultValue)
    {
        // defaultValue must be non-null, because getTime is evaluated before the lookup even when
        // the field exists. The field is read as epoch milliseconds; for example, 1500 gives a
        // Date 1500 ms after the epoch.
        return (new Date(m_object.optLong(fieldName, defaultValue.getTime())));
    }

    @Override
    public JsonObject getJsonObject(String fieldName)
    {
        // optJSONObject returns null both when the field is absent and when it holds a non-object
        // value.
        JSONObject obj = m_object.optJSONObject(fieldName);
        return (obj != null) ? (new JsonObjectWrapperImpl(obj)) : (null);
    }

    @Override
    public JsonArray getJsonArray(String fieldName)
    {
        JSONArray arr = m_object.optJSONArray(fieldName);
        return (arr != null) ? (new JsonArrayWrapperImpl(arr)) : (null);
    }

    @Override
    public boolean fieldExists(String fieldName)
    {
        // A field holding a JSON null is stored as JSONObject.NULL, which is non-null, so it
        // counts as existing.
        return (m_object.opt(fieldName) != null);
    }

    @Override
    public Set<String> fields()
    {
        if (m_object == null)
        {
            return (null);
        }
        // names() returns null for an object with no keys. That case, and the empty case, return
        // null rather than an empty set.
        JSONArray names = m_object.names();
        if (names == null || names.length() == 0)
        {
            return (null);
        }
        // A HashSet has no defined order, so toJSON writes fields in hash order, not in the order
        // of the source text.
        Set<String> nameSet = new HashSet<String>();
        for (int i = 0; i < names.length(); i++)
        {
            String fieldName = names.optString(i, null);
            nameSet.add(fieldName);
        }
        return (nameSet);
    }

    @Override
    public FieldType getFieldType(String fieldName)
    {
        // An absent field gives null. Object is tested before array, and JSONObject.NULL falls
        // through to TYPE_STRING.
        Object val = m_object.opt(fieldName);
        if (val == null)
        {
            return (null);
        }
        if (val instanceof JSONObject)
        {
            return (FieldType.TYPE_OBJECT);
        }
        if (val instanceof JSONArray)
        {
            return (FieldType.TYPE_ARRAY);
        }
        if (val instanceof Number)
        {
            return (FieldType.TYPE_NUMBER);
        }
        if (val instanceof Boolean)
        {
            return (FieldType.TYPE_BOOLEAN);
        }
        return (FieldType.TYPE_STRING);
    }

    public void toJSON(JSONBuilder builder)
    {
        try
        {
            builder.startObject();
            Set<String> fields = fields();
            if (fields != null && fields.size() > 0)
            {
                for (String fieldName : fields)
                {
                    Object val = m_object.opt(fieldName);
                    // The name is written before every value, including nulls, so each field
                    // yields a name/value pair.
                    builder.name(fieldName);
                    if (val == null || val == JSONObject.NULL)
                    {
                        builder.nullValue();
                    }
                    else
                    {
                        if (val instanceof JSONArray)
                        {
                            JsonArray arr = new JsonArrayWrapperImpl((JSONArray) val);
                            arr.toJSON(builder);
                        }
                        else if (val instanceof JSONObject)
                        {
                            JsonObject obj = new JsonObjectWrapperImpl((JSONObject) val);
                            obj.toJSON(builder);
                        }
                        else if (val instanceof Number)
                        {
                            builder.numberValue(String.valueOf(val));
                        }
                        else if (val instanceof Boolean)
                        {
                            builder.booleanValue((Boolean) val);
                        }
                        else
                        {
                            builder.stringValue(val.toString());
                        }
                    }
                }
            }
            // A builder exception is swallowed by the catch below, and the builder is left
            // part-written.
            builder.endObject();
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public String toString()
    {
        // A null object prints as "{}"; otherwise the library's text is returned.
        return ((m_object == null) ? ("{}") : (m_object.toString()));
    }

}
