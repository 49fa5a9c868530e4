/*
 * Declares the Streams function model for Base64Decoder and names Base64DecoderImpl as its shadow
 * class, giving the function's signature and parameter name.
 */
package com.ibm.streams.ipc;

import com.ibm.streams.function.model.Function;
import com.ibm.streams.operator.internal.model.MethodParameters;
import com.ibm.streams.operator.internal.model.ShadowClass;
import com.ibm.streams.toolkit.model.ToolkitLibraries;

@ToolkitLibraries("./impl/java/lib/*")
@ShadowClass("com.ibm.streams.ipc.Base64DecoderImpl")
public class Base64DecoderImpl$StreamsModel {

    @Function(namespace="com.ibm.streams.ipc" ,
    		name="Base64Decoder",
            description="",
            stateful=false)    
    @MethodParameters({"strTobeEncoded"})
    public static String Base64Decoder(String strTobeEncoded){
    		// This stub only describes the function and returns null; Base64DecoderImpl does the
    		// decoding.
    		return null;
		
	}
}
