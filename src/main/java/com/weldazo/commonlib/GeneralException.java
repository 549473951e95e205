/*
 * Handles loss of the terminal's data connection: it decides from session details, shared
 * ConstantClass flags and connection helpers whether to try to reconnect, or to reset the UI to a
 * disconnected state and show the error message for the given code. The three-argument
 * processException picks a path. On Ethernet with the right flags it starts a modem message thread
 * and calls _reconnectAddValueUT, which waits for a model-specific timeout, pings the last IP and
 * reconnects on enough replies. Other paths handle a restart after firmware upload and an IP
 * change. The static tryingReconnect flag blocks re-entry while a reconnect runs.
 */
package com.weldazo.commonlib;

import com.weldazo.cif.service.EthernetConfigHelper;
import com.weldazo.cif.service.EthernetHelper;
import com.weldazo.cif.service.InterfaceManager;
import com.weldazo.cif.service.NATConfigHandler;
import com.weldazo.cif.service.UTContext;
import com.weldazo.cnm.service.CloseConnectionHandler;
import com.weldazo.cnm.service.ConnectionManager;
import com.weldazo.cnm.service.DisplayPDPStatus;
import com.weldazo.cnm.service.IPRenewel;
import com.weldazo.cnm.ui.DisplayMessageDialog;
import com.weldazo.gps.bo.GPSConfig;
import com.weldazo.gps.service.MapHandler;
import com.weldazo.gps.ui.RegistrationStatusUI;
import com.weldazo.log.service.LogController;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.security.bo.SessionInfo;
import com.weldazo.security.service.SecurityManager;
import com.weldazo.startup.service.StartupManager;
import com.weldazo.startup.ui.LaunchPad;
import com.weldazo.startup.ui.ModemMessage;
import com.weldazo.util.service.UtilHandler;

import java.awt.Cursor;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class GeneralException {
	
	/**
	 * Set true at the start of every three-argument processException call that gets past the log
	 * lines, and set back to false only when the Ethernet reconnect path returns; the other paths
	 * leave it true.
	 */
	public static boolean dataConnection = false;
	
	private static ScreenResourceManager m_srm;
    /**
     * Filled by getScreenMap from the "RegistrationInfo" screen elements and null until the first
     * call, so callers read from it only inside try blocks.
     */
    private static HashMap m_hmScreenLabels = null;
    /**
     * Loaded once by the static block; if that load fails it stays null, and the lookups of "AV1"
     * and "AV2" then throw inside their surrounding try blocks.
     */
    private static HashMap m_hmScreenLabels1 = null;
	/**
	 * Refreshed from CloseConnectionHandler on each processException call that gets past the early
	 * returns; in this class it is only logged.
	 */
	public static boolean checkClosingPDPFlag  = false;
	static LogController s_logController = null;
	static {
		try {
			s_logController = LogController.getLogController();
			m_hmScreenLabels1 =  (HashMap)ScreenResourceManager.getScreenElements("ThraneModemMsgScreen");
		} catch (Exception e) {
			
		}
		
	}
	
		
	/**
	 * Re-entry guard: while true, processException returns at once. It is set by
	 * _reconnectAddValueUT and after a firmware-upload restart, and cleared on each exit path of
	 * both methods.
	 */
	private static boolean tryingReconnect = false;
	/**
	 * Blocks the calling thread for the whole timeout plus the ping run. It decides reachability
	 * from ping output, then reconnects and resends startup commands, or resets the UI and shows
	 * the error. It always ends by restoring the cursor and disposing the modem dialog.
	 */
	private static void _reconnectAddValueUT(JFrame launchPadFrame, String lastIp,
			String errorCode) {
	
		boolean isConnected = false;
		tryingReconnect = true;
		try
		{
			System.out.println("GeneralException._reconnectAddValueUT() in TRY");
			LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "_reconnectAddValueUT:");
			launchPadFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			
			String strKey = "";
			String timeoutCommand = "";
			// Only the value returned by getTimeOutPeriod ever reaches the sleep, because period
			// is overwritten before Thread.sleep.
			long period = 45000;
			// The timeout key prefix depends on the terminal model
			String brandName = SecurityManager.getSecurityManager().getSessionInfo().getBrandName();
			System.err.println("SecurityManager.getSecurityManager().getSessionInfo().getBrandName()---------->"+brandName);
			// Brand matching ignores case, and the UT name is checked only when neither brand
			// matches; for example, brand "explorer 700" gives the prefix "PDP_TT700_".
			if(brandName.equalsIgnoreCase("Explorer 500"))
				strKey = "PDP_TT500_";
			else if(brandName.equalsIgnoreCase("Explorer 700"))
				strKey = "PDP_TT700_";
			else if(SecurityManager.getSecurityManager().getSessionInfo().getUTName().equalsIgnoreCase("Nera"))
				strKey = "PDP_MAC_";
			else
				strKey = "PDP_";
			
			// A pending connect wins over a pending disconnect, and the chosen flag is cleared so
			// each event is used once; with PDP_Connect set and prefix "PDP_TT500_", the command
			// is "PDP_TT500_CONNECT".
			if(ConstantClass.PDP_Connect)
			{
				ConstantClass.PDP_Connect = false;
				timeoutCommand = strKey.concat("CONNECT");
			}
			else if(ConstantClass.PDP_Disconnect)
			{
				ConstantClass.PDP_Disconnect = false;
				timeoutCommand = strKey.concat("DISCONNECT");
			}
			System.err.println("GeneralException._reconnectAddValueUT() timeoutCommand----------->"+timeoutCommand);
			period = InterfaceManager.getInstance().getTimeOutPeriod(timeoutCommand);
			System.err.println("GeneralException._reconnectAddValueUT() sleep period--------->"+period);
			Thread.sleep(period);
			
			int pingCount = 0;
			String command =null;
			// Asks for up to 20 echo requests; the loop below reads its output line by line until
			// the stream ends or enough replies are seen.
			command = ( "ping -c 20 -t 1000 " + lastIp );
            	
			LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "_reconnectAddValueUT: Sending ping packets");
			
			Process p = null;
			BufferedReader bfr = null;
			InputStream is = null;
						
			p = Runtime.getRuntime().exec(command);
			is = p.getInputStream();
			bfr = new BufferedReader( new InputStreamReader(is));
			String str ="";
				
			// The terminal counts as reachable once enough reply lines have been seen
			while ((str = bfr.readLine()) != null ) 
			{
				
				if(!str.trim().isEmpty())
				{
					System.out.println("Yaju :GeneralException._reconnectAddValueUT() in While ");
					LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "str=" + str);
				
						// A line counts if it holds "Reply from", the last IP or "TTL=". The test
						// runs before the increment, so success needs the eleventh counted line:
						// ten lines raise pingCount from 0 to 10, and the eleventh breaks out. If
						// output ends sooner, isConnected stays false.
						if(str.indexOf("Reply from")>= 0 || str.indexOf(lastIp)>= 0 || str.indexOf("TTL=")>= 0)
						{   if (pingCount == 10)
						     {
							LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "AddValue: Ping successfull");
							System.out.println(GeneralException.class.getName() + ":" + "AddValue: Ping successfull");
							isConnected = true;
							break;
						     }
							pingCount++;
						}
				}
			}
			// Runs whether the loop broke early or the output ended, so the ping process never
			// outlives this method.
			p.destroy();
			if(isConnected)
			{  
				// The label text is read from the static map; if that map is null, the exception
				// sends control to the outer catch with no error message shown.
				ModemMessage.m_registerLabel.setText("<html><body><font face=Tahoma, Size=-1.1>"+((String) m_hmScreenLabels1.get("AV1")+"</font></body></html>"));
				StartupManager.s_stbConnectionAvailable=true;
			    LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "AddValue: StartupManager.conController.connectTransparently();");
				// Overwrites the ping result, so a reachable terminal still counts as disconnected
				// if the transparent connect fails.
				isConnected = StartupManager.conController.connectTransparently();
				
				LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "AddValue: Loop to sending startup commands");
				// The IP-change flags are cleared before branching, so both outcomes leave them
				// false.
				ModemMessage.setIPChangeFlag(false);
				ConstantClass.IPChangeFlag = false;
				if(isConnected)
				{
					tryingReconnect = false;
					StartupManager.s_stbConnectionAvailable=true;
					StartupManager.getStartupManager().sendStartupCmds(true);
					LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "AddValue: StartupManager.getStartupManager().sendStartupCmds(true);");
					
				}
				else
				{	
					// Connect failure after a good ping: return to the home screen, drop the modem
					// dialog, clear the GPS label and map pointing flags, refresh, then show the
					// error.
					Thread.sleep(500);
					LaunchPad.getToolbarZone().getHomeButton().doClick();
					tryingReconnect = false;
					if (ModemMessage.m_jDialog != null)
					ModemMessage.m_jDialog.dispose();
					LaunchPad.getStatusZone().updateGPSLabel(null, "");			
					MapHandler.setIsExitPointingFlag(false);
					MapHandler.setUTExitPointingMode(false);
					MapHandler.setExitPointingEnableStatus(false);
					
					StartupManager.s_stbConnectionAvailable=false;
					ConstantClass.IPChangeFlag = false;
					isConnected = false;
					new GPSConfig("","","","","");
					StartupManager.refresh(false);
					MessageHandler.displayMessage(errorCode);
					
				}
			} 
			else 
			{
				// Ping failure path: the home screen and disconnected state are set first; the
				// status-zone reset runs only if that zone exists.
				tryingReconnect = false;
				LaunchPad.getToolbarZone().getHomeButton().doClick();
				StartupManager.s_stbConnectionAvailable=false;
				if (LaunchPad.getStatusZone() != null)
				{
					ModemMessage.setIPChangeFlag(false);
					if(ModemMessage.m_jDialog != null)
					ModemMessage.m_jDialog.dispose();
					ConstantClass.IPChangeFlag = false;
					LaunchPad.getStatusZone().updateGPSLabel(null, "");			
					MapHandler.setIsExitPointingFlag(false);
					MapHandler.setUTExitPointingMode(false);
					MapHandler.setExitPointingEnableStatus(false);
					new GPSConfig("","","","","");
					StartupManager.refresh(false);
					UtilHandler.setErrorFlag();
					
				}
				// Resets the registration labels; any exception here, such as a missing label map,
				// only disposes the modem dialog, and the error is still shown below.
				try
			{
					getScreenMap();
			RegistrationStatusUI.m_registeredInmarsat.setText(
                    m_hmScreenLabels.get("unregistrationRegistered").toString());
			RegistrationStatusUI.m_inmarsat.setText("");
			} 
				catch (Exception ex1) 
			{
				        if(ModemMessage.m_jDialog != null)
				        ModemMessage.m_jDialog.dispose();
			}
				if(ModemMessage.m_jDialog != null)
				ModemMessage.m_jDialog.dispose();
				MessageHandler.displayMessage(errorCode);
			}
		}
		catch(Exception exx)
		{
			ModemMessage.setIPChangeFlag(false);
			if(ModemMessage.m_jDialog != null)
			ModemMessage.m_jDialog.dispose();
			ConstantClass.IPChangeFlag = false;
			tryingReconnect = false;
			StartupManager.s_stbConnectionAvailable=false;
			LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "_reconnectAddValueUT: Exception occured" + exx.getLocalizedMessage());
			isConnected=false;
			launchPadFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		// Runs after success and after failure, so the guard, the cursor and the dialog are always
		// reset on return.
		tryingReconnect = false;
		launchPadFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		if(ModemMessage.m_jDialog != null)
		ModemMessage.m_jDialog.dispose();
		System.out.println("GeneralException._reconnectAddValueUT() returning...");
	}

	/**
	 * Entry point for a connection-loss event. It returns early while a reconnect is running or
	 * after a close for a mode change. Otherwise it picks the Ethernet reconnect, the
	 * post-firmware restart or the IP-change path, and falls back to a UI reset and error message
	 * when none of them leaves a connection.
	 */
	public static void processException(String errorCode, String type, String category) {
		
				System.out.println("GeneralException.processException()!!!!!");
				dataConnection = true;
			    
				if (DisplayMessageDialog.m_jDialog != null)
						DisplayMessageDialog.m_jDialog.dispose();
				
				LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" +"GeneralException.processException started/invoked ");
				LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" +"In General Exception ConstantClass.PUBLIC_IP_ASSIGNED ="+ConstantClass.PUBLIC_IP_ASSIGNED);
				LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" +"In General Exception EthernetConfigHelper.s_naddValueUtMode ="+EthernetConfigHelper.s_naddValueUtMode);
				
				// A second event during a running reconnect is dropped, not queued.
				if(tryingReconnect)
				{
					LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" +"Still Trying reconnect so return back");
					return;
				}
	
				tryingReconnect = false;

				// A close caused by a mode change is ignored once: the flag is consumed here, so
				// the next event is handled normally.
				if (ConstantClass.CONNECTION_CLOSED_FOR_MODE_CHANGE == 1)
				{
					ConstantClass.CONNECTION_CLOSED_FOR_MODE_CHANGE = 0;
					return;
				}

						
						// After a firmware upload, the guard is raised so events during the
						// restart path's long waits below are dropped.
						if(XmodemUploader.utRestarted)
						{
							tryingReconnect = true;
						}
						

						boolean mode = false;
						boolean isPrimOpen = false;

						String name = null;
						boolean isConnected = false;
						boolean isIPChangeFlag = false;
						String lastIp= "";
						JFrame launchPadFrame = LaunchPad.getLaunchPadFrame();
						SecurityManager securityManager = SecurityManager.getSecurityManager();
						SessionInfo sessionInfo = securityManager.getSessionInfo();
						name = sessionInfo.getUTName();

						lastIp = sessionInfo.getLastIP();
						InterfaceManager.getInstance().getUTGeneral();
						
						if(SecurityManager.getSecurityManager().getSessionInfo().getInterfaceType().equalsIgnoreCase("Ethernet"))
						{
							System.out.println("-------------------Ethernet Mode-------------------------");
							// By Java precedence the test reads (public IP and not closed for mode
							// change) or mode2 == 1 or (IP renewal and PDP event), so
							// PDP_EventHappen matters only with the IP renewal result.
							if((ConstantClass.PUBLIC_IP_ASSIGNED && !ConstantClass.DATA_CONNECTION_CLOSED_WHILE_CHANGING_MODE) || 
								StartupManager.mode2 == 1 || 
								(IPRenewel.getIPRenewelValue(SecurityManager.getSecurityManager().getSessionInfo().getBrandName(),NATConfigHandler.isModemFlag)) && ConstantClass.PDP_EventHappen)
							{  
								// The PDP event flag is consumed even when the entry came from
								// another part of the condition.
								ConstantClass.PDP_EventHappen=false;
								System.out.println("GeneralException.processException() Start !!!!!!!!!!");
								ConstantClass.DATA_CONNECTION_CLOSED_WHILE_CHANGING_MODE = false;
								LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "processException: connected to AddValue UT");
								try {
									 // A fresh label with the AV2 text is built and the modem
									 // message runs on its own thread, so it can show while this
									 // thread blocks in the reconnect; a failure here is only
									 // logged.
									 ModemMessage.ipChangeFlag = true;
									ModemMessage.m_registerLabel = null;
									ModemMessage.m_registerLabel = new JLabel();
									ModemMessage.m_registerLabel.setText("<html><body><font face=Tahoma, Size=-1.1>"+((String) m_hmScreenLabels1.get("AV2")+"</font></body></html>"));
									Thread t = new Thread(ModemMessage.getInstance());
									System.err.println("GeneralException.processException()-----------Modem  Message 5------------");
									t.start();
								} catch (Exception e) {
									LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "In the close connection handler line num 303");
								}

								// Returns right after, because the reconnect does its own failure
								// reset and messaging; the generic reset below is skipped.
								_reconnectAddValueUT(launchPadFrame,lastIp,errorCode);
								tryingReconnect = false; 
								ModemMessage.ipChangeFlag = false;
								dataConnection = false;
								return;
							}
						}
						DisplayPDPStatus.setStopFlag(false);
						// mode is forced true for the profile "TT300" or when Ethernet and DHCP
						// are both supported, whatever isModemMode returned.
						mode = NATConfigHandler.isModemMode();

						String profileName = sessionInfo.getUTProfileName();
						if (profileName.equalsIgnoreCase("TT300")){
							mode = true;
						}

						EthernetHelper helper = EthernetHelper.getEthernetHelperObject();
						boolean eth_mode = helper.getSupport();
						boolean dhcp_support = helper.getDHCPSupport();

						if(eth_mode && dhcp_support)
						{
							mode = true;
						}

						ConnectionManager conHandler = ConnectionManager.newInstance();
						// isPrimOpen is only logged here and does not affect which path runs.
						isPrimOpen = conHandler.isPrimaryPDPContextOpen();

						checkClosingPDPFlag = CloseConnectionHandler.getCloseModemFlag();
					
						isIPChangeFlag = ModemMessage.getIPChangeFlag();
						
						LogController.getLogController().addLogMsg("debug","info", GeneralException.class.getName() + ":" + "The mode is: " + mode);
						LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "Is primary Context open: " + isPrimOpen);
						LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "UT name is: " + name);
						LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "PDP Flag is: " + checkClosingPDPFlag);

						LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "IP change  Flag is: " + isIPChangeFlag);
						LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "Ethernet mode is: " + eth_mode);
						LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "DHCP support: "+dhcp_support);
						LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "Firmware uploaded: "+XmodemUploader.utRestarted);

						String interfacName = sessionInfo.getConnectionName();
						
						s_logController.addLogMsg("event","info","GeneralException, The UTName " + name);
						s_logController.addLogMsg("event","info","GeneralException, Connected on " + interfacName);
						s_logController.addLogMsg("event","info","GeneralException, Ethernet support " + eth_mode);
						s_logController.addLogMsg("event","info","GeneralException, DHCP support " + dhcp_support);
						s_logController.addLogMsg("event","info","GeneralException, Modem mode dialog invoked " + isIPChangeFlag);
						s_logController.addLogMsg("event","info","GeneralException, isPrimary PDP active " + isPrimOpen);
						// Restart path: the connection is cleared and the thread waits 20 seconds.
						// It then makes one attempt plus up to 5 retries, each retry followed by 3
						// seconds of sleep, so at most 6 connect calls and 35 seconds asleep.
						if(name.equalsIgnoreCase("tt") && XmodemUploader.utRestarted) 
						{
							launchPadFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
							int count = 0;

							try {  
								UTContext.setConnection(null);
								Thread.sleep(20*1000);
								isConnected = StartupManager.conController.connectTransparently();

								while(!isConnected && count != 5)
								{
									isConnected = StartupManager.conController.connectTransparently();
									Thread.sleep(3000);
									count++;
								}

								StartupManager.s_stbConnectionAvailable=isConnected;
								if(isConnected){
									StartupManager.getStartupManager().sendStartupCmds(true);
								}

								launchPadFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
								XmodemUploader.utRestarted = false;
								tryingReconnect = false;
							}catch(Exception ae) {
								XmodemUploader.utRestarted = false;
								LogController.getLogController().addLogMsg("debug","info",GeneralException.class.getName() + ":" + "Exception in reconnecting=" + ae.getMessage());
								launchPadFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
								tryingReconnect = false;
							}
						}
						else if (((name.equalsIgnoreCase("tt") || name.equalsIgnoreCase("nera")) && mode && ConstantClass.IPChangeFlag)) 
						{
							try
							{
								LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "Disconnect event was fired");
								launchPadFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
								
								LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "Before the Thread1 started");
				// Sending the Ping command to check the IP renew.
								
								String command = "ping -n 150 -w 1000 " + lastIp;
								s_logController.addLogMsg("event","info","Sending ping to check IP renew " + command);

								Process p = null;
								BufferedReader bfr = null;
								InputStream is = null;
							
								p = Runtime.getRuntime().exec(command);
								is = p.getInputStream();
								
								bfr = new BufferedReader( new InputStreamReader(is));
								String str = "";
								while ((str = bfr.readLine()) != null) 
								{
									if(!str.trim().isEmpty())
									{
										s_logController.addLogMsg("event","info","Checking for IP renew " + str);
										if(str.indexOf("Reply from")>= 0 || str.indexOf("192.168.0.1: Bytes")>= 0 || str.indexOf("TTL=")>= 0)
										{
											LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "We are connected so start reconnection");
											
											break;
										}
									}
								}
								// The IP-change flags and dialog are cleared before reconnecting,
								// whether or not a reply was seen.
								ModemMessage.setIPChangeFlag(false);
								ConstantClass.IPChangeFlag = false;
								if(ModemMessage.m_jDialog != null)
								ModemMessage.m_jDialog.dispose();
								p.destroy();
								// For "tt", the thread waits 5 seconds, connects transparently and
								// runs the NAT modem startup only on success; for "nera" it calls
								// connectNeraModem.
								if (name.equalsIgnoreCase("tt")){
								
								Thread.sleep(5000);
								isConnected = StartupManager.conController.connectTransparently();
								if (isConnected){
									StartupManager.s_stbConnectionAvailable=true;
									StartupManager.getStartupManager().thraneNATModem();
								}
								}else if (name.equalsIgnoreCase("nera")){
									ModemMessage.setIPChangeFlag(false);
									StartupManager.getStartupManager().connectNeraModem();

								}
								// The result is read back from s_stbConnectionAvailable, so for
								// the "nera" path it depends on what connectNeraModem leaves
								// there.
								isConnected = StartupManager.s_stbConnectionAvailable;
								launchPadFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
								LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":" + "Is connection1 successful: " + isConnected);
							} 
							catch (Exception ex)
							{
								ModemMessage.setIPChangeFlag(false);
								ConstantClass.IPChangeFlag = false;
								isConnected=false;
								// A null cursor makes the frame use its parent's cursor.
								launchPadFrame.setCursor(null);
								if(ModemMessage.m_jDialog != null)
								ModemMessage.m_jDialog.dispose();
								
							}
						}
								// Also reached when no path above ran, since isConnected starts
								// false; such an event goes straight to the reset and error
								// message.
								if(!isConnected) 
								{								
									LaunchPad.getToolbarZone().getHomeButton().doClick();
									if (LaunchPad.getStatusZone() != null)
									{
								if(ModemMessage.m_jDialog != null)
								ModemMessage.m_jDialog.dispose();
								LaunchPad.getStatusZone().updateGPSLabel(null, "");
								MapHandler.setIsExitPointingFlag(false);
								MapHandler.setUTExitPointingMode(false);
								MapHandler.setExitPointingEnableStatus(false);

								new GPSConfig("","","","","");
								StartupManager.refresh(false);
								UtilHandler.setErrorFlag();
									}
	
								// A failure to load or read the registration labels is ignored so
								// that the error message below is still shown.
								try {
									getScreenMap();
									RegistrationStatusUI.m_registeredInmarsat.setText(
		                                    m_hmScreenLabels.get("unregistrationRegistered").toString());
									RegistrationStatusUI.m_inmarsat.setText("");
								} catch (Exception ex1) {
								}
							MessageHandler.displayMessage(errorCode);
							
						}
						// The reconnect is over, whichever branch ran: later events are handled again.
						tryingReconnect = false;
	}

	/**
	 * Reloads the label map on each call; on failure the previous map, possibly null, stays in
	 * place.
	 */
	private static void getScreenMap() {

		try{

			m_hmScreenLabels = (HashMap)ScreenResourceManager.getScreenElements("RegistrationInfo");

		}catch(Exception exObj){

		}

	}

	/**
	 * Resets the UI to the disconnected state and shows the error for errorCode without any
	 * reconnect attempt, stopping the PDP status display first.
	 */
	public static void processException(String errorCode) {
		LogController.getLogController().addLogMsg("debug", "info", GeneralException.class.getName() + ":"
				+ "In GeneralException,processException method, disposing connecting animation dialog");
		DisplayPDPStatus.setStopFlag(false);
		LaunchPad.getToolbarZone().getHomeButton().doClick();
		// The home button is clicked regardless, but the status zone, GPS and map reset runs only
		// when that zone exists.
		if (LaunchPad.getStatusZone() != null) {
			if(ModemMessage.m_jDialog != null)
			ModemMessage.m_jDialog.dispose();
			LaunchPad.getStatusZone().updateGPSLabel(null, "");
			MapHandler.setIsExitPointingFlag(false);
			MapHandler.setUTExitPointingMode(false);
			MapHandler.setExitPointingEnableStatus(false);
			new GPSConfig("", "", "", "", "");
			StartupManager.refresh(false);
			UtilHandler.setErrorFlag();

		}

		// Label reset errors are swallowed so the message below is always displayed.
		try {
			getScreenMap();
			RegistrationStatusUI.m_registeredInmarsat.setText(m_hmScreenLabels.get("unregistrationRegistered").toString());
			RegistrationStatusUI.m_inmarsat.setText("");
		} catch (Exception exObj) {

		}
		MessageHandler.displayMessage(errorCode);
	}
}
