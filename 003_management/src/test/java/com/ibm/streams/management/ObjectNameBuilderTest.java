/*
 * Pins the exact ObjectName text that ObjectNameBuilder produces for each kind of managed object
 * under the com.ibm.streams.management domain. Each case sets the type key, the order of the other
 * keys and which values are quoted. Further cases cover trimming and escaping of quoted values,
 * null IDs and an unquoted value that makes the name invalid.
 */
package com.ibm.streams.management;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.streams.management.instance.InstanceMXBean;
import com.ibm.streams.management.security.PrincipalMXBean;

import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

public class ObjectNameBuilderTest {

  /**
   * Domain and type-key prefix shared by every expected name.
   */
  private static final String S = "com.ibm.streams.management:type=";

  @Test
  public void namesEveryObjectKind() {
    // Instance names, resource IDs and principal names are quoted. Job, PE, operator, listener and
    // connection IDs, port indexes and enum values (in lower case) are written bare.
    Object[][] cases = {
      { ObjectNameBuilder.resource("i1", "r1"), "instance.resource,instance=\"i1\",id=\"r1\"" },
      { ObjectNameBuilder.resourceOperationListener("i1", "r1", "l1"), "instance.resource.operationlistener,instance=\"i1\",resource=\"r1\",id=l1" },
      { ObjectNameBuilder.instance("i1"), "instance,name=\"i1\"" },
      { ObjectNameBuilder.instanceOperationListener("i1", "l1"), "instance.operationlistener,instance=\"i1\",id=l1" },
      { ObjectNameBuilder.securedObjectManager("i1"), "instance.securedobjectmanager,instance=\"i1\"" },
      { ObjectNameBuilder.principal("i1", PrincipalMXBean.Type.GROUP, "g1"), "instance.principal,instance=\"i1\",principal=group,name=\"g1\"" },
      { ObjectNameBuilder.propertyGroup("i1", InstanceMXBean.PropertyGroup.TRACE), "instance.propertygroup,instance=\"i1\",name=trace" },
      { ObjectNameBuilder.job("i1", "7"), "instance.job,instance=\"i1\",id=7" },
      { ObjectNameBuilder.jobOperationListener("i1", "7", "l1"), "instance.job.operationlistener,instance=\"i1\",job=7,id=l1" },
      { ObjectNameBuilder.pe("i1", "3"), "instance.pe,instance=\"i1\",id=3" },
      { ObjectNameBuilder.peOperationListener("i1", "3", "l1"), "instance.pe.operationlistener,instance=\"i1\",pe=3,id=l1" },
      { ObjectNameBuilder.peInputPort("i1", "3", 0), "instance.pe.port.input,instance=\"i1\",pe=3,index=0" },
      { ObjectNameBuilder.peOutputPort("i1", "3", 1), "instance.pe.port.output,instance=\"i1\",pe=3,index=1" },
      { ObjectNameBuilder.peConnection("i1", "c1"), "instance.pe.connection,instance=\"i1\",id=c1" },
      { ObjectNameBuilder.operator("i1", "7", "op"), "instance.job.operator,instance=\"i1\",job=7,name=op" },
      { ObjectNameBuilder.operatorOperationListener("i1", "7", "op", "l1"), "instance.job.operator.operationlistener,instance=\"i1\",job=7,operator=op,id=l1" },
      { ObjectNameBuilder.operatorInputPort("i1", "7", "op", 0), "instance.job.operator.port.input,instance=\"i1\",job=7,operator=op,index=0" },
      { ObjectNameBuilder.operatorOutputPort("i1", "7", "op", 2), "instance.job.operator.port.output,instance=\"i1\",job=7,operator=op,index=2" },
      { ObjectNameBuilder.operatorConnection("i1", "c1"), "instance.job.operator.connection,instance=\"i1\",id=c1" },
    };
    for (Object[] c : cases) {
      // The comparison is against toString, so the expected strings fix both the key order and the
      // quoting.
      assertEquals(S + c[1], c[0].toString());
    }
  }

  @Test
  public void quotesEscapeAndTrimValues() throws Exception {
    ObjectName name = ObjectNameBuilder.instance(" my\"inst ");
    // The surrounding spaces are trimmed before quoting, and the inner quote is escaped with a
    // backslash.
    assertEquals(S + "instance,name=\"my\\\"inst\"", name.toString());
    // Unquoting the stored value gives back the trimmed name with its quote.
    assertEquals("my\"inst", ObjectName.unquote(name.getKeyProperty(ObjectNameBuilder.NAME)));
  }

  @Test
  public void nullJobIdIsWrittenAsNull() {
    // A null ID is written as the bare text null, here and where it is nested inside another name.
    assertEquals(S + "instance.job,instance=\"i1\",id=null", ObjectNameBuilder.job("i1", null).toString());
    assertEquals(S + "instance.pe.port.input,instance=\"i1\",pe=null,index=0", ObjectNameBuilder.peInputPort("i1", null, 0).toString());
  }

  @Test
  public void malformedUnquotedValueGivesNull() {
    // An '=' in a bare value makes the name invalid; the builder then returns null instead of
    // throwing.
    assertNull(ObjectNameBuilder.operator("i1", "7", "a=b"));
  }
}
