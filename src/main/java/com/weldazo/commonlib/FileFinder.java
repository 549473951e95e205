package com.weldazo.commonlib;

/**
 * This is an utility class which is used to extract 
 * an error information from the response string
 * error code,error text and so on...
 */

public class FileFinder{
	/**
	 * unique code for an error 
	 */
	private static String m_strErrorCode = null;

	/**
	 * StatusLine buounded file in resource bundles
	 */
	private static String m_strFileName = null;

	/**
	 * error string 
	 */
	private static String m_strErrorString = null;

	/**
	 * error description
	 */
	private static String m_strErrorText = null;

    /**
     * Unit Term specific error info
     */
    private static String m_strErrorTextUTSpecific=null;
    
	/**
	 * error code extracted from response string
	 */
	private static String m_strTempErrorCode = null;

	/**
	 * error category
	 */
	private static String m_strCategory = null;	

	/**
	 * next character after the matched character
	 */
	private static int m_nbeginIndex = 0;

	/**
	 * flag to indicate whether the error message is a general MMI message
	 */
	private static boolean m_bMMIMessagesFlag = false;

    /**
     * flag to indicate whether the error message is specific to unit term
     */
    private static boolean m_bIsUTSpecificErrorFlag = false;
	
	public FileFinder(){
	}

	/**
	 * This methods return the Fileline bounded 
	 * to the error string
	 * @param errorString String - error string
	 * @return Fileline java.lang.String - StatusLine
	 */
	public static String getFileName(String errorString){
		// Unlike ErrorMessageParser, this method does not trim its input. Its file names end in
		// "File", except for MMIMessages. Results are kept in static fields that the getters read.
		m_strErrorString = errorString;
		// The flags describe this error alone.
		m_bMMIMessagesFlag = false;
		m_bIsUTSpecificErrorFlag = false;
		
		//three gpp error string
		if(m_strErrorString.indexOf("+CME ERROR:") != -1 || m_strErrorString.indexOf("+CMS ERROR:") != -1){
			
			// CME wins when both markers appear. The code is cut at the marker's length, so the
			// marker must open the string.
			if(m_strErrorString.indexOf("+CME ERROR:") != -1){
				m_strErrorCode = m_strErrorString.substring("+CME ERROR:".length()).trim();
				m_strErrorCode = "CME_" + m_strErrorCode;
				
			}
			else if(m_strErrorString.indexOf("+CMS ERROR:") != -1){
				m_strErrorCode= m_strErrorString.substring("+CMS ERROR:".length()).trim();
				m_strErrorCode = "CMS_" + m_strErrorCode;
			}			
			m_strFileName = "CMECMSErrorFile";
		}
		//HNS, Nera,TT and AddValue Error
        else if(m_strErrorString.indexOf("_IHERROR:") != -1 || m_strErrorString.indexOf("_INERROR:") != -1 ||
                m_strErrorString.indexOf("_ITERROR:") != -1 || m_strErrorString.indexOf("_IAERROR:") != -1){
			//HNSError
			if(m_strErrorString.indexOf("_IHERROR:") != -1){				
				m_strFileName= "HNSErrorFile";				
				// Example from main: "_IAERROR:5,6" gives temp "5,6", code "IAERROR_5" and text
				// "6". All four branches here need a comma after the code, or substring throws
				// StringIndexOutOfBoundsException.
				m_strTempErrorCode = m_strErrorString.substring("_IHERROR:".length() ).trim();								
				m_nbeginIndex = m_strTempErrorCode.indexOf(",");								
				m_strErrorCode =  m_strTempErrorCode.substring(0,m_strTempErrorCode.indexOf(",") );				
				m_strErrorCode = "IHERROR_" + m_strErrorCode;		
                m_strErrorTextUTSpecific =  m_strTempErrorCode.substring( (m_nbeginIndex + ",".length()) );
			}
			//NeraError
			else if(m_strErrorString.indexOf("_INERROR:") != -1){
				m_strFileName= "NeraErrorFile";								
				m_strTempErrorCode = m_strErrorString.substring("_INERROR:".length()).trim();												
				m_nbeginIndex = m_strTempErrorCode.indexOf(",");												
				// Only the part before the first comma becomes the code: "_INERROR:5,6,7" gives
				// "INERROR_5" with text "6,7".
				m_strErrorCode =  m_strTempErrorCode.substring( 0, m_strTempErrorCode.indexOf(",") );
				m_strErrorCode = "INERROR_" + m_strErrorCode;
                m_strErrorTextUTSpecific =  m_strTempErrorCode.substring( (m_nbeginIndex + ",".length()) );
			}
			//TTError
			else if(m_strErrorString.indexOf("_ITERROR:") != -1){
				m_strFileName = "TTErrorFile";				
				m_strTempErrorCode = m_strErrorString.substring("_ITERROR:".length()).trim();								
				m_nbeginIndex = m_strTempErrorCode.indexOf(",");													
				m_strErrorCode =  m_strTempErrorCode.substring( 0, m_strTempErrorCode.indexOf(",") );
				m_strErrorCode = "ITERROR_" + m_strErrorCode;
                m_strErrorTextUTSpecific =  m_strTempErrorCode.substring( (m_nbeginIndex + ",".length()) );
			}
			//AddValueError
			else if(m_strErrorString.indexOf("_IAERROR:") != -1){
				m_strFileName = "AddValueErrorFile";				
				m_strTempErrorCode = m_strErrorString.substring("_IAERROR:".length()).trim();	
				m_nbeginIndex = m_strTempErrorCode.indexOf(",");								
				m_strErrorCode = m_strTempErrorCode.substring(0,m_strTempErrorCode.indexOf(",") );
				m_strErrorCode = "IAERROR_" + m_strErrorCode;
                m_strErrorTextUTSpecific =  m_strTempErrorCode.substring( (m_nbeginIndex + ",".length()) );
			}
            // Set for any unit-term marker
            m_bIsUTSpecificErrorFlag = true;
		}
		//Inmarsat Error
		else if(m_strErrorString.indexOf("_IERROR:") != -1){
			m_strFileName = "InmarsatErrorFile";
			m_strTempErrorCode = m_strErrorString.substring("_IERROR:".length()).trim();
			m_nbeginIndex = m_strTempErrorCode.indexOf(",");
			// Requires a comma after the code: "_IERROR:7,x" gives "IERROR_7" with text "x".
			m_strErrorCode =  m_strTempErrorCode.substring(0,m_strTempErrorCode.indexOf(",") );
			m_strErrorCode = "IERROR_" + m_strErrorCode;
            m_strErrorTextUTSpecific =  m_strTempErrorCode.substring( (m_nbeginIndex + ",".length()) );
		}
		//General Error format
		else{
			// The whole string becomes the code.
			m_strFileName = "MMIMessages";
			m_strErrorCode = m_strErrorString;
			m_bMMIMessagesFlag = true;
		}
		return m_strFileName;
	}

	/**
	 * returns the m_strErrorCode
	 * @return java.lang.String
	 */
	public static String getErrorCode(){
		return m_strErrorCode;
	}

    /**
     * returns the m_strErrorTextUTSpecific
     * @return java.lang.String
     */
    public static String getErrorTextUTSpecific(){
        return m_strErrorTextUTSpecific;
    }
	
	/**
	 * method returns a boolean indicating whether the error
	 * message is a general MMI error message
	 * @return boolean
	 */
	public static boolean isMMIMessages(){
		return m_bMMIMessagesFlag;
	}
    
    /**
     * method returns a m_bIsUTSpecificErrorFlag indicating whether the error
     * message is a unit term specific error message
     * @return boolean
     */
    public static boolean isUTSpecificErrorFlag(){
        return m_bIsUTSpecificErrorFlag;
    }

	/**
	 * This methods return the Error Category 
	 * to the errorText
	 * @param errorText java.lang.String - error Text
	 * @return java.lang.String m_strCategory - error Category
	 */
	public static String getErrorCategory(String errorText){
		// Splits at the first colon: "ERROR:file" gives "ERROR", and text without a colon is
		// categorised as "INFO". Null input throws NullPointerException.
		if ( errorText.indexOf(":")!=-1){
			m_strCategory = errorText.substring(0, errorText.indexOf(":")).trim();
		}
		else{
			m_strCategory = "INFO";
		}
		return m_strCategory;
	}

	/**
	 * This methods return the Error Text 
	 * to the errorText
	 * @param errorText java.lang.String - error Text
	 * @return java.lang.String m_strErrorText - error Text
	 */
	public static String getErrorText(String errorText){
		if ( errorText.indexOf(":")!=-1){
			m_nbeginIndex = errorText.indexOf(":");
			// Keeps the text after the first colon, untrimmed: "ERROR:file" gives "file", and
			// "ERROR: file" gives " file".
			m_strErrorText = errorText.substring(m_nbeginIndex+":".length());
		}
		else{
			m_strErrorText = errorText;	
		}
		return m_strErrorText;
	}

	/**
	 * Runs the parsing methods on sample strings and discards the results.
	 */
	public static void main(String args[])
	{
		FileFinder fileFinder = new FileFinder();
		String test = fileFinder.getFileName("_IAERROR:5,6");
		test = fileFinder.getErrorCode();
        test = fileFinder.getErrorTextUTSpecific();
		test = fileFinder.getErrorCategory("ERROR:file");
		test = fileFinder.getErrorText("ERROR:file");
	}
}
