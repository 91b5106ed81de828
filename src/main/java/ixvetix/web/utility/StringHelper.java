/*
 * Static string helpers that turn null into empty values, test for blank strings, split on a
 * literal delimiter and check input against an allowed shape.
 */
package ixvetix.web.utility;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringHelper {
	public static String[] nullArrayHelp(String[] source){
		if(source == null){
			return new String[]{""};
		}else{
			return source;
		}
	}
	public static String strNullOrEmpty(String source){
		if(source == null){
			return "";
		}else{
			return source;
		}
	}
	/**
	 * Keeps the input only if it is one or more ASCII letters or digits; anything else, the empty
	 * string included, becomes empty.
	 */
	public static String RemoveSQLInjection(String input){
		String regex = "^[A-Za-z0-9]+$";
		Pattern pattern = Pattern.compile(regex);
		if(pattern.matcher(input).matches()){
			return input;//沒有攻擊
		}else{
			return "";//有攻擊
		}
	}
	 /**
	  * A string of only whitespace counts as blank, because trim removes it all.
	  */
	 public static boolean isBlank(String s) {
	        if (s == null) {
	            return true;
	        }
	        if (s.trim().equals("")) {
	            return true;
	        }

	        return false;
	    }

	public static boolean isNotBlank(String s) {
		return !isBlank(s);
	}
	
	public static String[] split(String list, String split){
		if(list == null || split == null){
			return null;
		} else {
			// The backslash makes a punctuation delimiter such as "|" or "." literal, and limit -1
			// keeps trailing empty parts, so "a|b|" gives three parts and the last one is empty.
			return list.split("\\"+split, -1);	
		}
	}
	
	public static List<String> splitToList(String list, String split) {
		String[] arr = split(list, split);
		if (arr == null) {
			return new ArrayList<String>();
		} else {
			List<String> result = new ArrayList<String>();
			for (String s : arr) {
				result.add(s);
			}
			return result;
		}
	}
	
	public static String injectionCharacterFilter(String s){
		//TODO - injection character filter
		return s;
	}
	
	public static String injectionAttackCheck(String s) {
		if (s == null) {
			return null;
		}
		return null;
	}
	
	/**
	 * Null or empty input passes. Otherwise the input needs three slash-separated parts of 3 or 4,
	 * 2 and 2 characters, so "123/45/67" passes and "12/3/45" fails; the characters are not
	 * checked to be digits.
	 */
	public static boolean simpleDateParameterCheck(String s) {
		if (s == null) {
			return true;
		} else if (s.equals("")) {
			return true;
		}
		String[] arr = split(s, "/");
		if (arr.length != 3) {
			EzLog.INTEREL_EZLOG.writeErrorLog("ATTACK--Date format error:" + s);
			return false;
		}
		if (!(arr[0].length() == 3 || arr[0].length() == 4) || arr[1].length() != 2 || arr[2].length() != 2) {
			EzLog.INTEREL_EZLOG.writeErrorLog("ATTACK--Date format error:" + s);
			return false;
		} 
		return true;
	}
}
