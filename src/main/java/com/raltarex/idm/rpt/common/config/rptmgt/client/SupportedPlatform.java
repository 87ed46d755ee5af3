/*
 * Holds one platform name and maps it to XML, through the annotated field under the root element
 * supported-sentinel-platform, and to JSON under the same PlatformName key. toJSON writes a
 * one-field object into a builder the caller supplies, and getJsonString runs it on a fresh
 * builder to get the text. fromJSON and getValue go the other way and fill this instance in place.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.enunciate.doc.DocumentationExample;

@XmlRootElement(name="supported-sentinel-platform")
@XmlAccessorType(XmlAccessType.NONE)
public class SupportedPlatform implements JsonMarshaller
{
  private static final String PLATFORM_NAME_TAG = "PlatformName";

  @DocumentationExample("IDM")
  @XmlElement(name=PLATFORM_NAME_TAG, required=true)
  private String m_platformName;

  public String getPlatformName()
  {
    return this.m_platformName;
  }

  public void setPlatformName(String platformName)
  {
    this.m_platformName = platformName;
  }

  public void toJSON(JSONBuilder builder)
  {
    try
    {
      builder.startObject();

      builder.setStringField(PLATFORM_NAME_TAG, this.m_platformName);

      builder.endObject();
    }
    catch (Exception e)
    {
    }
  }

  public void fromJSON(JsonObject jsonObj)
  {
    // A missing PlatformName key leaves the name null here, although the XML mapping marks the
    // element as required.
    this.m_platformName = jsonObj.getString(PLATFORM_NAME_TAG, null);
  }

  public Object newInstance()
  {
    return new SupportedPlatform();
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
