package iterators;

import java.util.Iterator;

// Iterator that asks its source for the real iterator only on first use.
public final class LazyIterator<T> implements Iterator<T> {

  public final Iterable<? extends T> source;
  public Iterator<? extends T> current;

  public LazyIterator(Iterable<? extends T> source) {
    this.source = source;
  }

  /**
   * Calls source.iterator() only once, on first use, so building this iterator costs nothing until
   * hasNext, next or remove.
   */
  private Iterator<? extends T> current() {
    if (current == null) {
      current = source.iterator();
    }
    return current;
  }

  @Override
  public boolean hasNext() {
    return current().hasNext();
  }

  @Override
  public T next() {
    return current().next();
  }

  @Override
  public void remove() {
    current().remove();
  }
}
