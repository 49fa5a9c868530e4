/*
 * Exposes a stateless function that decodes a Base64 string with the JDK decoder and returns the
 * decoded bytes as text.
 */
package com.ibm.streams.ipc;

import com.ibm.streams.function.model.Function;
import com.ibm.streams.toolkit.model.ToolkitLibraries;

import java.util.Base64;

@ToolkitLibraries("./impl/java/lib/*")
public class Base64DecoderImpl {

	
	    @Function(namespace="com.ibm.streams.ipc" ,
	    		name="Base64Decoder",
	            description="",
	            stateful=false)    
	 
	    public static String Base64Decoder(String strTobeEncoded){
	    	String decodedStr = null;
	    	// Invalid Base64 input throws IllegalArgumentException. The bytes become text in the
	    	// platform default charset.
	    	decodedStr = new String(Base64.getDecoder().decode(strTobeEncoded));
	    	
	    	 return decodedStr;
		
	
}
	
}
