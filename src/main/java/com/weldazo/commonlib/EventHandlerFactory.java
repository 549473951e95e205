package com.weldazo.commonlib;

import com.weldazo.log.service.LogController;

import java.io.FileNotFoundException;

/**
 * Factory class to get Event Handler
 * 
 * Retrieve a class name according to the parameter value and return an instance of it.
 *
 */
public class EventHandlerFactory {
	/**
	 * Get Event Handler 
	 * 
	 * Return the object of Handler corresponding to the name passed in the parameter.
	 * 
     * @param strEventName java.lang.String - Event Name for which Handler is required 
     * @return com.weldazo.commonlib.EventHandler
     * @throws ClassNotFoundException Exception if the handler Class is not found
     * @throws Exception Exception when getting the Event Handler
	 */
	public EventHandler getEventHandler(String strEventName) throws ClassNotFoundException, FileNotFoundException, Exception{
		EventHandler eventHandler = null;
		try{
			
			EventHandlerPathMapping eventMapping = new EventHandlerPathMapping();
			// The mapped value is joined directly to the event name, so it must end with ".":
			// value "a.b." and event "Foo" give "a.b.FooEventHandler". An unmapped event yields
			// null, which gives "nullFooEventHandler" and fails as MMI_9002.
			String filePath = eventMapping.read( strEventName );
										
			//call to the Event Handlers ctor
			String className = "" + filePath + strEventName + "EventHandler";

			//Add a log message
			LogController.getLogController();
			LogController.addLogMsg( "debug" , "info" , this.getClass().getName() + ":" + "" );

			
			// A loaded class that is not an EventHandler raises ClassCastException, which the last
			// catch reports as MMI_9005.
			eventHandler = ( EventHandler )Class.forName(className).newInstance();

		}
		catch( ClassNotFoundException ce ) {
			// Lookup, instantiation and access failures all surface as ClassNotFoundException
			// carrying MMI_9002, and the original cause is dropped.
			throw new ClassNotFoundException("MMI_9002");
		}
		catch( InstantiationException ie ) {
			throw new ClassNotFoundException("MMI_9002");
		}
		catch( IllegalAccessException ie ) {
			throw new ClassNotFoundException("MMI_9002");
		}
		catch( FileNotFoundException fe ) {
			//Add a log message
			
			LogController.getLogController();
			LogController.addLogMsg( "debug" , "info" , this.getClass().getName() + ":" + "" );

			
			throw new FileNotFoundException("MMI_9001");
		}
		catch( Exception io ) {
			throw new Exception("MMI_9005");
		}
		return eventHandler;
	}
}
