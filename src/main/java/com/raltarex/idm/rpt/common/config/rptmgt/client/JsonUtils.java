package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that read model objects and string lists from json fields
 */
public final class JsonUtils {

	private JsonUtils() {
	}

	/**
	 * Read an object field
	 * @param json Source json object
	 * @param field Field name
	 * @param prototype Marshaller that is filled from the field
	 * @return The filled prototype, null if the field does not exist
	 */
	public static <T extends JsonMarshaller> T getObject(JsonObject json, String field, T prototype) {
		// With JsonObjectImpl, a missing field, a null value or a non-object value all give null
		// here.
		JsonObject obj = json.getJsonObject(field);
		if (obj == null) {
			return null;
		}
		// The prototype itself is filled and returned, not a copy.
		prototype.fromJSON(obj);
		return prototype;
	}

	/**
	 * Read an array field of objects
	 * @param json Source json object
	 * @param field Field name
	 * @param prototype Marshaller whose newInstance() makes each element
	 * @param createEmpty Return an empty list rather than null if the field does not exist
	 * @return List of objects
	 */
	@SuppressWarnings("unchecked")
	public static <T extends JsonMarshaller> List<T> getObjectList(JsonObject json, String field, T prototype, boolean createEmpty) {
		JsonArray arr = json.getJsonArray(field);
		if (arr == null) {
			return createEmpty ? new ArrayList<T>() : null;
		}
		List<T> list = new ArrayList<T>(arr.size());
		for (int i = 0; i < arr.size(); i++) {
			// Elements that are not objects are skipped, so the list can be shorter than the
			// array: [{...}, null, {...}] gives two items.
			JsonObject obj = arr.getJsonObject(i);
			if (obj != null) {
				// The prototype only serves as a factory. Its newInstance must return an instance
				// of T.
				T item = (T) prototype.newInstance();
				item.fromJSON(obj);
				list.add(item);
			}
		}
		return list;
	}

	/**
	 * Read an array field of strings
	 * @param json Source json object
	 * @param field Field name
	 * @param createEmpty Return an empty list rather than null if the field does not exist
	 * @return List of strings
	 */
	public static List<String> getStringList(JsonObject json, String field, boolean createEmpty) {
		JsonArray arr = json.getJsonArray(field);
		if (arr == null) {
			return createEmpty ? new ArrayList<String>() : null;
		}
		List<String> list = new ArrayList<String>(arr.size());
		for (int i = 0; i < arr.size(); i++) {
			// Every position is kept, so the list has the same size as the array.
			list.add(arr.getString(i));
		}
		return list;
	}

	/**
	 * Read an array field of strings
	 * @param json Source json object
	 * @param field Field name
	 * @return Array of strings, null if the field does not exist
	 */
	public static String[] getStringArray(JsonObject json, String field) {
		List<String> list = getStringList(json, field, false);
		return (list != null) ? list.toArray(new String[list.size()]) : null;
	}
}
