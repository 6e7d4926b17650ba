/*
 * Keeps an ordered list of type-to-provider entries, and findProvider returns the provider of the
 * first entry whose type equals or is a supertype of the requested class, or null when none
 * matches.
 */
package core.registry;

import i3.j_2;

import java.util.ArrayList;

public final class FactoryRegistry {
  public final ArrayList<FactoryEntry<?>> providers = new ArrayList<>();

  public final synchronized <Z> j_2<Z> findProvider(
      Class<Z> toTranscode) {
    final int size = providers.size();
    for (int i = 0; i < size; i++) {
      @SuppressWarnings("unchecked") FactoryEntry<Z> other =
          (FactoryEntry<Z>) providers.get(i);
      // First match wins: an entry for Object placed before one for String answers String requests
      // too.
      if (other.type.isAssignableFrom(toTranscode)) {
        return other.provider;
      }
    }
    return null;
  }

  public static final class FactoryEntry<T> {
    public final Class<T> type;
    public final j_2<T> provider;

    public FactoryEntry(Class<T> type,
        j_2<T> provider) {
      this.type = type;
      this.provider = provider;
    }
  }

}
