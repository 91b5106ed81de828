/*
 * Converts objects to and from JSON with a default Gson built on each call; jsonToModel takes a
 * Type, so generic target types work.
 */
package ixvetix.web.utility;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtility {

	public static String toJsonString(Object model) {
		Gson gson = new GsonBuilder().create();
		return gson.toJson(model);
	}

	public static <T> T jsonToModel(String jsonString, Type clazz) {
		Gson gson = new GsonBuilder().create();
		return gson.fromJson(jsonString, clazz);
	}
}
