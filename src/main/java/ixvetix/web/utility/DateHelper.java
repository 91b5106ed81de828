/*
 * Converts between date strings, Date, Calendar and XMLGregorianCalendar values, and checks
 * elapsed time. The SQL timestamp path runs through sqlDateTimeToNormalAdDateTime,
 * converterStrToDate and date2XMLGregorianCalendar, and each step passes null or an empty result
 * onward instead of throwing. Every formatter is created inside the call that uses it, so none is
 * shared between threads.
 */
package ixvetix.web.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateHelper {
	/**
	 * Parses a date-only string as midnight by adding a time pattern and a zero time to it; if
	 * parsing fails, the stack trace is printed and the current date and time are returned.
	 */
	public static Date str2Date(String dateString, String format){
		SimpleDateFormat sdf = new SimpleDateFormat(format + " HH:mm:ss");
		Date date = new Date();
		try {
			date = sdf.parse(dateString + " 00:00:00");
		} catch (ParseException e) {
			e.printStackTrace();
		}		
		return date;
	}
	
	public static Calendar date2Calendar(Date date){
		 Locale defLocale = Locale.getDefault();
		 TimeZone defZone = TimeZone.getDefault();
		 
		 Calendar cal =  Calendar.getInstance(defZone, defLocale);
		 cal.setTime(date);
		return cal;
	}
	
	public static String calendar2Str(Calendar cal, String format){
		SimpleDateFormat sdf = new SimpleDateFormat(format);  
		return sdf.format(cal.getTime());  
	}
	
	public static String DateTime2String(Date date,String format){
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}
	/**
	 * Keeps the local field values but sets both offsets to zero, so the fields are read as UTC:
	 * in a GMT+8 default zone, local 10:00 stays 10:00 but now marks 10:00 UTC, eight hours later
	 * as an instant.
	 */
	public static Calendar date2Calendar4NetWebservice(Date date){
		if(date == null)
			return null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.DST_OFFSET ,0);
		cal.set(Calendar.ZONE_OFFSET ,0);
		return cal;
	}
	
	/**
	 * The input needs a time part; a date-only value becomes "yyyy/MM/dd", does not match the
	 * parse pattern and gives null.
	 */
	public static XMLGregorianCalendar sqlDateTimeStrToXMLGregorianCalendar(String sqlDateTime){
		String normalAdDateTime = sqlDateTimeToNormalAdDateTime(sqlDateTime);
		Date date = converterStrToDate(normalAdDateTime, "yyyy/MM/dd HH:mm:ss");
		// convert java_date to xml_date
		return date2XMLGregorianCalendar(date);
	}
	
	private static Date converterStrToDate(String inputString, String format) {
		try {
			SimpleDateFormat simpleDateFormatTmp = new SimpleDateFormat(format);
			return simpleDateFormatTmp.parse(inputString);
		} catch (ParseException e) {
			EzLog.INTEREL_EZLOG.writeExceptionLog("exception during DateUtils.converterStrToDate",e);
			return null;
		}
	}
	
	/**
	 * Returns an empty string for null or empty input; the time part is cut to its first eight
	 * characters, so it must be at least that long.
	 */
	public static String sqlDateTimeToNormalAdDateTime(String sqlDateTime){
		String normalDateTw = "";
		if(sqlDateTime != null && !"".equalsIgnoreCase(sqlDateTime)){
			String[] adDate = sqlDateTime.split(" ");
			if(adDate.length > 1){
				// sqlDateTw = 2012-12-04 08:16:26.977
				// normalDateTw = 2012/12/04 08:16:26
				normalDateTw = adDate[0].replace("-", "/") + " "+ adDate[1].substring(0,8);
			} else {
				normalDateTw = adDate[0].replace("-", "/");	
			}
		}
		
		return normalDateTw;
	}
	
	public static XMLGregorianCalendar date2XMLGregorianCalendar4NetWebservice(Date date){
		GregorianCalendar gregory = new GregorianCalendar();
		gregory.setTime(date);
		TimeZone gmt =TimeZone.getTimeZone("GMT");
		gregory.setTimeZone(gmt);
		// Switching to GMT and then adding eight hours makes the wall-clock fields show GMT+8 time
		// while the zone stays GMT: an instant at 00:00 GMT comes out as 08:00 with a zero offset.
		gregory.add(Calendar.HOUR, 8);
        try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(gregory);
		} catch (DatatypeConfigurationException e) {
			EzLog.INTEREL_EZLOG.writeExceptionLog("exception during DateHelper.date2XMLGregorianCalendar4NetWebservice! ",e);
		}  
		return null;
	}
	
	/**
	 * Unlike the NetWebservice variant, this returns null for null input and does not shift the
	 * hours, so it gives the plain instant in GMT.
	 */
	private static XMLGregorianCalendar date2XMLGregorianCalendar(Date date){
		if(date == null)
			return null;
		GregorianCalendar gregory = new GregorianCalendar();
		gregory.setTime(date);
		TimeZone gmt =TimeZone.getTimeZone("GMT");
		gregory.setTimeZone(gmt);
        try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(gregory);
		} catch (DatatypeConfigurationException e) {
			EzLog.INTEREL_EZLOG.writeExceptionLog("exception during DateHelper.date2XMLGregorianCalendar4NetWebservice! ",e);
		}  
		return null;
	}
	/**
	 * Missing dates, or a limit of zero or less, always count as timed out.
	 */
	public static boolean isTimeOut(Date lastDateTime, Date currentDateTime, int seconds){
		if(lastDateTime != null && currentDateTime != null && seconds > 0){
			long dateRange = currentDateTime.getTime() - lastDateTime.getTime();
			// The comparison is strict: with a 3 second limit, 3001 ms times out and 3000 ms does not.
			double interval = (double) dateRange / 1000;
			if (interval > seconds){
				return true;
			}else{
				return false;
			}
		}else{
			return true;
		}
	}
}
