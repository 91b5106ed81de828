/*
 * Checks StringHelper's null and blank helpers, splitting that keeps trailing empty fields, and
 * the input checks for SQL text and slash-separated dates.
 */
package ixvetix.web.utility;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StringHelperTest {
	@Test
	void nullAndBlank() {
		// null becomes a one-element array holding an empty string.
		assertArrayEquals(new String[]{""}, StringHelper.nullArrayHelp(null));
		assertEquals("", StringHelper.strNullOrEmpty(null));
		assertTrue(StringHelper.isBlank(null));
		assertTrue(StringHelper.isBlank(" \t"));
		assertTrue(StringHelper.isNotBlank(" a "));
	}

	@Test
	void splitKeepsTrailingEmptyFields() {
		assertArrayEquals(new String[]{"a", "b", ""}, StringHelper.split("a|b|", "|"));
		assertEquals(java.util.Arrays.asList("a", "b", ""), StringHelper.splitToList("a|b|", "|"));
		assertTrue(StringHelper.splitToList(null, "|").isEmpty());
	}

	@Test
	void inputChecks() {
		assertEquals("abc123", StringHelper.RemoveSQLInjection("abc123"));
		// This input, which contains a quote, comes back empty rather than with the quote
		// stripped.
		assertEquals("", StringHelper.RemoveSQLInjection("a' OR 1=1"));
		assertEquals("", StringHelper.RemoveSQLInjection(""));
		// A three-digit year passes, while a one-digit month or day and dashes fail; empty and
		// null input also pass.
		assertTrue(StringHelper.simpleDateParameterCheck("112/01/05"));
		assertTrue(StringHelper.simpleDateParameterCheck(""));
		assertTrue(StringHelper.simpleDateParameterCheck(null));
		assertFalse(StringHelper.simpleDateParameterCheck("2023/1/5"));
		assertFalse(StringHelper.simpleDateParameterCheck("2023-01-05"));
	}
}
