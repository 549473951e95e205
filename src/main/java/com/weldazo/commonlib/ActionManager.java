/*
 * Runs a named sequence of commands against the UT over the current connection, one command at a
 * time, and reports whether the action succeeded. performAction looks the sequence up in
 * SequenceManager and builds each command through CommandBOFactory. It sends the command's query
 * string through ServiceRequestProcessor with a per-command timeout, then reads and clears the
 * shared ResponseHolder before handing the response to the command. Timeouts, lost connections, a
 * busy UT and errors in responses are reported through ErrorMessageHolder and
 * ErrorMessageNotifier, each error object being added, notified and removed in that order. The
 * class is one instance built at class loading, so actionSucessfull, error_flag and the static
 * isTimeout are shared by all callers and keep their values between calls.
 */
package com.weldazo.commonlib;

import com.weldazo.bootstrap.SequenceManager;
import com.weldazo.cif.service.CommandRegistry;
import com.weldazo.cif.service.ResponseHolder;
import com.weldazo.cif.service.ServiceRequestProcessor;
import com.weldazo.cif.service.connection.CheckConnection;
import com.weldazo.cif.service.connection.ConnectionFactory;
import com.weldazo.cif.service.connection.DisconnectManager;
import com.weldazo.cif.service.connection.LanConnection;
import com.weldazo.cnm.service.DisplayPDPStatus;
import com.weldazo.cnm.ui.ModemMessage;
import com.weldazo.commands.service.CommandBOFactory;
import com.weldazo.exception.ErrorMessageHolder;
import com.weldazo.exception.ErrorMessageNotifier;
import com.weldazo.exception.ErrorObject;
import com.weldazo.exception.ErrorProcessor;
import com.weldazo.gps.ui.RegistrationAnimationUI;
import com.weldazo.model.CommandActionBO;
import com.weldazo.model.CommandBO;
import com.weldazo.model.Sequence;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.startup.service.StartupManager;
import com.weldazo.ut.UTDetails;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *  ActionManager - Class to handle the tasks of flow control for a set of Commands. 
 * 
 * The Action Manager performs the flow of commands that execute in a sequence. 
 */
public class ActionManager {
        /**
         * Static instance
         */
        private static ActionManager actionManager = new ActionManager();
        /**
         * Set to true when any command times out; nothing in this class sets it back to false, so
         * once set it stays true across later calls.
         */
        public static boolean isTimeout=false;
        /**
         * The flag for action. actionSucessfull determines if the action whether was successful. If successful, returns true , else false
         */
        private boolean actionSucessfull = true;                
        
        /**
         * Map to hold error label
         */
        private Map m_screenLabelsMap;
        
        int waitInterval = UTDetails.getDetails().getWaitInterval();

        /**
         * Set only when a command whose name contains "ITSGLUSER" fails with an error code
         * containing "+CME ERROR: 3"; this class never clears it, so callers read it after
         * performAction returns.
         */
        private boolean error_flag=false;
        public boolean isError_flag() {
			return error_flag;
		}

		/**
		 * Private, so only performAction changes the flag.
		 */
		private void setError_flag(boolean error_flag) {
			this.error_flag = error_flag;
		}

        /**
         * getActionManager - Provides this class object
         * @return
         */
		public static ActionManager getActionManager() {
                // Returns the instance created when the class was loaded, so the constructor and
                // its label lookup run once.
                return actionManager;
        }
        
    /**
     * Constructor
     */
    private ActionManager () {
        try {
            // On IOException the message MMI_9005 is shown and m_screenLabelsMap stays null.
            m_screenLabelsMap = ScreenResourceManager.getScreenElements ("CNMMessages");
        } catch (IOException ie) {
            MessageHandler.displayMessage ("MMI_9005");
        }
    }        
        
        /**
        * This method is used to Perform the action thats includes a set of commands grouped under the actionName
        * @param actionName
        * @return
        */
       public boolean performAction(String actionName){
               //Iterate the CommandBoList and execute the commands in a sequence
               //Nothing can be done without an open connection to the UT
               if (ConnectionFactory.getCurrentConnection()==null || (ConnectionFactory.getCurrentConnection().isClosed())) 
                       return false;
         
               // The order of the sequence's command list is the order in which commands are sent.
               Sequence sequence = SequenceManager.getSequenceManager().getSequence(actionName);
               //No sequence is defined for this action name
         if (sequence == null)
            return false;
         
               List<CommandActionBO> commandBoList = sequence.getCommandActionBOist ();
               
               Iterator<CommandActionBO> iterator = commandBoList.iterator ();
      
               // The field is shared between calls, so it is reset here; otherwise a failure from
               // an earlier action would make this one return false.
               actionSucessfull = true;
              
               while (iterator.hasNext ()) {   
            //Stop when the connection to the UT is gone
            if (ConnectionFactory.getCurrentConnection()==null || (ConnectionFactory.getCurrentConnection().isClosed())) {
               // The connection is checked before every command, so a disconnect during the
               // previous command ends the loop with false.
               actionSucessfull=false;
                 break;
            }
                       CommandActionBO actionBO     = iterator.next ();
                       String commandName           = actionBO.getCommandName ();
                       CommandActionBO.CommandType commandType = actionBO.getCommandType ();
                      
                       CommandBOFactory commandBOFactory = CommandBOFactory.getCommandBOFactory ();
                       // The command object is built from the entry's name, type and pattern; its
                       // query string is what gets sent.
                       CommandBO commandBO = commandBOFactory.getCommandBO (commandName, commandType, actionBO.getPattern());
                       
                       // Formulate the request information from commandBO
                       String commandStr   = commandBO.getQueryString ();
                                        System.out.println ("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + commandStr);
                       
                                      // Send the command with its configured timeout
                                      // 1 = timed out, 2 = connection lost, 3 = UT busy
                                      int timeoutValue = TimeoutResourceManager.getTimeout (commandName);
                                      // Any status other than 1, 2 or 3 falls through to reading
                                      // the response, i.e. it is treated as a completed request.
                                      int requestStatus = ServiceRequestProcessor.createRequestProcessor().processRequest(commandName, commandStr, timeoutValue);
                       
                                      // On timeout the command is unregistered, the PDP stop flag
                                      // cleared and any open modem dialog disposed before the
                                      // error is reported.
                                      if(requestStatus==1){
                                              isTimeout=true;
                                            //unregister the command that timed out
                                          CommandRegistry.getCommandRegistry ().unRegister (commandName);
                                          
                                          DisplayPDPStatus.setStopFlag(false);
                                          if(ModemMessage.getInstance().getDialog()!=null)
                                            ModemMessage.getInstance().getDialog().dispose();
                                          
                                            System.out.println("ActionManager.performAction()  Request timed out  ------>   "+commandStr);
                                              
                                                  ErrorObject errObject = new ErrorObject ();
                                                  errObject.setErrorCode ("MMI_9012");
                                                  errObject.setErrorMessage (commandStr+"\r\n");          
                                                  ErrorMessageHolder.getHolder().addErrorObject(errObject);
                                                  ErrorMessageNotifier.getNotifier().notifyActors();
                                                  
                                                  // Clears whatever the holder contains so it is not
                                                  // read as the next command's response.
                                                  ResponseHolder.getResponseHolder().resetResponse();
                                                  
                                                  // The error object sits in the holder only while
                                                  // notifyActors runs.
                                                  ErrorMessageHolder.getHolder().removeErrorObject(errObject);
                                                  
                                              // If the connection is gone, disconnect actors are
                                              // notified and the loop ends; otherwise the entry's
                                              // OnError setting decides.
                                              boolean status = CheckConnection.connectionStatus();
                                              System.out.println("ActionManager.performAction()  Request timed out---------status------->"+status);
                                              
                                              if(!status)
                                              {
                                               DisconnectManager.getDisconnectManager().notifyAllActors();
                                                actionSucessfull = false;
                                                break;
                                              }
                                              //After a timeout go on with the next command only if the command allows it
                                              actionSucessfull=false;
                                              // Example: a timed-out entry with OnError CONTINUE
                                              // lets the next command run, but actionSucessfull is
                                              // already false, so the action still returns false.
                                              if(actionBO.getOnError().equals(CommandActionBO.OnError.CONTINUE) )
                                                  continue;
                                              break;
                                      }
                       
                       // Unlike a timeout, a lost connection resets the whole command registry and
                       // returns at once, skipping the animation dispose after the loop.
                       if(requestStatus==2)
                       {
                            CommandRegistry.getCommandRegistry ().resetCommandRegistry();
              System.out.println("ActionManager.performAction()  Lost connection with UT---------------->");
              
              System.err.println ("ActionManager.performAction()"  + " before UT disconnect");
              DisconnectManager.getDisconnectManager ().notifyAllActors ();      
              ResponseHolder.getResponseHolder ().resetResponse ();

              return false;
                   }
                       
                   // A busy UT reports MMI_9025 without the request text and always stops the
                   // loop, whatever OnError says.
                   if(requestStatus==3){
                           CommandRegistry.getCommandRegistry ().unRegister (commandName);
                           System.out.println("ActionManager.performAction()  UT busy processing request---------------->");
                           System.out.println("ActionManager.performAction()  commandStr---------------->"+commandStr);
                           ErrorObject errObject = new ErrorObject ();
                           errObject.setErrorCode ("MMI_9025");
                           ErrorMessageHolder.getHolder().addErrorObject(errObject);
                           ErrorMessageNotifier.getNotifier().notifyActors();
                           ErrorMessageHolder.getHolder().removeErrorObject(errObject);
                           actionSucessfull = false;
                           break;
                           
                       }
        
                       // Get the response from the Response Holder after processing is over.
                       String response = ResponseHolder.getResponseHolder ().getResponse ();                    
                       // Reset the response string
                       ResponseHolder.getResponseHolder ().resetResponse ();
                       
                       // A newly supported command ends the loop silently without setting
                       // actionSucessfull to false, so earlier successes still give true.
                       if (ErrorProcessor.getErrorProcessor ().isErrorInResponse (response)) {
                           if (StartupManager.isNewlySupportedCommand(commandName)) {
                               break;
                           }
                        //While a terminal log file is read, a late "ERROR" in the response is passed on to the command
                        if(!(CommandRegistry.getCommandRegistry ().isTerminalLogFileReadCommandSent())
                          || (response.indexOf("ERROR")<=5))
                        {
                               // Reached when no terminal log file read is pending, or when
                               // "ERROR" begins within the first six characters; indexOf is -1
                               // when "ERROR" is absent, which also passes. Example: during a log
                               // read, "ERROR" at index 12 skips this block, and the response goes
                               // to processResponse.
                               ErrorObject errObject = ErrorProcessor.getErrorProcessor ().getErrorObject ();
                               // This case ends the loop without reporting the error object and
                               // without setting actionSucessfull to false.
                               if(response.contains("+CME ERROR: 211")){
                                 //Detach the UT
                                 LanConnection.createLanConnection ().sendData("AT+CGATT=0,3");
                                 if(RegistrationAnimationUI.getRegistrationAnimationUI()!=null){
                                     RegistrationAnimationUI.getRegistrationAnimationUI().dispose();
                                 }
                                 break;
                               }
                               // The label comes from the map loaded in the constructor; the raw
                               // response becomes the error code and the command string the
                               // request string.
                               String strErrProcessReq = (String)m_screenLabelsMap.get ("err_processing_req");
                               errObject.setRequestString (commandStr);
                               errObject.setErrorMessage ("\r\n"+strErrProcessReq);                    
                               errObject.setErrorCode (response);                              
                               ErrorMessageHolder.getHolder().addErrorObject(errObject);
                               ErrorMessageNotifier.getNotifier().notifyActors();

                               System.err.println ("response="+response);
                  System.err.println ("command name="+commandName);
                  // The check runs on the error code, which was set to the full response above.
                  if((commandName.contains("ITSGLUSER")) && (errObject.getErrorCode ().contains("+CME ERROR: 3"))){
                    setError_flag(true);
                  }
                               // Removed right after notification, as in the other error paths.
                               ErrorMessageHolder.getHolder().removeErrorObject(errObject);  
                               
                               // With CONTINUE a response error does not fail the action:
                               // actionSucessfull is left unchanged and processResponse is skipped
                               // for this command, unlike a timeout, which still returns false.
                               if(actionBO.getOnError().equals(CommandActionBO.OnError.CONTINUE) )
                                     continue;
                               
                               actionSucessfull = false;
                               if(RegistrationAnimationUI.getRegistrationAnimationUI()!=null){
                                   RegistrationAnimationUI.getRegistrationAnimationUI().dispose();
                               }
                               break;
                        }
                       }
                               // Let the command process its response
                          try {
                                                                  // Exceptions from processResponse are printed and
                                                                  // swallowed, so the command still counts as
                                                                  // successful.
                                                                  commandBO.processResponse (response);                               
                          } catch (Exception e) {
                                                                 e.printStackTrace();
                          }                            
                         
                          // The registration animation is disposed after each command whose
                          // response was processed.
                          if(RegistrationAnimationUI.getRegistrationAnimationUI()!=null){
                              RegistrationAnimationUI.getRegistrationAnimationUI().dispose();
                          }

               }       
               // Disposes the animation on every loop exit, including the break paths, but not on
               // the early returns.
               if(RegistrationAnimationUI.getRegistrationAnimationUI()!=null){
                   RegistrationAnimationUI.getRegistrationAnimationUI().dispose();
               }
               // True only if no failure path set the flag to false during this call.
               return actionSucessfull;               
       }
}
