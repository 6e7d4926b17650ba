/*
 * Array-backed RecyclerView adapter that picks a binder for each item by the item's runtime class.
 * registerType maps each class to a small view-type id and stores its ItemBinding. getItemViewType
 * looks that id up, onCreateViewHolder builds a binder from the binding's factory, and the bind
 * methods hand the item to the holder's binder and apply selection.
 */
package app.adapter;

import app.binder.Binder;
import app.choice.ChoiceMode;
import app.core.jobs.IdentityConverter;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class MultiTypeAdapter<Type> extends ArrayItemAdapter<Type> {

  public SparseArray<ItemBinding<? extends Type, ? extends Type>> bindings;
  public HashMap<Class<?>, Integer> typeIds;

  public MultiTypeAdapter() {
    bindings = new SparseArray<>();
    typeIds = new HashMap<>();
  }

  @Override
  public final int getItemViewType(int position) {
    //reverse-lookup for the binding type
    int id = typeIds.get(items[position].getClass());
    return id;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder<Type> h = (BindingViewHolder<Type>) holder;
    // A fresh listener is attached on every bind, so it always refers to the holder being bound.
    h.itemView.setOnClickListener(new ItemClickListener(this, 0, h));
    
    Type item = items[position];
    
    ((IdentityConverter) bindings.get(getItemViewType(position)).converter).getClass();
    Binder<Type> binder = h.binder;
    binder.item = item;
    binder.bind(item);
    // Selection is applied only in a choice mode; otherwise the root's selected flag is left as a
    // recycled row had it.
    if (choiceMode != ChoiceMode.NONE) {
      binder.getRoot().setSelected(getSelectedPositions().contains(position));
    }
  }
  
  @Override
  public final void onBindViewHolderCompat(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder<Type> h = (BindingViewHolder<Type>) holder;
    h.itemView.setOnClickListener(new ItemClickListener(this, 0, h));
    
    Type item = items[position];
    
    ((IdentityConverter) bindings.get(getItemViewType(position)).converter).getClass();
    Binder<Type> binder = h.binder;
    binder.item = item;
    binder.bind(item);
    if (choiceMode != ChoiceMode.NONE) {
      binder.getRoot().setSelected(getSelectedPositions().contains(position));
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
    ItemBinding<?, ?> binding = bindings.get(viewType);
    Binder<?> b = binding.factory.createBinder(parent);
  
    BindingViewHolder<Object> result = new BindingViewHolder<>(b.getRoot());
    result.binder = (Binder<Object>) b;
    return result;
  }
  
  public final <ItemType extends Type> void registerType(Class<ItemType> cls, BinderFactory<ItemType> factory) {
    // A new class gets the current map size as its id, so the first registration gets 0 and the
    // second gets 1. Registering a class again keeps its id and replaces its binding.
    int id = typeIds.containsKey(cls) ? typeIds.get(cls) : typeIds.size();
    
    ItemBinding<ItemType, ItemType> binding = new ItemBinding<>(factory);
    bindings.put(id, binding);
    
    typeIds.put(cls, id);
  }

  // Leaves the bindings and type ids unset.
  public MultiTypeAdapter(int marker) {
    super(0);
  }
  
}
