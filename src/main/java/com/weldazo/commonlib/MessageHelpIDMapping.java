/*
 * Loads the HelpID.ini properties resource through the system class loader on every call and
 * returns the value for the given key, or null if the key is absent.
 */
package com.weldazo.commonlib;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

public class MessageHelpIDMapping
{
    public static String value;
   public static String read(String key)throws FileNotFoundException,Exception
   {
   	    String fileName = "com/weldazo/commonlib/HelpID.ini";
    	try
    	{
    	    Properties pathMapping = new  Properties();
    	    InputStream stream = ClassLoader.getSystemClassLoader().getResourceAsStream(fileName);
    	    pathMapping.load(stream);
    	    stream.close();
    	    value=(String)pathMapping.get(key);
		}
		catch(FileNotFoundException e) 
		{
			throw new FileNotFoundException("MMI_9001");
		}
		catch(Exception io) 
		{
			throw new Exception("MMI_9005");
		}  
	return value;
}	
 
}
