/*
 * Checks that GsonUtility leaves null fields out when writing JSON, so count is absent, and fills
 * both fields when reading JSON back into Model.
 */
package ixvetix.web.utility;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GsonUtilityTest {
	static class Model {
		String name;
		Integer count;
	}

	@Test
	void roundTripLeavesNullFieldsOut() {
		Model model = new Model();
		model.name = "a";
		String json = GsonUtility.toJsonString(model);
		assertEquals("{\"name\":\"a\"}", json);
		Model back = GsonUtility.jsonToModel("{\"name\":\"a\",\"count\":2}", Model.class);
		assertEquals("a", back.name);
		assertEquals(2, back.count);
	}
}
