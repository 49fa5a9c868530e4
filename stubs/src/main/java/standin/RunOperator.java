/*
 * Stand-in for the stream runtime's host part, which these machines do not have. It runs one
 * operator, or one function, over tuples read from standard input and prints what comes out.
 */
package standin;

import com.ibm.streams.function.model.Function;
import com.ibm.streams.operator.AbstractOperator;
import com.ibm.streams.operator.OperatorContext;
import com.ibm.streams.operator.OutputTuple;
import com.ibm.streams.operator.ProcessingElement;
import com.ibm.streams.operator.StreamingData;
import com.ibm.streams.operator.StreamingInput;
import com.ibm.streams.operator.StreamingOutput;
import com.ibm.streams.operator.Tuple;
import com.ibm.streams.operator.model.Parameter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Usage: RunOperator &lt;operator class&gt; [name=value ...], or RunOperator &lt;class&gt;
 * &lt;function name&gt;. Input tuples come one a line; see MapTuple for their form.
 */
public class RunOperator
{
    public static void main(String[] args) throws Exception
    {
        run(args, new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
    }

    public static void run(String[] args, BufferedReader in, PrintStream out) throws Exception
    {
        Class<?> type = Class.forName(args[0]);
        try
        {
            if (AbstractOperator.class.isAssignableFrom(type))
            {
                runOperator((AbstractOperator)type.getConstructor().newInstance(), args, in, out);
            }
            else
            {
                runFunction(findFunction(type, args[1]), in, out);
            }
        }
        catch (InvocationTargetException e)
        {
            throw (Exception)e.getCause();
        }
    }

    private static void runOperator(AbstractOperator operator, String[] args, BufferedReader in, PrintStream out) throws Exception
    {
        for (int i = 1; i < args.length; i++)
        {
            int equals = args[i].indexOf('=');
            setParameter(operator, args[i].substring(0, equals), args[i].substring(equals + 1));
        }

        StreamingOutput<OutputTuple> output = new StreamingOutput<OutputTuple>() {
            @Override public OutputTuple newTuple()
            {
                return new MapTuple();
            }

            @Override public void submit(OutputTuple tuple)
            {
                out.println(tuple);
            }

            // Punctuation the operator submits is dropped here, while the Streams runtime passes
            // each mark on downstream from that output port.
            @Override public void punctuate(Punctuation mark)
            {
            }
        };
        String name = operator.getClass().getSimpleName();
        operator.initialize(new OperatorContext() {
            @Override public String getName()
            {
                return name;
            }

            @Override public ProcessingElement getPE()
            {
                return new ProcessingElement() {
                    @Override public String getPEId()
                    {
                        // The PE id is always "0" here, whereas the Streams runtime reports the id
                        // that the instance gave to the processing element.
                        return "0";
                    }

                    @Override public String getJobId()
                    {
                        // The job id is also always "0", while the Streams runtime gives the id
                        // that the instance assigned to the submitted job.
                        return "0";
                    }
                };
            }

            @Override public List<StreamingOutput<OutputTuple>> getStreamingOutputs()
            {
                return Collections.singletonList(output);
            }
        });
        operator.allPortsReady();

        StreamingInput<Tuple> input = new StreamingInput<Tuple>() {};
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            if (!line.isEmpty())
            {
                operator.process(input, MapTuple.parse(line));
            }
        }
        operator.processPunctuation(input, StreamingData.Punctuation.FINAL_MARKER);
        operator.shutdown();
    }

    /**
     * Sets a parameter through the setter that carries its @Parameter name, converting the text to
     * the setter's type.
     */
    private static void setParameter(AbstractOperator operator, String name, String value) throws Exception
    {
        for (Method method : operator.getClass().getMethods())
        {
            Parameter parameter = method.getAnnotation(Parameter.class);
            if (parameter != null && parameter.name().equals(name))
            {
                Class<?> type = method.getParameterTypes()[0];
                method.invoke(operator, type == boolean.class ? Boolean.valueOf(value) : type == int.class ? Integer.valueOf(value) : value);
                return;
            }
        }
        throw new IllegalArgumentException("No parameter " + name + " in " + operator.getClass().getName());
    }

    private static Method findFunction(Class<?> type, String name)
    {
        for (Method method : type.getMethods())
        {
            Function function = method.getAnnotation(Function.class);
            if (function != null && function.name().equals(name))
            {
                return method;
            }
        }
        throw new IllegalArgumentException("No function " + name + " in " + type.getName());
    }

    private static void runFunction(Method function, BufferedReader in, PrintStream out) throws Exception
    {
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            out.println(function.invoke(null, line));
        }
    }
}
