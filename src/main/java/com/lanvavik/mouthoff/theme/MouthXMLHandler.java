package com.lanvavik.mouthoff.theme;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX XML parser specialized for parsing theme data input from a specified XML
 * structure.
 */
public class MouthXMLHandler extends DefaultHandler {
    
	/* Tag for logging */
    private static final String LOG_TAG = "MouthXMLHandler";
    
    /* Supported XML elements and attributes */
    private static final String MOUTHOFF_GROUP_ELEMENT = "mouthoff";
    private static final String MOUTH_GROUP_ELEMENT = "mouthgroup";
    private static final String MOUTH_ELEMENT = "mouth";
    private static final String PATH_ATTRIBUTE = "path";
    private static final String NAME_ATTRIBUTE = "name";
    private static final String DEFAULT_NAME_ATTRIBUTE = "default_name"; 
    
    private MouthSet mouthSet;
    private String groupName;
    private String groupPath;
	
	/**
	 * Parse the given XML theme data and return the {@link MouthSet} result.
	 * Assumes that the XML input is properly formed according to the documented
	 * format structure.
	 * 
	 * @param context of the application
	 * @param in XML resource stream for the themed mouth set
	 * @return the parsed themed mouth set
	 */
	public MouthSet parse(Context context, InputStream in) {
    	mouthSet = new MouthSet(context);
    	
    	try {
	        SAXParserFactory factory = SAXParserFactory.newInstance();
	        // Namespace awareness is what fills localName, which startElement matches against.
	        factory.setNamespaceAware(true);
	        XMLReader reader = factory.newSAXParser().getXMLReader();
	        try {
	            // This stops the reader from resolving external entities named in the theme file.
	            // Readers that reject these features parse with their defaults.
	            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
	            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        } catch (SAXException e) {
	            // Parser does not support disabling external entities
	        }
	        reader.setContentHandler(this);
	        reader.parse(new InputSource(in));
    	} catch (Exception e) {
           	Log.d(LOG_TAG, "Error parsing XML:\n" + e);
        }
	        
    	return mouthSet;
	}
	
	/**
	 * Write to the specified mouthgroup.  Other elements are ignored by this
	 * parser.
	 */
	@Override
	public void startElement(String uri, String localName, String qname, Attributes attributes)
    		throws SAXException {
    	
		/* Remove surrounding whitespace from tag */
		localName = localName.trim();
		
		if (localName.equals(MOUTHOFF_GROUP_ELEMENT)) {
	    	mouthSet.setDefaultName(attributes.getValue(uri, DEFAULT_NAME_ATTRIBUTE));
    	} else if (localName.equals(MOUTH_GROUP_ELEMENT)) {
	    	// Each mouthgroup replaces the name and path used for the mouth elements that follow
	    	// it.
	    	groupName = attributes.getValue(uri, NAME_ATTRIBUTE);
	    	groupPath = attributes.getValue(uri, PATH_ATTRIBUTE);
	    } else if (localName.equals(MOUTH_ELEMENT)) {
	    	String mouthName = attributes.getValue(uri, NAME_ATTRIBUTE);
	    	// With group path "mouths/" and name "smile", the mouth path becomes "mouths/smile/".
	    	// The group path must therefore end with its own separator.
	    	mouthSet.addMouth(new Mouth(mouthName, groupPath + mouthName + "/"));
	    }
    }
	
}
