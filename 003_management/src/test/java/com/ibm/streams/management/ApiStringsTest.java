/*
 * Uses reflection to check the string parsing of API enums. Every enum found by ApiClasses must
 * have a static fromString that maps each constant's toString back to that constant, throws
 * NullPointerException on null and throws IllegalArgumentException on unknown text. Spot checks
 * show that property IDs and value types parse from their own keys, and that each operation-status
 * notification type ends in a status word.
 */
package com.ibm.streams.management;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.streams.management.domain.DomainMXBean;
import com.ibm.streams.management.instance.InstanceMXBean;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

public class ApiStringsTest {

  /**
   * Reflection wraps what fromString throws in InvocationTargetException; rethrowing the cause
   * lets assertThrows see the enum's own exception type.
   */
  private static Object fromString(Method fromString, String value) throws Throwable {
    try {
      return fromString.invoke(null, value);
    }
    catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  @Test
  public void everyApiEnumRoundTripsThroughItsString() throws Throwable {
    int enums = 0;
    for (Class<?> type : ApiClasses.all()) {
      if (!type.isEnum()) continue;
      Method fromString = type.getMethod("fromString", String.class);
      assertTrue(Modifier.isStatic(fromString.getModifiers()), type.getName());
      for (Object constant : type.getEnumConstants()) {
        // The round trip goes through toString and not name(), so enums whose text differs from
        // the constant name are also covered.
        assertSame(constant, fromString(fromString, constant.toString()), type.getName() + "." + constant);
      }
      assertThrows(NullPointerException.class, () -> fromString(fromString, null), type.getName());
      assertThrows(IllegalArgumentException.class, () -> fromString(fromString, "no such value"), type.getName());
      enums++;
    }
    // Requiring more than 60 enums guards against the class scan silently finding few or none.
    assertTrue(enums > 60, "API enums found: " + enums);
  }

  @Test
  public void propertyIdsAreFoundByTheirDottedKeys() {
    assertSame(InstanceMXBean.PropertyId.TRACE_LEVEL, InstanceMXBean.PropertyId.fromString("trace.level"));
    assertSame(DomainMXBean.PropertyId.PORT_RANGE, DomainMXBean.PropertyId.fromString("domain.portRange"));
    // Only the dotted key is accepted; the Java constant name is rejected.
    assertThrows(IllegalArgumentException.class, () -> InstanceMXBean.PropertyId.fromString("TRACE_LEVEL"));
  }

  @Test
  public void valueTypeIsParsedAsAValueType() {
    assertSame(MetricMetadata.ValueType.DOUBLE, MetricMetadata.ValueType.fromString("double"));
    assertSame(MetricMetadata.ValueType.LONG, MetricMetadata.ValueType.fromString("long"));
    // "system" is rejected, so ValueType accepts only its own values.
    assertThrows(IllegalArgumentException.class, () -> MetricMetadata.ValueType.fromString("system"));
  }

  @Test
  public void operationStatusNotificationsEndInTheirStatusWord() throws Exception {
    int types = 0;
    // Only the public fields named OPERATION_STATUS_<status> are checked, and each must be a
    // static String.
    for (Field field : Notifications.class.getFields()) {
      if (!field.getName().startsWith("OPERATION_STATUS_")) continue;
      String type = (String) field.get(null);
      OperationListenerMXBean.Status status = OperationListenerMXBean.Status.valueOf(field.getName().substring("OPERATION_STATUS_".length()));
      // The word after the last dot in the notification type must parse to the Status named by the
      // field's suffix.
      assertSame(status, OperationListenerMXBean.Status.fromString(type.substring(type.lastIndexOf('.') + 1)), field.getName());
      types++;
    }
    // One field for each Status value, so a status with no notification constant fails the count.
    assertTrue(types == OperationListenerMXBean.Status.values().length);
  }
}
