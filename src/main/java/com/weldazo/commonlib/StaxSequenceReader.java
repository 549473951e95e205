/*
 * Reads a command-sequence XML stream with StAX and builds one Sequence per command-sequence
 * element, keyed by its sequence-ref attribute. parseCmdSequenceXML pulls every event, lets
 * shouldProcessCommandStartElement filter them, and hands the rest to processElement, which fills
 * the sequence and command objects held in static fields through ReflectionUtil. A
 * command-sequence start tag creates a new sequence, and each command start tag creates a command.
 * That command's child elements fill it, and its end tag appends it to the sequence. The
 * command-sequence end tag hands the finished sequence back to be stored, and because the objects
 * being built are static, one parse must finish before another starts.
 */
package com.weldazo.commonlib;

import com.weldazo.model.Sequence;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * class used for reading the command sequence XML file and map the contents in corresponding bo classes
 * uses StAX parsing model
 *
 */
public class StaxSequenceReader {
	   
    /**
     * The factory is created afresh on each parse and cleared afterwards, so this field only holds
     * a value during a call.
     */
    private static XMLInputFactory         xmlif=null;
    /**
     * The sequence being built is replaced at each command-sequence start tag and read again at
     * its end tag to obtain the map key.
     */
    private static Sequence curentSequenceObject=null;
    /**
     * The command being filled by command-name, type, return-on-error and pattern elements; those
     * elements write to whatever this field holds at that moment.
     */
    private static Object curentCommandObject=null;
       
    /**
     * default constructor. No access
     */
    private StaxSequenceReader(){
    }
       
    /**
     * method that parses the command sequence XML 
     * @param inputStream - XML stream containing the command sequence
     * @return - map containing map entry for each command sequence
     */
    public static Map<String, Sequence> parseCmdSequenceXML(InputStream inputStream){
    	// Entries are keyed by sequence-ref; a later sequence with the same reference replaces the
    	// earlier one because HashMap.put overwrites.
    	Map<String, Sequence> cmdSequenceMap=new HashMap<String, Sequence>();
        xmlif=XMLInputFactory.newInstance();
        xmlif.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, true);
        // External entities are not resolved, so only the stream's own content is parsed.
        xmlif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        /* Setting to coalescing gives application one long string rather than fragments separated by
         * entity references, comments, and/or CDATA section boundaries.
         */ 
        xmlif.setProperty(XMLInputFactory.IS_COALESCING, true);
        XMLStreamReader    xmlr=null;
        try {
            xmlr =xmlif.createXMLStreamReader(inputStream);
            while(xmlr.hasNext()) {
               // Every event is advanced here; processElement may advance once more to read text,
               // and this loop never sees that event.
               xmlr.next();
               if(shouldProcessCommandStartElement(xmlr)){
                   Sequence sequence=processElement(xmlr);
                   if(sequence!=null){
                       // The key comes from getSequenceRef on the same static sequence that
                       // processElement just returned, whose m_strSequenceRef field
                       // processAttributes set at the start tag.
                       String key=(String)ReflectionUtil.callMethod(curentSequenceObject,"getSequenceRef");
                       cmdSequenceMap.put(key, sequence);
                   }
               }               
            }
            xmlr.close();
        }
        catch (XMLStreamException e) {
            // On a parse error the trace is printed and the sequences completed before the error
            // are still returned.
            e.printStackTrace();
        }
        xmlif=null;
        xmlr=null;

        return cmdSequenceMap;
    }
       
    /**
     * Lets through start tags of the six elements processElement handles and end tags of
     * command-sequence and command, the only end tags that trigger work; text, whitespace and
     * other events are dropped.
     */
    private static boolean shouldProcessCommandStartElement(XMLStreamReader xmlr){
        if(xmlr.isStartElement()) {
            String elementName=(xmlr.getName()).toString();
            if(elementName.equals("command-sequence")||elementName.equals("command")||elementName.equals("command-name")
            		||elementName.equals("pattern")||elementName.equals("type")||elementName.equals("return-on-error")){
               return true;
            }
            
        }
        if(xmlr.isEndElement()){
            String elementName=(xmlr.getName()).toString();
            if("command-sequence".equals(elementName)||"command".equals(elementName))
            {
            return true;
            }
      }
        return false;
    }
       
    /**
     * Only command-sequence carries an attribute that is read.
     */
    private static boolean shouldProcessAttributes(XMLStreamReader xmlr) {
        if(xmlr.isStartElement()) {
            String elementName=(xmlr.getName()).toString();
            if(elementName.equals("command-sequence")){
               return true;
            }
        }
        return false;
}
       

    /**
     * Called after the reader has moved past a start tag; returns the current event's text, or
     * null when it has none, as with the end tag of an empty element such as <type/>.
     */
    private static String getTextData(XMLStreamReader xmlr){
        String textData=null;
        if(xmlr.hasText()){
            textData=xmlr.getText();
        }
        return textData;
    }
       
    
    /**
     * Marks the four leaf elements whose text is copied into the current command.
     */
    private static boolean shouldProcessTextData(XMLStreamReader xmlr){
        String elementName=(xmlr.getName()).toString();
        if("command-name".equals(elementName)||"type".equals(elementName)||"return-on-error".equals(elementName)||"pattern".equals(elementName))
            return true;
        return false;
    }
       
   
    /**
     * Returns a sequence only at a command-sequence end tag and null for every other event, which
     * is how the caller knows when to store an entry.
     */
    private static Sequence processElement(XMLStreamReader xmlr) throws XMLStreamException {
       
        if(xmlr.isStartElement()) {
            String   elementName=(xmlr.getName()).toString();
            if(elementName.equals("command-sequence")) {
            	// Clearing the command keeps a command from the previous sequence from being
            	// filled again inside the new one.
            	curentCommandObject=null;
                curentSequenceObject=null;
                curentSequenceObject=(Sequence)ReflectionUtil.createNewInstance("com.weldazo.bootstrap.SequenceImpl");
            }
            else if(elementName.equals("command")) {
            	curentCommandObject=ReflectionUtil.createNewInstance("com.weldazo.model.CommandActionBO"); 
            }
            
            if(shouldProcessAttributes(xmlr)) {
               processAttributes(xmlr);
            }
            String textData=null;
            if(shouldProcessTextData(xmlr)) {
               // Moves onto the text event; with coalescing set, the whole element text arrives in
               // this one event.
               xmlr.next();
               textData=getTextData(xmlr);
            }
            if("command-name".equals(elementName)) {
            	ReflectionUtil.setField(curentCommandObject, "commandName", textData);  
            } else if("type".equals(elementName)) {
            	ReflectionUtil.setField(curentCommandObject, "commandType", textData); 
            } else if("return-on-error".equals(elementName)) {
            	ReflectionUtil.setField(curentCommandObject, "onError", textData); 
            } else if("pattern".equals(elementName)) {
            	ReflectionUtil.setField(curentCommandObject, "pattern", textData); 
            }
        }
        else if(xmlr.isEndElement()) {
            String elementName=(xmlr.getName()).toString();
            if(elementName.equals("command-sequence")) {
                return curentSequenceObject;
            }
            else if(elementName.equals("command")) {
            	 // Appends the finished command to the current sequence; the command field is not
            	 // cleared, and the next command start tag replaces it.
            	 ReflectionUtil.callMethod(curentSequenceObject,"addCommandAction",curentCommandObject);
            }
        }
        return null;
    }
    
    /**
     * Copies sequence-ref onto the current sequence and ignores every other attribute; with no
     * attributes the loop does nothing.
     */
    private static void processAttributes(XMLStreamReader xmlr) {
        String      attrName;
        String      attrValue;
        int         count=xmlr.getAttributeCount();
        if(count>0) {
           for(int i=0; i<count; i++) {
              attrName=(xmlr.getAttributeName(i)).toString();
              attrValue=xmlr.getAttributeValue(i);
              if("sequence-ref".equals(attrName)) {
            	  ReflectionUtil.setField(curentSequenceObject,"m_strSequenceRef", attrValue);  
              }
           }
        }
}
       
}
