/*
 * Maps a fixed set of CME_ and CMS_ error code strings to the matching static handler in
 * AuthenticationHandler and tells the caller whether the code was one of them.
 */
package com.weldazo.commonlib;

import com.weldazo.log.service.LogController;
import com.weldazo.security.model.SecurityModel;
import com.weldazo.startup.service.AuthenticationHandler;

import java.io.IOException;

/**Class ErrorHandlerHelper - This class passes known error codes to the respective handlers
 * in AuthenticationHandler.
 * @see LogController
 */

public class ErrorHandlerHelper {

    /** 
     * Handle to Log Controller 
     */     
    LogController m_logController;
    
    /**
     * Constructor
     */
    public ErrorHandlerHelper() {
		try {
			// On IOException m_logController stays null.
			m_logController = LogController.getLogController();
		} catch (IOException e) {}		
	}
    
    /**
     * Passes the error code to its handler in AuthenticationHandler.
     * 
     * @param errCode
     * @return boolean true if the error code is a known one
     */
	public boolean displayMessagePattern(String errCode) {		
		// Stays false for any code not listed, so the caller can handle it some other way.
		boolean isErrCodeMatched = false;
		
		// Based on particular error codes, the respective actions are implemented.
		if(errCode.equals("CME_5")){
			// errCode must not be null; equals is exact and case-sensitive, so "cme_5" or "CME_5 "
			// returns false.
			AuthenticationHandler.handleCMEError5();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_6")){
			AuthenticationHandler.handleCMEError6();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_7")){
			AuthenticationHandler.handleCMEError7();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_11")){
			AuthenticationHandler.handleCMEError11();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_12")){
			AuthenticationHandler.handleCMEError12();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_16")){
			// Only handled while the SIM is not ready
            String simStatus = SecurityModel.getSecurityModel().getSimPinStatus();
			System.out.println("ErrorHandlerHelper.displayMessagePattern() Sam simStatus="+simStatus);
			
			// CME_16 counts as matched even when the status is "READY" and no handler runs;
			// getSimPinStatus must not return null here.
			if(!simStatus.equals("READY"))
				AuthenticationHandler.handleCMEError16();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_17")){
			AuthenticationHandler.handleCMEError17();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_18")){
			AuthenticationHandler.handleCMEError18();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_40")){
			AuthenticationHandler.handleCMEError40();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_41")){
			AuthenticationHandler.handleCMEError41();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_42")){
			AuthenticationHandler.handleCMEError42();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_43")){
			AuthenticationHandler.handleCMEError43();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_44")){
			AuthenticationHandler.handleCMEError44();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_45")){
			AuthenticationHandler.handleCMEError45();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_46")){
			AuthenticationHandler.handleCMEError46();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CME_47")){
			AuthenticationHandler.handleCMEError47();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CMS_311")){
			AuthenticationHandler.handleCMSError311();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CMS_312")){
			AuthenticationHandler.handleCMSError312();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CMS_316")){
			AuthenticationHandler.handleCMSError316();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CMS_317")){
			AuthenticationHandler.handleCMSError317();
			isErrCodeMatched = true;
		}
		else if(errCode.equals("CMS_318")){
			AuthenticationHandler.handleCMSError318();
			isErrCodeMatched = true;
		}
		// True exactly when one of the listed codes matched.
		return isErrCodeMatched;
	}

}
