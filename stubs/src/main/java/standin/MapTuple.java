/*
 * Part of the stand-in for the stream runtime: the tuple that the runtime hands to an operator
 * and that the operator fills for its output port.
 */
package standin;

import com.ibm.streams.operator.OutputTuple;
import com.ibm.streams.operator.Tuple;
import com.ibm.streams.operator.types.Blob;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A tuple whose attributes are kept by name: String, Integer or byte[] (a blob) values. Its text
 * form is name=value pairs separated by tabs.
 */
public class MapTuple implements Tuple, OutputTuple
{
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    /**
     * Reads the text form. A value written @path is the bytes of that file.
     */
    public static MapTuple parse(String line) throws IOException
    {
        MapTuple tuple = new MapTuple();
        for (String pair : line.split("\t"))
        {
            int equals = pair.indexOf('=');
            String name = pair.substring(0, equals);
            String value = pair.substring(equals + 1);
            tuple.attributes.put(name, value.startsWith("@") ? Files.readAllBytes(Paths.get(value.substring(1))) : value);
        }
        return tuple;
    }

    @Override
    public String getString(String attribute)
    {
        return (String)attributes.get(attribute);
    }

    @Override
    public Blob getBlob(String attribute)
    {
        byte[] data = (byte[])attributes.get(attribute);
        return () -> data;
    }

    @Override
    public void assign(Tuple tuple)
    {
        attributes.putAll(((MapTuple)tuple).attributes);
    }

    @Override
    public void setString(String attribute, String value)
    {
        attributes.put(attribute, value);
    }

    @Override
    public void setInt(String attribute, int value)
    {
        attributes.put(attribute, value);
    }

    @Override
    public String toString()
    {
        StringBuilder line = new StringBuilder();
        for (Map.Entry<String, Object> attribute : attributes.entrySet())
        {
            Object value = attribute.getValue();
            if (line.length() > 0)
            {
                line.append('\t');
            }
            line.append(attribute.getKey()).append('=');
            line.append(value instanceof byte[] ? new String((byte[])value, StandardCharsets.UTF_8) : value);
        }
        return line.toString();
    }
}
