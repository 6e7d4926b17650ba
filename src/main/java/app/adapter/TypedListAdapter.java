/*
 * ArrayList-backed counterpart of MultiTypeAdapter: items are bound through per-class binders
 * added with registerType. Each bind first runs the parent adapter's bind step, then passes the
 * item to the holder's binder. In a choice mode, the row's selected flag comes from the context's
 * SelectionState rather than from the adapter's own selected positions. The bindings and typeIds
 * fields must be assigned before registerType or any bind call.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binder.Binder;
import app.callbacks.ListPredicate;
import app.choice.ChoiceMode;
import app.core.jobs.IdentityConverter;
import app.selection.SelectionState;
import app.util.FilteredIterator;

import java.util.ArrayList;
import java.util.HashMap;

public final class TypedListAdapter<Type> extends ListItemAdapter<Type> {

  public SparseArray<ItemBinding<? extends Type, ? extends Type>> bindings;
  public HashMap<Class<?>, Integer> typeIds;

  @Override
  public final int getItemViewType(int position) {
    //reverse-lookup for the binding type
    int id = typeIds.get(items.get(position).getClass());
    return id;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder h = (BindingViewHolder) holder;
    // The parent adapter's bind runs before the binder, so the binder's changes to the row come
    // last.
    super.onBindViewHolder(h, position);
    
    Object item = this.items.get(position);
    
    ((IdentityConverter) bindings.get(getItemViewType(position)).converter).getClass();
    Binder binder = h.binder;
    binder.item = item;
    binder.bind(item);
    if (choiceMode != ChoiceMode.NONE) {
      View root = binder.getRoot();
      SelectionState selection = SelectionState.of(this.context);
      ArrayList list = this.items;
      list.getClass();
      // Filters the shared selection through a ListPredicate built over this adapter's items, then
      // copies the matches so contains can test the row's position.
      ListPredicate predicate = new ListPredicate(6, list);
      FilteredIterator iterator = new FilteredIterator(selection.selected, predicate);
      ArrayList selected = new ArrayList<>();
      while (iterator.hasNext()) {
        selected.add(iterator.next());
      }
      // contains compares with equals, so the boxed position matches only selected entries equal
      // to that Integer.
      root.setSelected(selected.contains(position));
    }
  }

  @Override
  public final void onBindViewHolderCompat(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder h = (BindingViewHolder) holder;
    super.onBindViewHolder(h, position);
    
    Object item = this.items.get(position);
    
    ((IdentityConverter) bindings.get(getItemViewType(position)).converter).getClass();
    Binder binder = h.binder;
    binder.item = item;
    binder.bind(item);
    if (choiceMode != ChoiceMode.NONE) {
      View root = binder.getRoot();
      SelectionState selection = SelectionState.of(this.context);
      ArrayList list = this.items;
      list.getClass();
      ListPredicate predicate = new ListPredicate(6, list);
      FilteredIterator iterator = new FilteredIterator(selection.selected, predicate);
      ArrayList selected = new ArrayList<>();
      while (iterator.hasNext()) {
        selected.add(iterator.next());
      }
      root.setSelected(selected.contains(position));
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
    // Ids are dense and stay the same for a class, as in MultiTypeAdapter.
    int id = typeIds.containsKey(cls) ? typeIds.get(cls) : typeIds.size();
    
    ItemBinding<ItemType, ItemType> binding = new ItemBinding<>(factory);
    bindings.put(id, binding);
    
    typeIds.put(cls, id);
  }
  
}
