package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.io.IOException;

/**
 * This class implements the JSONHandler interface and handles the parser callbacks when you initiate a JSON parsing operation. It uses the JSON
 * callbacks to build up a 
 * JsonContainer object representing the JSON data it's parsing.
 * 
 */
public class JsonParserHandler implements JSONHandler
{
    /**
     * The top container is set once, by the first startObject or startArray. The current container
     * then follows nesting down, and back up through getParent.
     */
    private JsonContainer m_topJsonContainer = null;
    /**
     * Becomes null again when the top container closes, because its parent is null. Every later
     * callback is then rejected.
     */
    private JsonContainer m_currentJsonContainer = null;

    // Name of the field passed in to "name(String)", waiting for its value
    private String m_currFieldName = null;

    /**
     * The following class is used to store the different types of values allowed in a JSON object or array.
     */
    public static class JsonValue
    {
        /**
         * Exactly one of the string, object or array fields is set. Booleans and numbers are kept
         * as their text.
         */
        private String m_string;
        private boolean m_isNumber;
        private boolean m_isBoolean;
        private JsonObjectImpl m_jsonObject;
        private JsonArrayImpl m_jsonArray;

        @SuppressWarnings("unused")
        private JsonValue()
        {
        }

        public JsonValue( String val )
        {
            m_string = val;
        }

        public JsonValue( String val, boolean isNumber )
        {
            m_string = val;
            m_isNumber = isNumber;
            m_isBoolean = !isNumber;
        }

        public JsonValue( JsonObjectImpl val )
        {
            m_jsonObject = val;
        }

        public JsonValue( JsonArrayImpl val )
        {
            m_jsonArray = val;
        }

        public String getString()
        {
            return m_string;
        }

        public boolean isNumber()
        {
            return m_isNumber;
        }

        public boolean isBoolean()
        {
            return m_isBoolean;
        }

        public JsonObjectImpl getJsonObject()
        {
            return m_jsonObject;
        }

        public JsonArrayImpl getJsonArray()
        {
            return m_jsonArray;
        }
    }

    /**
     * @return The top-level JsonContainer object, which contains a JSON object or array.
     */
    public JsonContainer getJson()
    {
        return m_topJsonContainer;
    }

    /**
     * Ensures that there is an active JSON object or array, and throws an exception if there is not. Either something incorrect was sent in or there's
     * a bug. Thus the exception itself won't tell you what the problem is. In the case of bad data being sent in, the invalid characters will always appear
     * where this check fails.
     */
    private void checkCurrJsonContainer() throws IOException
    {
        // Also reached when a value arrives before any container was opened. The top is then null,
        // so the object message is used.
        if (m_currentJsonContainer == null)
        {
            if (m_topJsonContainer instanceof JsonArrayImpl) { throw new IOException("Invalid JSON: Characters found after end of JSON array"); }
            throw new IOException("Invalid JSON: Characters found after end of JSON object");
        }
    }

    /**
     * Calls the proper add method based on whether or not the containing object is a JSON object or array.
     * 
     * @param val
     *            The value to add to the current JSON object or array. A null value is allowed and adds a null value to arrays, or sets the pending
     *            field to null for objects.
     */
    private void newValue( JsonValue val ) throws IOException
    {
        if (m_currentJsonContainer instanceof JsonObjectImpl)
        {
            if (m_currFieldName == null) { throw new IOException("Invalid JSON: Cannot have unnamed values inside an object"); }
            ((JsonObjectImpl) m_currentJsonContainer).setValue(m_currFieldName, val);
            // Cleared so the next value in the object needs its own name.
            m_currFieldName = null;
        }
        else
        {
            if (m_currFieldName != null) { throw new IOException("Invalid JSON: Cannot have named values inside an array"); }
            ((JsonArrayImpl) m_currentJsonContainer).addValue(val);
        }
    }

    /**
     * Starts a JSON object, either as the top-level container or nested in the current container.
     */
    @Override
    public JSONHandler startObject() throws IOException
    {
        if (m_topJsonContainer == null)
        {
            m_topJsonContainer = new JsonObjectImpl(null);
            m_currentJsonContainer = m_topJsonContainer;
        }
        else
        {
            // Rejects a second top-level container after the first one has closed.
            checkCurrJsonContainer();
            JsonObjectImpl newObj = new JsonObjectImpl(m_currentJsonContainer);
            // The new container is attached to its parent, consuming any pending name, before it
            // becomes current.
            newValue( new JsonValue(newObj) );
            m_currentJsonContainer = newObj;
        }
        return this;
    }

    @Override
    public JSONHandler endObject() throws IOException
    {
        checkCurrJsonContainer();
        // A name with no value is reported at the closing brace.
        if (m_currFieldName != null) { throw new IOException("Invalid JSON: Unexpected '}', Field " + m_currFieldName + " never had a value specified"); }
        if (!(m_currentJsonContainer instanceof JsonObjectImpl)) { throw new IOException("Invalid JSON: Unexpected '}'"); }
        m_currentJsonContainer = m_currentJsonContainer.getParent();
        return this;
    }

    @Override
    public JSONHandler startArray() throws IOException
    {
        if (m_topJsonContainer == null)
        {
            m_topJsonContainer = new JsonArrayImpl(null);
            m_currentJsonContainer = m_topJsonContainer;
        }
        else
        {
            checkCurrJsonContainer();
            JsonArrayImpl newArr = new JsonArrayImpl(m_currentJsonContainer);
            newValue( new JsonValue(newArr) );
            m_currentJsonContainer = newArr;
        }
        return this;
    }

    @Override
    public JSONHandler endArray() throws IOException
    {
        checkCurrJsonContainer();
        // No pending-name check is needed here, since name() refuses names inside an array.
        if (!(m_currentJsonContainer instanceof JsonArrayImpl)) { throw new IOException("Invalid JSON: Unexpected ']'"); }
        m_currentJsonContainer = m_currentJsonContainer.getParent();
        return this;
    }

    @Override
    public JSONHandler name( String valueName ) throws IOException
    {
        checkCurrJsonContainer();
        if (m_currentJsonContainer instanceof JsonArrayImpl) { throw new IOException("Invalid JSON: Cannot have named values inside an array"); }
        // A second name before a value is rejected.
        if (m_currFieldName != null) { throw new IOException("Invalid JSON: Expecting a value, array, or object value for the '" + m_currFieldName + "' field."); }
        m_currFieldName = valueName;
        return this;
    }

    @Override
    public JSONHandler stringValue( String value ) throws IOException
    {
        checkCurrJsonContainer();
        newValue( new JsonValue(value) );
        return this;
    }

    @Override
    public JSONHandler numberValue( String numberValue ) throws IOException
    {
        checkCurrJsonContainer();
        newValue( new JsonValue(numberValue, true) );
        return this;
    }

    @Override
    public JSONHandler booleanValue( boolean booleanValue ) throws IOException
    {
        checkCurrJsonContainer();
        // Stored as "true" or "false", which JsonObjectImpl.getBoolean reads back.
        newValue( new JsonValue(String.valueOf(booleanValue), false) );
        return this;
    }

    @Override
    public JSONHandler nullValue() throws IOException
    {
        checkCurrJsonContainer();
        // In an object this stores the field with a null value, so the name is kept but
        // fieldExists reports false.
        newValue( null );
        return this;
    }
}
