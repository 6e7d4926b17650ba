/*
 * Subclasses supply hasNext, nextInt and nextByte; next picks one by the kind fixed at
 * construction and boxes the result as Integer or Byte, so callers get a plain Iterator of Object.
 */
package iterators;

import java.util.Iterator;

// Iterator that hands out boxed ints or boxed bytes, depending on its kind.
public abstract class SwitchIterator implements Iterator<Object> {

  public final int kind;

  public SwitchIterator(int kind) {
    this.kind = kind;
  }

  static final int KIND_INDEX = 0;

  public abstract int nextInt();
  public abstract byte nextByte();

  @Override
  public final Object next() {
    switch (kind) {
      case KIND_INDEX:
        return nextInt();
      default:
        // Every kind other than KIND_INDEX lands here; for example kind 3 yields Byte values.
        return nextByte();
    }
  }

  @Override
  public final void remove() {
    switch (kind) {
      case KIND_INDEX:
        // Removal is unsupported for every kind; only the exception message differs.
        throw new UnsupportedOperationException("remove");
      default:
        throw new UnsupportedOperationException();
    }
  }
}
