/*
 * Creates a binder for items of one type, given the parent view group.
 */
package app.adapter;

import android.view.ViewGroup;

import app.binder.Binder;

public interface BinderFactory<ItemType> {
  public Binder<ItemType> createBinder(ViewGroup parent);
}
