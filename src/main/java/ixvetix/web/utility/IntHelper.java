/*
 * Parses an int, returning 0 for null, non-numeric or out-of-range input.
 */
package ixvetix.web.utility;

public class IntHelper {
	public static int str2Int(String source){
		int result = 0;		
		try{
			result = Integer.valueOf(source);
		} catch (Exception e){
		
		}		
		return result;
	}

}
