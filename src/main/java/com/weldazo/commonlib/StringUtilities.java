package com.weldazo.commonlib;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The StringUtilities is a collection of utility methods for processing on
 * <code>String</code> data.
 */
public class StringUtilities {
	public static String[] split(String str, String delim) {
		StringTokenizer st = new StringTokenizer(str, delim);
		String[] tokensArray = new String[st.countTokens()];
		int i = 0;

		while (st.hasMoreTokens()) {
			tokensArray[i++] = st.nextToken();
		}

		return tokensArray;
	}

	/***
	 * Remove quotes if does exists in start and end of the string.
	 * 
	 * @param str
	 *            String on which the replacement has to be done.
	 * @return str the modified input.
	 * 
	 ***/
	public static String removeQuotes(String str) {
		int beginIndex = 0;
		int endIndex = 0;
		boolean startingQuotes = false;
		boolean endingQuotes = false;

		if (str.startsWith("\"")) {
			beginIndex = str.indexOf("\"");
			startingQuotes = true;
		}
		if (str.endsWith("\"")) {
			endIndex = str.lastIndexOf("\"");
			endingQuotes = true;
		}

		// A lone quote both starts and ends the text: it is left as it is.
		if (startingQuotes && endingQuotes && endIndex > beginIndex) {
			str = str.substring(beginIndex + 1, endIndex);
		} else if (startingQuotes && !endingQuotes) {
			str = str.substring(beginIndex + 1, str.length());
		} else if (!startingQuotes && endingQuotes) {
			str = str.substring(beginIndex, endIndex);
		}

		return str;
	}

	/**
	 * removeBeginNewLine. Remove the starting new line. Returns the string from
	 * which the starting new line characters are removed.
	 * 
	 * @param str
	 *            String
	 * @return String
	 */
	public static String removeBeginNewLine(String str) {
		String strDelim = "\r\n";
		if (str.startsWith(strDelim)) {
			str = str.substring(strDelim.length());
		}

		return str;
	}

	/**
	 * remove the ending newline in the given string and trim the rest.
	 * 
	 * @param str
	 *            String
	 * @return String
	 */
	public static String removeEndNewLine(String str) {
		int nPos = 0;
		String strDelim = "\r\n";

		if (str.endsWith(strDelim)) {
			nPos = str.lastIndexOf(strDelim);
		} else {
			nPos = -1;
		}
		if (nPos != -1) {
			str = str.substring(0, nPos).trim();
		}
		return str;

	}

	/**
	 * Strips the last "\r\n\r\nOK" (or, if absent, the last "\r\nOK") and
	 * everything after it, then trims the result.
	 * 
	 * @param str
	 *            String
	 * @return String
	 */
	public static String removeEndOK(String str) {
		String strDelim = "\r\n\r\nOK";
		String strDelimWithOut = "\r\nOK";
		int nPos = str.lastIndexOf(strDelim);
		int nPosWithOut = str.lastIndexOf(strDelimWithOut);

		if (nPos != -1 || nPosWithOut != -1) {
			if (nPos != -1) {
				str = str.substring(0, nPos).trim();
			} else if (nPosWithOut != -1) {
				str = str.substring(0, nPosWithOut).trim();
			}
		}
		return str;

	}

	/**
	 * 
	 * removeDoubleQuotes. It removes the starting and ending double quotes.
	 * 
	 * @param str
	 *            String
	 * @return String
	 */
	public static String removeDoubleQuotes(String str) {
		if (str.startsWith("\"") && str.endsWith("\"")) {
			int start = str.indexOf("\"");
			int end = str.lastIndexOf("\"");
			if (end == 0) {
				return str;
			}
			str = str.substring(start + 1, end);
		}

		return str;
	}

	/**
	 * getGroupedList. Splits a comma separated list into its elements, keeping
	 * each standalone parenthesised group together as one element.
	 * 
	 * @param str
	 *            String
	 * @return Vector
	 */
	public static Vector<String> getGroupedList(String str) {
		str = oldReplace(str, ",,", ", ,").trim();
		str = oldReplace(str, ",,", ", ,").trim();
		Vector<String> vector = new Vector<String>();
		boolean bFound = false;
		StringBuffer strbufATCommandBuffer = new StringBuffer(str);
		if ((str.indexOf("(") != -1)
				&& (str.indexOf(")") != -1)
				&& (str.indexOf(",") != -1)) {
			bFound = true;
		} else {
			bFound = false;
		}

		if (bFound) {
			int nCharFound = strbufATCommandBuffer.indexOf(",");
			int nStCode = 0;
			int nEnCode = 0;
			if (nCharFound != -1) {
				// replace each parenthesised group with a "#" placeholder
				while (nCharFound != -1) {
					nStCode = 0;
					nEnCode = 0;
					nStCode = strbufATCommandBuffer.indexOf("(", 0);
					nEnCode = strbufATCommandBuffer.indexOf(")", 0);
					vector.add(strbufATCommandBuffer.substring(nStCode,
							nEnCode + 1));

					strbufATCommandBuffer = strbufATCommandBuffer.replace(
							nStCode, nEnCode + 1, "#");
					nCharFound = strbufATCommandBuffer.indexOf("(");
				}

				nStCode = strbufATCommandBuffer.indexOf("##", 0);
				if (nStCode >= 0) {
					nEnCode = nStCode + "##".length();
					strbufATCommandBuffer.replace(nStCode, nEnCode, "#,#");
				}

			}
		}
		StringTokenizer strTokenizer = new StringTokenizer(strbufATCommandBuffer
				.toString(), ",");
		int nCnt = 0;
		Vector<String> retVector = new Vector<String>();
		while (strTokenizer.hasMoreTokens()) {
			String strElement = strTokenizer.nextToken().trim();
			if (strElement.equals("#")) {
				retVector.add(vector.get(nCnt));
				nCnt++;
			} else {
				retVector.add(strElement);
			}
		}
		return retVector;
	}

	public static Vector<String> getParts(String str) {
		Vector<String> parts = new Vector<String>();
		StringTokenizer tokens = new StringTokenizer(str,
				",");

		while (tokens.hasMoreTokens()) {
			parts.add(tokens.nextToken());
		}

		return parts;
	}

	public static String oldReplace(String aInput, String aOldPattern,
			String aNewPattern) {
		StringBuffer result = new StringBuffer();
		int startIdx = 0;
		int idxOld = 0;

		if (aInput != null) {
			while ((idxOld = aInput.indexOf(aOldPattern, startIdx)) >= 0) {
				// grab a part of aInput which does not include aOldPattern
				result.append(aInput.substring(startIdx, idxOld));
				// add aNewPattern to take place of aOldPattern
				result.append(aNewPattern);

				// reset the startIdx to just after the current match, to see
				// if there are any further matches
				startIdx = idxOld + aOldPattern.length();
			}
		}
		// the final chunk will go to the end of aInput
		result.append(aInput.substring(startIdx));
		return result.toString();
	}

	public static String ltrim(String source) {
		return source.replaceAll("^\\s+", "");
	}

	public static String rtrim(String source) {
		return source.replaceAll("\\s+$", "");
	}

	/**
	 * 	removeSpaces. Returns a string on stripping the beginning and 
	 * 	ending spaces.
	 * 	@param s String
	 * 	@return String
	 */
	public static String removeSpaces(String s) {
		return ltrim(rtrim(s));
	}

}
