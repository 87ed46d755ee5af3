/*
 * Tests how report parameter beans behave. They check how an option query's ##NAME## placeholders
 * pick out the linked display parameter and the parameters the bean needs, and how a display value
 * is saved into that linked parameter and read back. They also check how a schedule carries beans
 * through its param nodes, and how a database platform checks its version against a supported
 * range. Each test builds its own objects, so no state is shared between them.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ReportParameterTest {

    /**
     * Sets only the internal name and the option query, with the name set first; a test that needs
     * other fields sets them on the result.
     */
    private static ParameterBean bean(String internalName, String optionQuery) {
        ParameterBean bean = new ParameterBean();
        bean.setInternalName(internalName);
        bean.setOptionQuery(optionQuery);
        return bean;
    }

    @Test
    public void templateParametersBecomeBeansThatKnowTheirNeededParameters() {
        PluginParameterDefinition def = new PluginParameterDefinition();
        def.setInternalName("USER");
        def.setOptionQuery("SELECT id, name FROM users WHERE dept = ##DEPT## AND name LIKE ##USER_DISPLAY:upper## "
                + "ORDER BY ##NAME_ORDER## OFFSET ##idxFrom## LIMIT ##idxTo##");
        TemplateBase template = new TemplateBase();
        template.addPluginParameterDefinition(def);

        // The template makes one bean for each added definition, so the single definition above is
        // at index 0.
        ParameterBean bean = template.getParameterBeans().get(0);

        // DEPT comes first in the query, yet USER_DISPLAY is the expected param, with its ":upper"
        // suffix dropped; in the next test a query whose only placeholder is NAME_ORDER gives
        // null.
        assertEquals("USER_DISPLAY", bean.getOptionQueryParam());
        bean.setNeededParamValue("DEPT", "Sales");
        bean.setNeededParamValue("idxFrom", "0");
        bean.setNeededParamValue("OTHER", "x");
        // OTHER does not appear in the query, so its value is expected to be dropped: the map
        // holds only DEPT and idxFrom.
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("DEPT", "Sales");
        expected.put("idxFrom", "0");
        assertEquals(expected, bean.getNeededParamValues());
    }

    @Test
    public void optionQueryPlaceholderForms() {
        // The expected name leaves out the bracketed "[,]" part, and the trailing
        // "##unterminated", which has no closing pair, does not change the result.
        assertEquals("GROUPS", bean("P", "SELECT * FROM t WHERE g IN (##GROUPS[,]##) ##unterminated").getOptionQueryParam());
        // The empty "####" pair after DEPT does not replace it.
        assertEquals("DEPT", bean("P", "SELECT * FROM t WHERE d = ##DEPT## AND ####").getOptionQueryParam());
        // The param is set before the query, and setting the query afterwards is expected to leave
        // "CHOSEN" in place.
        ParameterBean kept = new ParameterBean();
        kept.setOptionQueryParam("CHOSEN");
        kept.setOptionQuery("SELECT * FROM t WHERE d = ##DEPT##");
        assertEquals("CHOSEN", kept.getOptionQueryParam());
        assertEquals(null, bean("P", "SELECT * FROM t ORDER BY ##NAME_ORDER##").getOptionQueryParam());
    }

    @Test
    public void displayValuesAreStoredInTheLinkedParameterAndLoadedBack() {
        ParameterBean user = bean("USER", "SELECT id, name FROM users WHERE name LIKE ##USER_DISPLAY##");
        ParameterBean display = bean("USER_DISPLAY", null);
        display.setIsForPrompting("1");
        user.setDisplayValue("Alice Smith");
        // Saving writes the user bean's display value as the default value of the bean that its
        // option query names (USER_DISPLAY), and turns that bean's prompting flag from "1" to "0".
        ParameterBean.storeDisplayValuesOnSave(Arrays.asList(user, display));
        assertEquals("Alice Smith", display.getDefaultValue());
        assertEquals("0", display.getIsForPrompting());

        // These are fresh beans, as after a reload: only the display bean's default value carries
        // the saved text.
        ParameterBean reloadedUser = bean("USER", user.getOptionQuery());
        ParameterBean reloadedDisplay = bean("USER_DISPLAY", null);
        reloadedDisplay.setDefaultValue("Alice Smith");
        ParameterBean.populateDisplayValuesOnLoad(Arrays.asList(reloadedUser, reloadedDisplay));
        assertEquals("Alice Smith", reloadedUser.getDisplayValue());
        // The reloaded display bean's prompting flag was never set, yet "0" is expected after
        // loading.
        assertEquals("0", reloadedDisplay.getIsForPrompting());
    }

    @Test
    public void scheduleParametersCarryABeanBothWays() {
        ParameterBean bean = bean("REPORT_LOCALE", null);
        bean.setDisplayName("Language");
        bean.setType("String");
        bean.setDefaultValue("de");
        bean.setDisplayValue("Deutsch");
        bean.setIsForPrompting("1");
        bean.setDescription("Report language");
        bean.setRequired(1);
        bean.setOptionMultivalue(0);
        bean.setOptionMultivalueDelimiter("|");
        ScheduleNode schedule = new ScheduleNode();
        schedule.setParamsFromBeans(Collections.singletonList(bean));

        List<ParamNode> params = schedule.getParams();
        // The bean travels into a ParamNode and is rebuilt from it through the ParamNode
        // constructor.
        ParameterBean back = new ParameterBean(params.get(0));

        // Every field that toString shows is expected to survive the round trip, except readOnly,
        // which is true on a bean rebuilt from a node.
        assertEquals(bean.toString().replace("readOnly=false", "readOnly=true"), back.toString());
        assertTrue(back.isReadOnly());
        schedule.setParamsFromBeans(Collections.<ParameterBean>emptyList());
        // An empty bean list leaves the schedule with null params, not with an empty list.
        assertEquals(null, schedule.getParams());
    }

    @Test
    public void platformVersionMustLieInItsSupportedRange() {
        DBPlatform platform = new DBPlatform();
        // Arguments are major and minor of the lowest, then of the highest supported version; the
        // table shows both ends are included (9.4 and 16.2 pass, 9.3 and 16.3 fail).
        platform.setSupportedVersions(9, 4, 16, 2);
        int[][] versions = {{9, 4}, {12, 0}, {16, 2}, {9, 3}, {16, 3}, {8, 9}, {17, 0}};
        boolean[] supported = {true, true, true, false, false, false, false};
        for (int i = 0; i < versions.length; i++) {
            platform.setDBVersion("PostgreSQL", versions[i][0], versions[i][1]);
            // The message names the version, such as "9.3", so a failing row can be identified.
            assertEquals(versions[i][0] + "." + versions[i][1], supported[i], platform.isSupportedVersion());
        }
        // A version inside the range is still rejected when the product name is null.
        platform.setDBVersion(null, 12, 0);
        assertFalse(platform.isSupportedVersion());
    }
}
