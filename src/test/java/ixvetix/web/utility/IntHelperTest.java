/*
 * str2Int parses signed text and gives 0 for null, for non-numeric text and for values beyond int
 * range such as 3000000000.
 */
package ixvetix.web.utility;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IntHelperTest {
	@Test
	void parsesOrGivesZero() {
		assertEquals(-42, IntHelper.str2Int("-42"));
		assertEquals(0, IntHelper.str2Int(null));
		assertEquals(0, IntHelper.str2Int("abc"));
		assertEquals(0, IntHelper.str2Int("3000000000"));
	}
}
