package com.weldazo.commonlib;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This class creates the EventHandler object
 */

public class UnsolicEventHandlerFactory {

	private static UnsolicEventHandlerFactory factory = null;
	
	
	
	/**
	 * This method gets the UnsolicEventHandlerFactory Object
	 * @return  Returns the Factory
	 */
	
	public static UnsolicEventHandlerFactory getFactory(){
	  if(factory == null){
	    factory = new UnsolicEventHandlerFactory();
	  }
	  return factory;
	}
	
	/**
	 * This method gets the EventHandler Object to process the unsolicited data received
	 * @param eventName
	 * This parameter will be name of the event
	 * @return Returns the EventHandler Object
	 */
	
	public EventHandler getEventHandler(String eventName) throws ClassNotFoundException, FileNotFoundException,
	IOException{
	  try {
          EventHandlerPathMapping eventMapping = new EventHandlerPathMapping();
          String filePath=eventMapping.read(eventName);
          // filePath is used as a package prefix and must end with a dot, e.g. "a.b." and "Foo"
          // give "a.b.FooEventHandler"; a null filePath becomes "null". Each call creates a new
          // instance through the class's no-argument constructor.
          String className = "" + filePath + eventName + "EventHandler";
          System.out.println("UnsolicEventHandler filepath---------" + className);
          return (EventHandler)Class.forName(className).newInstance();
	  }
	  catch(ClassNotFoundException ce) {
	    throw new ClassNotFoundException("MMI_9002");
	  }
          catch(java.lang.InstantiationException ie) {
            throw new ClassNotFoundException("MMI_9002");
          }
	  catch(IllegalAccessException ie) {
	    throw new ClassNotFoundException("MMI_9002");
	  }
	  catch(FileNotFoundException fe){
	    throw new FileNotFoundException("MMI_9001");
	  }
	  catch(IOException io){
	    throw new IOException("MMI_9005");
	  }
	}
}
