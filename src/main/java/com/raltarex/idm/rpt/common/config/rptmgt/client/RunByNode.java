package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * Information about the user that is running a report.
 * <p>
 * The user is represented by his DN, full name, email address
 * and list of assigned privilege roles.
 * <p>
 * There is a two-way JSON transformation, in addition to JAXB annotations
 * for an XML representation.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class RunByNode implements JsonMarshaller
{
    /**
     * The user name is carried under the "Value" tag, not a name tag, in both XML and JSON.
     */
    private static final String VALUE_TAG = "Value";
    private static final String DN_TAG = "DN";
    private static final String EMAIL_TAG = "Email";
    private static final String ROLES_TAG = "Roles";

    @XmlElement(name=VALUE_TAG)
    @DocumentationExample("Administrator")
    private String m_name;

    @XmlElement(name=DN_TAG)
    @DocumentationExample("cn=uaadmin,ou=sa,o=data")
    private String m_dn;

    @XmlElement(name=EMAIL_TAG)
    @DocumentationExample("uaadmin@company.com")
    private String m_email;

    /**
     * Null stands for no roles; setRoles never stores an empty collection.
     */
    @XmlElement(name=ROLES_TAG)
    @DocumentationExample("Report Administrator")
    private Collection<String> m_roles;

    /**
     * Default constructor
     */
    public RunByNode()
    {
        super();
    }

    /**
     * JSON constructor sets the node based on the parsed JSON structure
     *
     * @param json
     */
    public RunByNode(JsonObject json)
    {
        // json must not be null, since fromJSON reads from it directly.
        fromJSON(json);
    }

    /**
     * @return the user name
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * @param name the user name to set
     */
    public void setName(String name)
    {
        m_name = name;
    }

    /**
     * @return the DN
     */
    public String getDN()
    {
        return m_dn;
    }

    /**
     * @param dn the DN to set
     */
    public void setDN(String dn)
    {
        m_dn = dn;
    }

    /**
     * @return the email address
     */
    public String getEmail()
    {
        return m_email;
    }

    /**
     * @param email the email address to set
     */
    public void setEmail(String email)
    {
        m_email = email;
    }

    /**
     * @return the user roles
     */
    public Collection<? extends String> getRoles()
    {
        // Returns the stored collection itself, not a copy; null when no roles are set.
        return m_roles;
    }

    /**
     * @param roles the user roles to set
     */
    public void setRoles(Collection<? extends String> roles)
    {
        // Null and empty input both clear the roles to null. A non-empty collection is copied, so
        // later changes to the caller's collection do not reach this node.
        if (roles != null && !roles.isEmpty()) {
         // make a copy so that it's mutable
            m_roles = new ArrayList<String>(roles);
        } else {
            m_roles = null;
        }
    }

	@Override
	public void toJSON(JSONBuilder builder) {
		try {
		    builder.startObject();
		    builder.setStringField(VALUE_TAG, m_name);
		    builder.setStringField(DN_TAG, m_dn);
		    builder.setStringField(EMAIL_TAG, m_email);
		    builder.setStringArrayField(ROLES_TAG, m_roles, false);
		    builder.endObject();
		}
		catch (Exception e)
		{
		    // errors while building are ignored
		}
	}

	@Override
	public void fromJSON(JsonObject json) {
        // All four fields are overwritten. Missing string tags become null, and roles take
        // whatever JsonUtils returns.
        m_name = json.getString(VALUE_TAG, null);
        m_dn = json.getString(DN_TAG, null);
        m_email = json.getString(EMAIL_TAG, null);
        m_roles = JsonUtils.getStringList(json, ROLES_TAG, false);
	}

	@Override
	public Object newInstance() {
		return new RunByNode();
	}

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	/**
	 * Fills this instance in place and returns it rather than a new node.
	 */
	@Override
	public Object getValue(JsonObject json) {
		fromJSON(json);
		return this;
	}
}
