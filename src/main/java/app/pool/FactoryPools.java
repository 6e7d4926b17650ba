/*
 * Object-pool helper. createPool wraps an ArrayPool of the given size together with a factory and
 * a resetter that does nothing. acquire takes a pooled instance or builds a new one, and release
 * resets the instance before returning it to the pool. For Poolable objects, the inPool flag of
 * their pool state is kept in step.
 */
package app.pool;

import app.objectpool.ArrayPool;
import R.BufferPool;

import android.util.Log;

public final class FactoryPools {
  
  /**
   * One instance serves every element type through an unchecked cast, since it never reads its
   * argument.
   */
  public static final Resetter<Object> noopResetter = new Resetter<Object>() {
    @Override public void reset(Object object) {
      // Do nothing.
    }
  };
  
  public static <T> ReusePool<T> createPool(int pool_size, Factory<T> factory) {
    return new ReusePool<T>(new ArrayPool<T>(pool_size), factory, (Resetter<T>) noopResetter);
  }
  
  public interface Poolable {
    public PoolStates.PoolState getPoolState();
  }
  
  public static final class ReusePool<T> implements BufferPool<T> {
    
    public final BufferPool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    
    public ReusePool(ArrayPool<T> pool_impl, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool_impl;
      this.factory = factory;
      this.resetter = resetter;
    }
    
    /** {@inheritDoc} */
    @Override public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      if (result instanceof Poolable) {
        ((Poolable) result).getPoolState().inPool = false;
      }
      return result;
    }
    
    /** {@inheritDoc} */
    @Override public boolean release(T instance) {
      // Sets inPool before the reset and returns the underlying pool's own result.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getPoolState().inPool = true;
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
    
  }
  
  public interface Factory<T> {
    public T create();
  }
  
  public interface Resetter<T> {
    public void reset(T object);
  }
  
}
