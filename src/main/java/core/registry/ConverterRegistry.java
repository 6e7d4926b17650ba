/*
 * Builds one static t_2 from three Object class types and a one-element list holding a k_2 built
 * from the same types. Each instance also keeps a map from E3.k_2 to t_2 and an atomic reference
 * to one E3.k_2.
 */
package core.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import k3.k_2;
import k3.t_2;

import w3.e_2;

public final class ConverterRegistry {

  public static final t_2<?, ?, ?> defaultInstance;

  static {
    // Shared instance built from Object types and a single entry
    Class<Object> resourceType = Object.class;
    Class<Object> dataType = Object.class;
    Class<Object> resourceType2 = Object.class;

    // Takes the three Object types, an empty list, a new e_2 and null.
    k_2<Object, Object, Object> converterDefinition =
      new k_2<>(
        resourceType,
        dataType,
        resourceType2,
          Collections.emptyList(),
        new e_2<>(),
        null
      );

    // singletonList gives an immutable one-element list holding the entry built above.
    defaultInstance = new t_2<>(
      resourceType,
      dataType,
      resourceType2,
      Collections.singletonList(converterDefinition),
      null
    );
  }

  public final u.a_2<E3.k_2, t_2<?, ?, ?>> converters = new u.a_2<>();

  /**
   * Starts holding null until a key is stored.
   */
  public final AtomicReference<E3.k_2> currentKey = new AtomicReference<>();
}
