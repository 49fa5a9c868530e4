/*
 * Checks that the management interfaces work under JMX MXBean mapping. Every interface ending in
 * MXBean must make a proxy. For a few types, a value is sent or returned through a real
 * MBeanServer and checked after the open-type conversion. serve registers a dynamic proxy that
 * records each call's arguments in received and returns a fixed answer; the test then calls
 * through an MXBean proxy, so values cross the mapping in both directions.
 */
package com.ibm.streams.management;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.streams.management.domain.DeviceManagerMXBean;
import com.ibm.streams.management.domain.DomainMXBean;
import com.ibm.streams.management.resource.ResourceSpecification;
import com.ibm.streams.management.security.Permissions;
import com.ibm.streams.management.security.PrincipalMXBean;
import com.ibm.streams.management.security.SecuredObjectManagerMXBean;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

public class MXBeanMappingTest {

  /**
   * This server is per instance, and JUnit makes a new instance for each test, so the names
   * registered by serve don't clash between tests.
   */
  private final MBeanServer mbs = MBeanServerFactory.newMBeanServer();
  /**
   * Arguments from every call through serve, in call order and flattened across calls.
   */
  private final List<Object> received = new ArrayList<>();

  @Test
  public void everyMXBeanInterfaceMakesAProxy() throws Exception {
    int interfaces = 0;
    for (Class<?> type : ApiClasses.all()) {
      if (type.isInterface() && type.getSimpleName().endsWith("MXBean")) {
        // Making an MXBean proxy checks that the interface can be mapped to open types, and a
        // mapping error throws here; no MBean needs to be registered under the name.
        assertNotNull(JMX.newMXBeanProxy(mbs, new ObjectName("test:type=" + type.getSimpleName()), type), type.getName());
        interfaces++;
      }
    }
    // The lower bound catches a scan that finds too few interfaces.
    assertTrue(interfaces > 40, "MXBean interfaces found: " + interfaces);
  }

  /** Registers an MXBean that records its arguments and answers with the given value. */
  private <T> T serve(Class<T> type, Object answer) throws Exception {
    ObjectName name = new ObjectName("test:type=" + type.getSimpleName());
    // The handler sees the arguments after they have been converted to open data and back, so they
    // are what a real server implementation would receive.
    mbs.registerMBean(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
      received.addAll(Arrays.asList(args));
      return answer;
    }), name);
    return JMX.newMXBeanProxy(mbs, name, type);
  }

  @Test
  public void resourceSpecificationKeepsItsValues() throws Exception {
    DomainMXBean domain = serve(DomainMXBean.class, null);
    // The tag sets include padding and nulls to see how reconstruction treats them.
    ResourceSpecification sent = new ResourceSpecification("r1", 2, new HashSet<>(Arrays.asList(" a ", null, "b")), true,
        new HashSet<>(Arrays.asList(null, "c ")));
    domain.makeInstance("i1", "now", "basic", Collections.emptyMap(), Collections.singletonList(sent), "file");

    // makeInstance's fifth argument, index 4, is the list of specifications.
    ResourceSpecification spec = (ResourceSpecification) ((List<?>) received.get(4)).get(0);
    assertEquals("r1", spec.getId());
    assertEquals(2, spec.getResourceCount());
    // After the round trip, " a " comes back as "a" and the null tag is gone; the restricted set
    // likewise becomes just "c".
    assertEquals(new HashSet<>(Arrays.asList("a", "b")), spec.getRequiredResourceTags());
    assertTrue(spec.getResourcesExclusiveToInstance());
    assertEquals(Collections.singleton("c"), spec.getRestrictedResourceTags());
  }

  @Test
  public void permissionsKeepTheirFlags() throws Exception {
    // Each flag is different from its neighbour, so swapped fields in the mapping would fail one
    // of the checks below.
    SecuredObjectManagerMXBean manager = serve(SecuredObjectManagerMXBean.class, new Permissions(true, false, true, false, false, true));
    Permissions permissions = manager.getPermissions("job1", "bob", PrincipalMXBean.Type.USER, SecuredObjectManagerMXBean.PermissionScope.CURRENT_OBJECT);

    assertTrue(permissions.getRead());
    assertFalse(permissions.getWrite());
    assertTrue(permissions.getSearch());
    assertFalse(permissions.getAdd());
    assertFalse(permissions.getDelete());
    assertTrue(permissions.getOwn());
    // The third argument, index 2, arrives as the enum constant, not as its string form.
    assertEquals(PrincipalMXBean.Type.USER, received.get(2));
  }

  @Test
  public void applicationConfigurationNameKeepsItsValues() throws Exception {
    DeviceManagerMXBean devices = serve(DeviceManagerMXBean.class, "[]");
    assertEquals("[]", devices.getDevices(new ApplicationConfigurationName("cfg", "i1")));
    devices.getDevices(new ApplicationConfigurationName("cfg2"));

    // Both calls' arguments are recorded in order; the comparison relies on
    // ApplicationConfigurationName equality, covering both the two-argument and the one-argument
    // forms.
    assertEquals(Arrays.asList(new ApplicationConfigurationName("cfg", "i1"), new ApplicationConfigurationName("cfg2")), received);
  }
}
