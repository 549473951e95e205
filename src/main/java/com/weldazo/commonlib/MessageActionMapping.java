package com.weldazo.commonlib;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Looks up the suggested action for a message key in the locale's Action properties file.
 *
 */
public class MessageActionMapping {
    /**
     * Static, so it is shared by every call and holds the last value looked up.
     */
    public static String value;

    public static String getSuggestedAction(final String key)
    throws FileNotFoundException, Exception {
        com.weldazo.security.service.SecurityManager securityManager = com.weldazo.security.service.SecurityManager.getSecurityManager();
        String locale = securityManager.getLocale();

        String fileName = "com/weldazo/commonlib/Action";
        // For locale "en", this loads com/weldazo/commonlib/Action_en.properties from the system class
        // loader.
        fileName += "_" + locale + ".properties";
        try {
            Properties pathMapping = new Properties();
            InputStream stream =
            ClassLoader.getSystemClassLoader().getResourceAsStream(
                    fileName);
            // A missing file gives a null stream. Load then throws NullPointerException, which
            // surfaces as MMI_9005.
            pathMapping.load(stream);
            stream.close();
            value =(String) pathMapping.get(key);
        } catch (FileNotFoundException e) {
            throw new FileNotFoundException("MMI_9001");
        } catch (Exception io) {
            throw new Exception("MMI_9005");
        }
        // Null when the key is absent from the file.
        return value;
    }
}
