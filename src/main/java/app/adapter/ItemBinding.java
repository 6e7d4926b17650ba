/*
 * Pairs a binder factory with a converter; the only constructor always stores Converter.IDENTITY,
 * so adapters can cast it to IdentityConverter.
 */
package app.adapter;

import app.binder.Converter;
import app.core.jobs.IdentityConverter;

public final class ItemBinding<TypeFrom, TypeTo> {
  public final Converter<TypeFrom, TypeTo> converter;
  public final BinderFactory<TypeTo> factory;
  
  public ItemBinding(BinderFactory<TypeTo> f) {
    super();
    IdentityConverter identity = Converter.IDENTITY;
    this.converter = identity;
    this.factory = f;
  }
}
