package com.raltarex.idm.rpt.common.server.rolegenerator;

import com.raltarex.idm.rpt.common.config.rptmgt.client.RoleGeneratorConfig;

import java.util.Collection;
import java.util.Map;

/**
 *
 * An interface definition for role lookup strategy implementers
 *
 */
public interface RoleGenerator {

    /**
     * Calculate and return a list of roles for the user
     * @param userAttributes mapping key -> array of values to be used in role list calculation
     * @param roleGeneratorConfig describes the configuration for the calculation
     * @return the list of roles mapped to internal system role names
     */
    Collection<? extends String> getUserRoles(Map<? extends String, ? extends Collection<? extends String>> userAttributes,
                                              RoleGeneratorConfig roleGeneratorConfig);
}
