/*
 * Wraps one template uuid, written to and read from JSON and XML under the key id. fromJSON sets
 * the uuid from that key, giving null when it is missing, and getValue does the same in place and
 * returns this instance.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.codehaus.enunciate.doc.DocumentationExample;

/**
 * The link of a report template, made from the template's uuid.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class TemplateLink
  implements JsonMarshaller
{
  /**
   * The JSON key and XML element name differ from the field: m_uuid travels as id.
   */
  private static final String ID_TAG = "id";

  @DocumentationExample("Access_Requests_by_Recipient")
  @XmlElement(name=ID_TAG)
  private String m_uuid;

  public TemplateLink()
  {
  }

  public TemplateLink(String uuid)
  {
    this.m_uuid = uuid;
  }

  public void toJSON(JSONBuilder builder)
  {
    try
    {
      // An exception from the builder is caught here and not rethrown.
      builder.startObject();
      builder.setStringField(ID_TAG, this.m_uuid);
      builder.endObject();
    }
    catch (Exception e)
    {
    }
  }

  public void fromJSON(JsonObject jsonObj)
  {
    this.m_uuid = jsonObj.getString(ID_TAG, null);
  }

  public Object newInstance()
  {
    return new TemplateLink();
  }

  public String getJsonString()
  {
    JSONBuilder builder = new JSONBuilder();
    toJSON(builder);
    return builder.build();
  }

  public Object getValue(JsonObject json)
  {
    fromJSON(json);
    return this;
  }
}
