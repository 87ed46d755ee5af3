package com.raltarex.idm.rpt.common.server.rolegenerator;

import com.raltarex.idm.rpt.common.config.rptmgt.client.RoleGeneratorConfig;

import internal.atlaslite.jcce.util.CollectionUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Role generator which uses the contents of the roles attribute mapped to system role names
 * 
 *
 */
public class LdapRoleGenerator implements RoleGenerator {
    
    private RoleGeneratorConfig m_roleGeneratorConfig = null;

    /**
     * Read the 'roles' attribute and map between it and the internal system role name
     * 
     */
    @Override
    public Collection<? extends String> getUserRoles(Map<? extends String, ? extends Collection<? extends String>> userAttributes,
            RoleGeneratorConfig roleGeneratorConfig) {
        
        // Kept in a field so that convertToRoleName can read it; it is replaced on every call.
        m_roleGeneratorConfig = roleGeneratorConfig;
        
        // Only the "roles" attribute is read. A missing or empty one gives an immutable empty
        // list. Otherwise a set is returned, so roles that map to the same name collapse into one.
        Collection<? extends String> roles = userAttributes.get("roles");
        Collection<String> foundRoles;
        if(!CollectionUtil.isEmpty(roles)) {
            foundRoles = new HashSet<String>(CollectionUtil.getHashInitialCapacity(roles.size()));
            for(String role : roles) {
                foundRoles.add(convertToRoleName(role));
            }
        } else {
            foundRoles = Collections.emptyList();
        }
        return foundRoles;
    }
    
    /*
     * Map ldap role to configured role if it exists, otherwise return role
     */
    private String convertToRoleName(String role) {
        // The whole value is looked up first; only if that has no mapping is it parsed as a DN.
        String mappedRole = m_roleGeneratorConfig.getMappedRole(role);
        if(mappedRole != null) {
            return mappedRole;
        }
        try {
            // Values that are not DNs throw InvalidNameException and are returned unchanged. An
            // empty string parses with no RDNs and is also returned unchanged.
            LdapName name = new LdapName(role);
            List<Rdn> rdns = name.getRdns();
            if(rdns.size() > 0) {
                // getRdns is ordered right to left, so the last index is the leftmost RDN. For
                // example, "cn=Admins,ou=Groups" yields "Admins".
                role = name.getRdn(rdns.size()-1).getValue().toString();
                mappedRole = m_roleGeneratorConfig.getMappedRole(role);
                if(mappedRole != null) {
                    return mappedRole;
                } else {
                    return role;
                }
            }
        } catch(InvalidNameException e) {
            ;   // It's ok if the role isn't an ldap name
        }
        return role;
    }
}
