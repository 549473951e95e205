package com.weldazo.commonlib;

import com.weldazo.resourcemgt.ResourceManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * This class returns the unsolicited event handler mapped to a key.
 * The map is maintained in com/weldazo/commonlib/HandlerMap.ini.
 */
public class EventHandlerPathMapping {
	
	/**
	 * Holds the result of the last read() on this instance.
	 */
	private String value;
	
	/** Static so that the map is loaded only once */
	private static Properties s_objUnsolicEventMapper = null;
	
	/**
	 * Returns the handler mapped to the given key, loading the map on first use.
	 * @param key index of the handler
	 * @throws FileNotFoundException If error occurs while loading the HandlerMap.ini
	 * @throws IOException I/O errors occurres while loading
	 */
	public String read(String key) throws FileNotFoundException, IOException{
		
		// The map is loaded at most once per class and shared by all instances.
		if(s_objUnsolicEventMapper==null){
			String pathSeperator = "/";
			
			String fileName = "com"+pathSeperator+"weldazo"+pathSeperator+"commonlib"+pathSeperator+"HandlerMap.ini";
			try{
				s_objUnsolicEventMapper = new Properties();
				InputStream inputStream=ResourceManager.getResourceManager().getResourceStream(fileName);
				s_objUnsolicEventMapper.load(inputStream);
				inputStream.close();
			}catch(FileNotFoundException e){
				// The original exception message is replaced by an MMI error code key that callers
				// can look up.
				throw new FileNotFoundException("MMI_9001");
			}catch(IOException io){
				throw new IOException("MMI_9005");
			}
		}
		// Returns null when the key has no mapping.
		value = s_objUnsolicEventMapper.getProperty(key);
		return value;
	}
}
