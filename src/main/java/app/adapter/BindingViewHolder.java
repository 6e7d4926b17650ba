/*
 * Holds a row view together with the binder whose root view it is; the adapter assigns binder
 * right after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binder.Binder;

public final class BindingViewHolder<Type> extends RecyclerView.ViewHolder {
  public Binder<Type> binder;
  
  public BindingViewHolder(View view) {
    super(view);
  }
  
}
