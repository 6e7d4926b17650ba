/*
 * Registers converters under string keys and finds the output types reachable from an input type.
 * listFor returns the list for a key, creating it and recording the key on first use; callers add
 * ConverterEntry objects to that list. findTargets walks the keys in first-use order and collects
 * each distinct outputType whose entry accepts current and can be assigned to toTranscode. Both
 * methods lock the table instance.
 */
package core.registry;

import i3.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConverterTable {

  public final ArrayList<String> keys = new ArrayList<>();

  public final HashMap<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap<>();

  public final synchronized List<ConverterEntry<?, ?>> listFor(String key) {
    // contains is a linear scan; it keeps keys free of duplicates and in first-use order, which
    // sets the order of findTargets results.
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      entriesByKey.put(key, entries);
    }
    return entries;
  }

  /**
   * Example: entries Object to String and CharSequence to String, with current String and
   * toTranscode CharSequence, both match, but String is added only once.
   */
  public final synchronized ArrayList<Class<?>> findTargets(Class<?> current, Class<?> toTranscode) {
    ArrayList<Class<?>> targets = new ArrayList<>();
    for (String key : keys) {
      List<ConverterEntry<?, ?>> converters = entriesByKey.get(key);
      // listFor always adds a key and its list together, so this skip only matters if the public
      // fields are changed directly.
      if (converters == null) {
        continue;
      }

      for (ConverterEntry<?, ?> entry : converters) {
        if (entry.inputType.isAssignableFrom(current) && toTranscode.isAssignableFrom(
            entry.outputType) && !targets.contains(entry.outputType)) {
          targets.add(entry.outputType);
        }
      }
    }
    return targets;
  }

  public static final class ConverterEntry<T, R> {
    public final Class<T> inputType;

    public final Class<R> outputType;
    public final i_2<T, R> converter;

    public ConverterEntry(Class<T> inputType, Class<R> outputType,
        i_2<T, R> converter) {
      this.inputType = inputType;
      this.outputType = outputType;
      this.converter = converter;
    }
  }

}
