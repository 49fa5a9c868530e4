/*
 * Finds every class of the management API by walking the folder that ObjectNameBuilder was loaded
 * from and loading each .class file by name. Reflection-based tests then use the result to cover
 * the whole API.
 */
package com.ibm.streams.management;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** The compiled classes of the management API, found in its classes folder. */
final class ApiClasses {

  static List<Class<?>> all() throws Exception {
    // The code-source location is used as a directory to walk, so this works when the classes sit
    // in a folder.
    Path root = Paths.get(ObjectNameBuilder.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    List<Class<?>> classes = new ArrayList<>();
    try (Stream<Path> files = Files.walk(root)) {
      for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
        // Turns a path such as com/ibm/streams/management/X.class into a dotted name; nested
        // classes keep their $ and are loaded as well.
        String name = root.relativize(file).toString().replace('/', '.');
        // Class.forName also initializes each class, so a class whose static initializer fails
        // makes the whole lookup fail.
        classes.add(Class.forName(name.substring(0, name.length() - ".class".length())));
      }
    }
    return classes;
  }
}
