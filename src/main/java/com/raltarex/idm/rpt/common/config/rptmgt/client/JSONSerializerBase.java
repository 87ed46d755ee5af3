package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.io.IOException;
import java.util.Stack;

/**
 * Abstract base class for handling JSON serialization. It takes care of the begin/end object, begin/end array, calls on the JsonHandler interface, and indenting
 * JSON for readability when required.
 */
public abstract class JSONSerializerBase implements JSONHandler
{
    /*
     * A fixed newline character is used rather than the platform-specific one.
     */
    private static final char TAB = '\t';
    private static final char NEWLINE = '\n';

    private enum StateValue
    {
        OBJECT, ARRAY, NAME, VALUE
    }

    private class State
    {
        private final StateValue m_value;
        /**
         * This stays true until the first member or element is added. It decides whether a comma
         * must precede the next item.
         */
        private boolean m_empty;

        State(StateValue value)
        {
            m_value = value;
            m_empty = true;
        }

        StateValue getValue()
        {
            return m_value;
        }

        boolean isEmpty()
        {
            return m_empty;
        }

        void setNonEmpty()
        {
            m_empty = false;
        }

        @Override
        public String toString()
        {
            return m_value.toString() + ", empty: " + isEmpty();
        }
    }

    /**
     * The top of the stack is the innermost open item. A NAME entry lasts only until its value is
     * pushed, and a VALUE entry is popped right after it is written.
     */
    private Stack<State> m_stateStack = new Stack<State>();
    private boolean m_indent = false;

    /*
     * Write the specified string using the underlying JSON-serialization target.
     */
    protected abstract void write(String str) throws IOException;

    /*
     * Write the specified character using the underlying JSON-serialization target.
     */
    protected abstract void write(char c) throws IOException;

    /**
     * Set whether or not this should indent the output for readability.
     */
    public void setIndent(boolean indent)
    {
        m_indent = indent;
    }

    /**
     * @return Whether or not this serializer will indent the output for readability.
     */
    public boolean willIndent()
    {
        return m_indent;
    }

    /* Push a new state onto the state stack, and apply previously required newlines and indenting.
     */ 
    private void pushState(final StateValue newState) throws IOException
    {
        State currentState = null;
        if (m_stateStack.isEmpty())
        {
            // The first call must be startObject or startArray. A bare name or scalar at top level
            // throws.
            if (newState != StateValue.OBJECT && newState != StateValue.ARRAY)
            {
                throw new IOException("JSON: initial item must be an unnamed object or array.");
            }
        }
        else
        {
            currentState = m_stateStack.peek();
            switch (currentState.getValue())
            {
            case NAME:
                if (newState == StateValue.NAME)
                {
                    throw new IOException("JSON: cannot add a name as a value.");
                }
                // Handle newline, indenting below.
                m_stateStack.pop(); // Pop the name state.
                currentState = null; // Don't use/set currentState here, it was a
                // name state.
                break;
            case OBJECT:
                if (newState == StateValue.ARRAY || newState == StateValue.OBJECT)
                {
                    throw new IOException("JSON: cannot add an unnamed object or array");
                }
                break;
            case ARRAY:
            case VALUE:
            default:
                if (newState == StateValue.NAME)
                {
                    throw new IOException("JSON: cannot add a named value to an array.");
                }
                break;
            }
            // currentState is null after a name, so a separator comes only before a name or an
            // array element. For example, the second element of an array is preceded by a comma
            // and, when indenting, a newline.
            if (currentState != null)
            {
                if (!currentState.isEmpty())
                {
                    write(',');
                    newline();
                }
                else
                {
                    currentState.setNonEmpty();
                }
            }
        }
        m_stateStack.push(new State(newState));
        // Only indent objects and arrays.
        if (m_indent && currentState != null
                && (newState == StateValue.OBJECT || newState == StateValue.ARRAY)
                && currentState.getValue() != StateValue.NAME)
        {
            indent();
        }
    }

    /* Pop the specified state from the end of the state stack.
     */
    private void popState(final StateValue expectedState) throws IOException
    {
        // Ending an object while a name still awaits its value throws here, because the NAME entry
        // is on top rather than the OBJECT.
        if (m_stateStack.isEmpty() || m_stateStack.pop().getValue() != expectedState)
        {
            throw new IOException("JSON: invalid end of object or array");
        }
    }

    /**
     * Start a JSON object.
     * 
     * @return this.
     */
    @Override
    public JSONHandler startObject() throws IOException
    {
        pushState(StateValue.OBJECT);
        write('{');
        newline();
        return this;
    }

    /**
     * End a JSON object.
     * 
     * @return this.
     */
    @Override
    public JSONHandler endObject() throws IOException
    {
        newline();
        // Indent before popping so the closing bracket matches the depth of its opening one. For a
        // stack of [ARRAY, OBJECT], that is one tab.
        indent();
        popState(StateValue.OBJECT);
        write('}');

        return this;
    }

    /**
     * Start a JSON array.
     * 
     * @return this.
     */
    @Override
    public JSONHandler startArray() throws IOException
    {
        pushState(StateValue.ARRAY);
        write('[');
        newline();
        return this;
    }

    /**
     * End a JSON array.
     * 
     * @return this.
     */
    @Override
    public JSONHandler endArray() throws IOException
    {
        newline();
        indent();
        popState(StateValue.ARRAY);
        write(']');
        return this;
    }

    /**
     * Add a named JSON value to the JSON output.
     * 
     * @param valueName
     *            Value name.
     * @return this.
     */
    @Override
    public JSONHandler name(final String valueName) throws IOException
    {
        pushState(StateValue.NAME);
        indent();
        write(JSON2Utils.toJSON(valueName));
        write(':');
        return this;
    }

    /**
     * Add a string value to the JSON output.
     * 
     * @param value
     *            Value to set.
     * @return this.
     */
    @Override
    public JSONHandler stringValue(final String value) throws IOException
    {
        pushState(StateValue.VALUE);
        indentValue();
        write(JSON2Utils.toJSON(value));
        popState(StateValue.VALUE);
        return this;
    }

    /**
     * Add an already filled in number to the JSON output.
     * 
     * @param numberValue
     *            Number to add.
     * @return this.
     */
    @Override
    public JSONHandler numberValue(final String numberValue) throws IOException
    {
        pushState(StateValue.VALUE);
        indentValue();
        // The text is written as given with no checking, so it must already be valid JSON number
        // text.
        write(numberValue);
        popState(StateValue.VALUE);
        return this;
    }

    /**
     * Add a boolean value to the JSON output.
     * 
     * @param booleanValue
     *            Value to set.
     * @return this.
     */
    @Override
    public JSONHandler booleanValue(final boolean booleanValue) throws IOException
    {
        pushState(StateValue.VALUE);
        indentValue();
        write(JSON2Utils.toJSON(booleanValue));
        popState(StateValue.VALUE);
        return this;
    }

    /**
     * Add a null value to the JSON output.
     * 
     * @return this.
     */
    @Override
    public JSONHandler nullValue() throws IOException
    {
        pushState(StateValue.VALUE);
        indentValue();
        write("null");
        popState(StateValue.VALUE);
        return this;
    }

    private void indentValue() throws IOException
    {
        int size = m_stateStack.size();
        // Tabs are written only for array elements. After a name, the name entry has been popped,
        // the parent is an OBJECT, and the value follows the colon on the same line. With [ARRAY,
        // VALUE], size 2 gives one tab.
        if (m_indent && size > 1 && m_stateStack.get(size - 2).getValue() == StateValue.ARRAY)
        {
            for (int i = 0; i < size - 1; ++i)
            {
                write(TAB);
            }
        }
    }

    private void indent() throws IOException
    {
        if (m_indent)
        {
            // Depth is the stack size minus one. A name in the top-level object has a stack of
            // [OBJECT, NAME] and gets one tab.
            for (int i = 0; i < m_stateStack.size() - 1; ++i)
            {
                write(TAB);
            }
        }
    }

    private void newline() throws IOException
    {
        if (m_indent)
        {
            write(NEWLINE);
        }
    }
}
