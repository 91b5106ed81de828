/*
 * Pins down DateHelper's conversions between strings, Date, Calendar and XMLGregorianCalendar, its
 * fallbacks on bad, null or date-only input, and its time-out boundary.
 */
package ixvetix.web.utility;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Instant;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.Test;

class DateHelperTest {
	private static final Date LOCAL_DAY = new GregorianCalendar(2012, Calendar.DECEMBER, 4).getTime();

	@Test
	void parsesAndFormats() {
		assertEquals(LOCAL_DAY, DateHelper.str2Date("2012/12/04", "yyyy/MM/dd"));
		// Unparseable text falls back to the current time, so the result is checked to lie between
		// clock readings taken before and after the call.
		long before = System.currentTimeMillis();
		long bad = DateHelper.str2Date("not a date", "yyyy/MM/dd").getTime();
		assertTrue(bad >= before && bad <= System.currentTimeMillis());

		Calendar cal = DateHelper.date2Calendar(LOCAL_DAY);
		assertEquals(LOCAL_DAY, cal.getTime());
		assertEquals("2012-12-04 00:00", DateHelper.calendar2Str(cal, "yyyy-MM-dd HH:mm"));
		assertEquals("04/12/2012", DateHelper.DateTime2String(LOCAL_DAY, "dd/MM/yyyy"));
	}

	@Test
	void convertsForNetWebservice() {
		// A local 08:00 is expected back as 08:00 UTC: the wall-clock fields are kept and the zone
		// becomes UTC.
		Date localEight = new GregorianCalendar(2012, Calendar.DECEMBER, 4, 8, 0).getTime();
		Calendar cal = DateHelper.date2Calendar4NetWebservice(localEight);
		assertEquals(Instant.parse("2012-12-04T08:00:00Z"), cal.toInstant());
		assertNull(DateHelper.date2Calendar4NetWebservice(null));

		XMLGregorianCalendar xml = DateHelper.date2XMLGregorianCalendar4NetWebservice(Date.from(Instant.parse("2012-12-04T00:00:00Z")));
		assertEquals("2012-12-04T08:00:00.000Z", xml.toXMLFormat());
	}

	@Test
	void convertsSqlDateTimes() {
		// Dashes become slashes and the fraction of a second is dropped; a date-only string keeps
		// only the date, and null gives an empty string.
		assertEquals("2012/12/04 08:16:26", DateHelper.sqlDateTimeToNormalAdDateTime("2012-12-04 08:16:26.977"));
		assertEquals("2012/12/04", DateHelper.sqlDateTimeToNormalAdDateTime("2012-12-04"));
		assertEquals("", DateHelper.sqlDateTimeToNormalAdDateTime(null));

		XMLGregorianCalendar xml = DateHelper.sqlDateTimeStrToXMLGregorianCalendar("2012-12-04 08:16:26.977");
		assertEquals(0, xml.getTimezone());
		assertEquals(new GregorianCalendar(2012, Calendar.DECEMBER, 4, 8, 16, 26).getTime(), xml.toGregorianCalendar().getTime());
		assertNull(DateHelper.sqlDateTimeStrToXMLGregorianCalendar("2012-12-04"));
	}

	@Test
	void timesOutOnlyPastTheLimit() {
		Date start = new Date(0);
		// The limit is in seconds: 3001 ms is past 3 s, while exactly 3000 ms is not. A null start
		// counts as timed out, and a zero limit times out even with nothing elapsed.
		assertTrue(DateHelper.isTimeOut(start, new Date(3001), 3));
		assertFalse(DateHelper.isTimeOut(start, new Date(3000), 3));
		assertTrue(DateHelper.isTimeOut(null, start, 3));
		assertTrue(DateHelper.isTimeOut(start, start, 0));
	}
}
