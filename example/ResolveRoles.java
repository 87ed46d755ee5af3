package example;

import com.raltarex.idm.rpt.common.config.RptConfigurationFactory;
import com.raltarex.idm.rpt.common.server.rolegenerator.RoleManagerRpt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Prints the reporting roles RoleManagerRpt resolves for a user.
 * <p>
 * Arguments: CONFIG_FILE [NAME=VALUE ...], each pair adding a value to the user attribute NAME (auth_src_id, roles),
 * and token=VALUE giving the access token.
 */
public final class ResolveRoles {

    public static void main(String[] args) {
        System.setProperty(RptConfigurationFactory.CONFIG_FILE_PROPERTY, args[0]);
        Map<String, List<String>> attributes = new LinkedHashMap<String, List<String>>();
        String accessToken = null;
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            String name = args[i].substring(0, eq);
            String value = args[i].substring(eq + 1);
            if ("token".equals(name)) {
                accessToken = value;
            } else {
                attributes.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
            }
        }
        Collection<? extends String> roles = new RoleManagerRpt(null).getUserRoles(attributes, accessToken);
        System.out.println("roles: " + roles);
    }
}
