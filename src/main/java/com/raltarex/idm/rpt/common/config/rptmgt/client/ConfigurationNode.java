/*
 * Keeps an ordered list of ConfigurationEntryNode key/value pairs and serializes it as the
 * "configEntries" XML element or as a JSON object holding a "configEntries" array. Entries are
 * added one at a time, replaced as a whole with addAllEntries, or removed by key. getEntries and
 * getConfigEntries both return the live list, so changes made through it change this node.
 * fromJSON swaps in the list that JsonUtils returns.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ConfigurationNode")
@XmlAccessorType(XmlAccessType.NONE)
public class ConfigurationNode implements JsonMarshaller {
	private static final String CONFIG_ENTRIES_TAG = "configEntries";

	@XmlElement(name = CONFIG_ENTRIES_TAG)
	private List<ConfigurationEntryNode> m_entries;

	public ConfigurationNode() {
		// Starting with an empty list lets the add methods work on a new node; the JsonObject
		// constructor skips this and gets its list only from fromJSON.
		m_entries = new ArrayList<ConfigurationEntryNode>();
	}

	public void addConfigurationEntry(String key, String value) {
		m_entries.add(new ConfigurationEntryNode(key, value));
	}

	public void addConfigurationEntryNode(ConfigurationEntryNode entryNode) {
		m_entries.add(entryNode);
	}

	public List<ConfigurationEntryNode> getEntries() {
		return m_entries;
	}

	/**
	 * Replaces rather than appends: the current entries are cleared first, and entries with
	 * duplicate keys are kept as given.
	 */
	public void addAllEntries(List<ConfigurationEntryNode> entries) {
		if (m_entries == null)
			m_entries = new ArrayList<ConfigurationEntryNode>();
		m_entries.clear();
		m_entries.addAll(entries);
	}

	/**
	 * Removes every entry whose key matches, not just the first; for entries a, b, a and key "a",
	 * only b remains. Going through the iterator's remove avoids a ConcurrentModificationException
	 * during the loop.
	 */
	public void removeEntry(String key) {
		if (m_entries != null) {
			Iterator<ConfigurationEntryNode> iter = m_entries.iterator();
			while (iter.hasNext()) {
				ConfigurationEntryNode nd = iter.next();
				if (nd.getKey().equals(key))
					iter.remove();
			}
		}
	}

	public ConfigurationNode(JsonObject json) {
		fromJSON(json);
	}

	@Override
	public void toJSON(JSONBuilder builder) {
		try {
			builder.startObject();
			builder.setObjectArrayField(CONFIG_ENTRIES_TAG, m_entries, false);
			builder.endObject();
		} catch (Exception ex) {
		}
	}

	@Override
	public void fromJSON(JsonObject jsonObj) {
		// Assigns a new list, so entries added earlier are dropped, and any list reference a
		// caller got before this call no longer reflects this node.
		m_entries = JsonUtils.getObjectList(jsonObj, CONFIG_ENTRIES_TAG, new ConfigurationEntryNode(), true);

	}

	@Override
	public Object newInstance() {
		return new ConfigurationNode();
	}

	public List<ConfigurationEntryNode> getConfigEntries() {
		return m_entries;
	}

	@Override
	public String getJsonString() {
		JSONBuilder builder = new JSONBuilder();
		toJSON(builder);
		return builder.build();
	}

	@Override
	public Object getValue(JsonObject json) {
		this.fromJSON(json);
		return this;
	}

}
