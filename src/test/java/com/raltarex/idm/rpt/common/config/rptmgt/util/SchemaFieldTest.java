/*
 * Tests that schema configuration elements become fields, field groups and field types. Each case
 * parses a small XML string and hands DOM elements to the constructors. A field type maps its type
 * attribute to a java.sql.Types code and a size, and a Field can also be built from a FieldType.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Types;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.junit.Test;

public class SchemaFieldTest {

    /**
     * Parses the string as UTF-8 and returns every element with the tag name at any depth under
     * the root, in document order.
     */
    private static NodeList elements(String xml, String tagName) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        return root.getElementsByTagName(tagName);
    }

    @Test
    public void fieldsAndGroupsAreReadFromTheirConfiguration() throws Exception {
        // The three tag names are written in three different cases and each is expected to be
        // read; the one named Tag gives the field name.
        NodeList fields = elements("<fields><fielddef><tag name=\"Tag\" value=\"usr_name\"/>"
                + "<tag name=\"label\" value=\"User\"/><tag name=\"DESCRIPTION\" value=\"The user's name\"/></fielddef></fields>",
                "fielddef");
        Field field = new Field((Element) fields.item(0));
        assertEquals("usr_name", field.getName());
        assertEquals("User", field.getLabel());
        assertEquals("The user's name", field.getDescription());

        FieldGroup group = new FieldGroup((Element) elements("<groups><group name=\"Identity\"><field name=\"Usr_Name\"/>"
                + "<field name=\"usr_mail\"/></group></groups>", "group").item(0));
        assertEquals("Identity", group.getGroupName());
        // The group lists "Usr_Name", so a match for "USR_NAME" shows that membership ignores
        // case; usr_phone is not listed and gives false.
        assertTrue(group.isFieldInGroup("USR_NAME"));
        assertFalse(group.isFieldInGroup("usr_phone"));
    }

    @Test
    public void schemaTypeNamesMapToSqlTypesAndSizes() throws Exception {
        NodeList types = elements("<schema><type name=\"created\" type=\"date\"/><type name=\"count\" type=\"INT\"/>"
                + "<type name=\"id\" type=\"Uuid\"/><type name=\"total\" type=\"Number\"/><type name=\"addr\" type=\"ip\"/>"
                + "<type name=\"title\" type=\"string\" size=\"80\"/><type name=\"note\" type=\"string\" size=\"big\"/></schema>",
                "type");
        // Rows follow the type elements in order: date gives TIMESTAMP, INT gives INTEGER, Uuid
        // gives OTHER, Number gives BIGINT, ip gives VARCHAR of 32, string with size 80 gives 80,
        // and size "big" gives 256; a size of 0 means no size is expected.
        int[][] expected = {{Types.TIMESTAMP, 0}, {Types.INTEGER, 0}, {Types.OTHER, 0}, {Types.BIGINT, 0},
                {Types.VARCHAR, 32}, {Types.VARCHAR, 80}, {Types.VARCHAR, 256}};
        for (int i = 0; i < expected.length; i++) {
            // The elements are taken by index, so the expected rows must stay in the same order as
            // the XML.
            FieldType type = new FieldType((Element) types.item(i));
            assertEquals(type.getName(), expected[i][0], type.getType());
            assertEquals(type.getName(), expected[i][1], type.getSize());
        }
        // Item 5 is the "title" string type with size 80; the field takes its label from the
        // type's name and keeps its SQL type and size.
        Field field = new Field(new FieldType((Element) types.item(5)));
        assertEquals("title", field.getLabel());
        assertEquals(Types.VARCHAR, field.getType());
        assertEquals(80, field.getSize());
    }
}
