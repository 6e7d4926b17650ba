/*
 * Both functions size the result from collection.size but trust the iterator: fewer elements trim
 * the result, and more grow it by about half each time it fills. toArray returns a new array or
 * the shared empty one; toArrayInto reuses the caller's array when it is large enough.
 */
package app.util.compat

/**
 * Copies the elements of a collection into arrays, growing the result when the
 * collection yields more elements than its reported size.
 */
object CollectionToArray {
  @JvmField
  val EMPTY_ARRAY: Array<Any?> = emptyArray()

  @JvmStatic
  fun toArray(collection: Collection<*>): Array<Any?> {
    val collectionSize = collection.size
    if (collectionSize == 0) return EMPTY_ARRAY
    val it = collection.iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(collectionSize)
    var i = 0
    while (true) {
      @Suppress("UNCHECKED_CAST")
      (result as Array<Any?>)[i++] = it.next()
      if (i >= result.size) {
        if (!it.hasNext()) return result
        // Ten filled slots give 31 ushr 1 = 15; a computed size not above i is clamped to
        // Int.MAX_VALUE - 2, and at that limit OutOfMemoryError is thrown.
        var newSize = (i * 3 + 1) ushr 1
        if (newSize <= i) {
          if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
          newSize = Int.MAX_VALUE - 2
        }
        result = result.copyOf(newSize)
      } else if (!it.hasNext()) {
        return result.copyOf(i)
      }
    }
  }

  @JvmStatic
  fun toArrayInto(
    collection: Collection<*>,
    array: Array<Any?>,
  ): Array<Any?> {
    val collectionSize = collection.size
    if (collectionSize == 0) {
      // Even for an empty collection, slot 0 of a non-empty array is nulled to mark the end.
      if (array.size > 0) array[0] = null
      return array
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
      if (array.size > 0) array[0] = null
      return array
    }
    var result = if (collectionSize <= array.size) {
      array
    } else {
      // The new array has the same component type, so a typed array stays typed.
      java.lang.reflect.Array.newInstance(
        array.javaClass.componentType,
        collectionSize
      )!! as Array<Any?>
    }
    var i = 0
    while (true) {
      result[i++] = it.next()
      if (i >= result.size) {
        if (!it.hasNext()) return result
        var newSize = (i * 3 + 1) ushr 1
        if (newSize <= i) {
          if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
          newSize = Int.MAX_VALUE - 2
        }
        result = result.copyOf(newSize)
      } else if (!it.hasNext()) {
        if (result === array) {
          // Only the slot right after the last element is nulled, and later slots keep their
          // contents; an exactly filled array gets no null marker.
          array[i] = null
          return array
        }
        @Suppress("UNCHECKED_CAST")
        return result.copyOf(i) as Array<Any?>
      }
    }
  }
}
